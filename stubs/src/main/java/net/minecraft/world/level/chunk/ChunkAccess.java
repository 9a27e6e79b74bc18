// Stand-in for Minecraft's ChunkAccess: one chunk's blocks by position within the chunk, one biome,
// water as the only fluid, and a world-surface heightmap that counts once primed.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

public class ChunkAccess {
    private final ChunkPos pos;
    private final int minY, maxY;
    private final Holder<Biome> biome;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private boolean heightmapPrimed;

    public ChunkAccess(ChunkPos pos, int minY, int maxY, Holder<Biome> biome) {
        this.pos = pos;
        this.minY = minY;
        this.maxY = maxY;
        this.biome = biome;
    }

    public ChunkPos getPos() { return pos; }
    public int getMinY() { return minY; }

    private static BlockPos local(BlockPos p) {
        return new BlockPos(p.getX() & 15, p.getY(), p.getZ() & 15);
    }

    public BlockState getBlockState(BlockPos p) {
        return blocks.getOrDefault(local(p), Blocks.AIR.defaultBlockState());
    }

    /** Sets a block; returns the block it replaced, or null where nothing was set. */
    public BlockState setBlockState(BlockPos p, BlockState state, int flags) {
        return blocks.put(local(p), state);
    }

    public FluidState getFluidState(BlockPos p) {
        return new FluidState(getBlockState(p).is(Blocks.WATER));
    }

    /** No stand-in block carries a block entity, so there is none to remove. */
    public void removeBlockEntity(BlockPos p) {
    }

    public Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ) {
        return biome;
    }

    /** Marks the heightmaps as computed, as the host's generation does once the terrain is in. */
    public void primeHeightmaps() {
        heightmapPrimed = true;
    }

    public boolean hasPrimedHeightmap(Heightmap.Types type) {
        return heightmapPrimed;
    }

    /** The topmost non-air block of the column, or one below the chunk's bottom when there is none. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int y = maxY; y >= minY; y--) {
            if (!getBlockState(p.set(x, y, z)).isAir()) return y;
        }
        return minY - 1;
    }
}
