// Stand-in for Minecraft's client: the one instance and its current level.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
