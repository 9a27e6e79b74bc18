// Stand-in for Minecraft's ChunkGenerator: a flat generator whose surface is at one height everywhere.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
    private final int surfaceHeight;

    /** surfaceHeight: the first position above the terrain. */
    public ChunkGenerator(int surfaceHeight) {
        this.surfaceHeight = surfaceHeight;
    }

    public int getBaseHeight(int x, int z, Heightmap.Types type, WorldGenLevel level, RandomState random) {
        return surfaceHeight;
    }
}
