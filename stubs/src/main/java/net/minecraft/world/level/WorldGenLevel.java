// Stand-in for Minecraft's WorldGenLevel: blocks of the loaded chunks, read and written by world position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public interface WorldGenLevel {
    ServerLevel getLevel();

    long getSeed();

    ChunkAccess getChunk(int chunkX, int chunkZ);

    default BlockState getBlockState(BlockPos pos) {
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4).getBlockState(pos);
    }

    default boolean setBlock(BlockPos pos, BlockState state, int flags) {
        getChunk(pos.getX() >> 4, pos.getZ() >> 4).setBlockState(pos, state, flags);
        return true;
    }
}
