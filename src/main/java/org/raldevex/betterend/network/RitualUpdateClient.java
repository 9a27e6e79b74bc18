/*
 * Applies a received ritual update on the client, passing the payload's center, axis and two flag
 * bits to the pedestal update for the current level.
 */
package org.raldevex.betterend.network;

import net.minecraft.client.Minecraft;

import org.raldevex.betterend.rituals.EternalRitual;

public final class RitualUpdateClient {
    private RitualUpdateClient() {
    }

    public static void process(RitualUpdate.Payload payload, Object client) {
        final Minecraft minecraft = (Minecraft) client;
        // Bit 0 and bit 1 of flags become the two booleans; flags 2 gives false, true.
        EternalRitual.updateActiveStateOnPedestals(
                payload.center, payload.axis,
                (payload.flags & 1) != 0, (payload.flags & 2) != 0,
                minecraft.level, null);
    }
}
