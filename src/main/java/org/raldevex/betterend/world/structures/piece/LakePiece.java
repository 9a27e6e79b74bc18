/*
 * Carves a round lake for one chunk at a time and remembers the biome it lies in. The constructor
 * sets centre, radius, depth and biome. The tag constructor restores them through fromNbt, and
 * addAdditionalSaveData writes them under the same keys, so a piece reloads unchanged. postProcess
 * runs once for each chunk the lake touches and writes only into that chunk. It fills water
 * columns whose depth shrinks toward the rim, then hands the chunk to LakeFloorLife.
 */
package org.raldevex.betterend.world.structures.piece;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

import org.jetbrains.annotations.Nullable;

/**
 * A round lake basin, carved chunk by chunk into the terrain around its centre, with life on its floor.
 */
public class LakePiece extends BasePiece {
    /**
     * The reference resolves to the (context, tag) constructor, which is how saved pieces are
     * loaded.
     */
    public static final StructurePieceType TYPE = LakePiece::new;

    // No initializers: the tag constructor sets these through fromNbt before an initializer would run.
    private BlockPos center;
    private int radius;
    private int depth;
    @Nullable
    private ResourceKey<Biome> biome;

    public LakePiece(BlockPos center, int radius, int depth, @Nullable ResourceKey<Biome> biome) {
        // The box is one block tall at the centre's y and spans radius blocks each way; centre (8,
        // 0, 8) with radius 6 gives x and z from 2 to 14.
        super(TYPE, 0, new BoundingBox(center.getX() - radius, center.getY(), center.getZ() - radius,
                center.getX() + radius, center.getY(), center.getZ() + radius));
        this.center = center;
        this.radius = radius;
        this.depth = depth;
        this.biome = biome;
    }

    public LakePiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(TYPE, tag);
    }

    @Override
    protected void fromNbt(CompoundTag tag) {
        // A missing key reads as 0.
        center = new BlockPos(tag.getIntOr("cx", 0), tag.getIntOr("cy", 0), tag.getIntOr("cz", 0));
        radius = tag.getIntOr("radius", 0);
        depth = tag.getIntOr("depth", 0);
        // A missing "biome" gives null, matching the save, which omits the key for a null biome.
        biome = tag.getString("biome").map(id -> ResourceKey.<Biome>create(Identifier.parse(id))).orElse(null);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("cx", center.getX());
        tag.putInt("cy", center.getY());
        tag.putInt("cz", center.getZ());
        tag.putInt("radius", radius);
        tag.putInt("depth", depth);
        if (biome != null) tag.putString("biome", biome.identifier().toString());
    }

    /**
     * The water surface lies on the top terrain block at the centre. Below it each column within the
     * radius turns to water, deepest at the centre; then the floor gets its life.
     */
    @Override
    public void postProcess(WorldGenLevel world, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) {
        ChunkAccess chunk = world.getChunk(chunkPos.x, chunkPos.z);
        // The level comes from the centre's column, not the current chunk, so every chunk of one
        // lake fills to the same waterY; a surface height of 64 gives a waterY of 63.
        int waterY = worldgenSurfaceHeight(world, center.getX(), center.getZ()) - 1;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = chunkPos.getMinBlockX(); x < chunkPos.getMinBlockX() + 16; x++) {
            for (int z = chunkPos.getMinBlockZ(); z < chunkPos.getMinBlockZ() + 16; z++) {
                double dx = x - center.getX();
                double dz = z - center.getZ();
                // The numerator is a double, so the division is not integer division; radius 6
                // with dx 3 and dz 0 gives 1 - 9/36 = 0.75, and a column at or beyond the radius
                // gives 0 or less and is skipped.
                double edge = 1 - (dx * dx + dz * dz) / (radius * radius);
                if (edge <= 0) continue;
                // A column near the rim still gets one block: depth 3 with edge 0.05 rounds 0.15
                // to 0, which becomes 1.
                int columnDepth = Math.max(1, (int) Math.round(depth * edge));
                // The column fills from waterY downward, inclusive; waterY 63 with a column depth
                // of 3 fills y 61, 62 and 63.
                for (int y = waterY - columnDepth + 1; y <= waterY; y++) {
                    setChunkBlock(chunk, pos.set(x, y, z), Blocks.WATER.defaultBlockState());
                }
            }
        }
        // Floor life is placed after every water column of this chunk is set, so it sees the
        // finished water.
        LakeFloorLife.place(world, chunk, chunkPos.getMinBlockX(), chunkPos.getMinBlockZ(), waterY, biome, world.getSeed());
    }
}
