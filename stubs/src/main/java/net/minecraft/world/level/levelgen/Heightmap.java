// Stand-in for Minecraft's Heightmap; only the world-surface type is used.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    private Heightmap() {
    }

    public enum Types { WORLD_SURFACE_WG }
}
