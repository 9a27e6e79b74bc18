/*
 * Base for structure pieces that adds a surface-height lookup usable before a chunk's worldgen
 * heightmap is ready, and a chunk-level block setter that clears stale block entities. Pieces
 * rebuilt from a tag read their own fields through fromNbt, and write them through the
 * one-argument addAdditionalSaveData hook.
 */
package org.raldevex.betterend.world.structures.piece;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public abstract class BasePiece extends StructurePiece {
    protected BasePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
        super(type, genDepth, boundingBox);
    }

    protected BasePiece(StructurePieceType type, CompoundTag tag) {
        super(type, tag);
        // Runs before any subclass constructor body or field initializer, so a subclass field with
        // an initializer would overwrite the value fromNbt read here.
        this.fromNbt(tag);
    }

    protected abstract void fromNbt(CompoundTag tag);

    protected int worldgenSurfaceHeight(WorldGenLevel world, int x, int z) {
        // Arithmetic shift floors to the chunk coordinate, so x = -1 gives chunk -1, not 0.
        ChunkAccess chunk = world.getChunk(x >> 4, z >> 4);
        if (chunk.hasPrimedHeightmap(Heightmap.Types.WORLD_SURFACE_WG)) {
            return chunk.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z) + 1;
        } else {
            // heightmap not ready yet: ask the generator and cache the result per column
            long packed = (long) x << 32 | ((long) z & 0xFFFFFFFFL);
            // x sits in the high 32 bits and z is masked into the low 32 so a negative z cannot
            // sign-extend over x; x = 1, z = -1 packs to 0x00000001FFFFFFFF.
            Integer val = noiseSurface.get(packed);
            if (val == null) {
                ServerChunkCache source = world.getLevel().getChunkSource();
                val = source.getGenerator().getBaseHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, world, source.randomState());
                noiseSurface.put(packed, val);
            }
            return val;
        }
    }

    /**
     * Per-piece cache of generator heights by packed column; it grows by one entry per distinct
     * column queried and is not saved with the piece.
     */
    private final Map<Long, Integer> noiseSurface = new ConcurrentHashMap<>();

    protected static void setChunkBlock(ChunkAccess chunk, BlockPos pos, BlockState state) {
        // Keeps only the low four bits of x and z and re-bases them on this chunk's origin, so x =
        // 37 in a chunk starting at 32 gives 37, and a position outside the chunk wraps into it.
        BlockPos localPos = new BlockPos(
                chunk.getPos().getBlockX(pos.getX() & 15),
                pos.getY(),
                chunk.getPos().getBlockZ(pos.getZ() & 15)
        );
        BlockState oldState = chunk.setBlockState(localPos, state, 3);
        // The block entity is dropped only when the replaced block had one and the block type
        // changes; setting the same block again keeps it.
        if (oldState != null && oldState.hasBlockEntity() && !oldState.is(state.getBlock())) {
            chunk.removeBlockEntity(localPos);
        }
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        // The serialization context is not passed on; subclasses see only the tag.
        addAdditionalSaveData(compoundTag);
    }

    /**
     * Hook for subclasses to write their own data into the saved tag.
     *
     * @param tag
     */
    protected void addAdditionalSaveData(CompoundTag tag) {
    }
}
