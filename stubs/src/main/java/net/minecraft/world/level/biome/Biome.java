// Stand-in for Minecraft's Biome: identified by its key alone.
package net.minecraft.world.level.biome;

public final class Biome {
}
