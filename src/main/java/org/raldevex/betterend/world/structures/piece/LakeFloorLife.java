/*
 * Decorates a lake floor inside one chunk. Each column whose surfaceY block is a still water
 * source with air above is walked down to its floor. A noise-scaled hash then gates placement, a
 * second hash picks a weighted entry, and per-plant rules decide whether and how it is placed.
 * Every decision comes from world x/z, seed and a salt, so the same chunk and seed give the same
 * result.
 */
package org.raldevex.betterend.world.structures.piece;

import de.ambertation.wover.block.api.BlockProperties;
import de.ambertation.wover.tag.api.predefined.CommonBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

import org.raldevex.betterend.blocks.EndLilyBlock;
import org.raldevex.betterend.blocks.EndLotusSeedBlock;
import org.raldevex.betterend.noise.OpenSimplexNoise;
import org.raldevex.betterend.registry.block.EndDecorBlocks;
import org.raldevex.betterend.registry.block.EndWaterPlantBlocks;
import org.jetbrains.annotations.Nullable;

final class LakeFloorLife {
    private LakeFloorLife() {
    }

    /**
     * Built with a fixed seed rather than the world seed, so cluster patches fall in the same
     * places in every world.
     */
    private static final OpenSimplexNoise CLUSTER = new OpenSimplexNoise(441381120L);

    /**
     * Base chance per column, lowered to the top-up rate where the floor biome is the given lake
     * biome.
     */
    private static final double LIFE_PER_COLUMN = 0.7D;
    private static final double BIOME_TOPUP     = 0.2D;

    private static BlockState[] plants;
    private static int[] weights;

    private static void init() {
        if (plants != null) return;
        // Parallel to plants: weights[i] is the relative chance of plants[i], summing to 343; the
        // trailing null entry with weight 40 stands for a lotus grown from a seed.
        weights = new int[]{115, 110, 21, 12, 6, 6, 16, 11, 4, 2, 40};
        plants = new BlockState[]{
                EndWaterPlantBlocks.CHARNIA_CYAN.block().defaultBlockState(),
                EndWaterPlantBlocks.CHARNIA_LIGHT_BLUE.block().defaultBlockState(),
                EndWaterPlantBlocks.CHARNIA_RED.block().defaultBlockState(),
                EndWaterPlantBlocks.CHARNIA_GREEN.block().defaultBlockState(),
                EndWaterPlantBlocks.CHARNIA_PURPLE.block().defaultBlockState(),
                EndWaterPlantBlocks.CHARNIA_ORANGE.block().defaultBlockState(),
                EndDecorBlocks.MENGER_SPONGE_WET.block().defaultBlockState(),
                EndWaterPlantBlocks.BUBBLE_CORAL.block().defaultBlockState(),
                EndWaterPlantBlocks.POND_ANEMONE.block().defaultBlockState(),
                EndWaterPlantBlocks.END_LILY.block().defaultBlockState(),
                null
        };
    }

    private static boolean isLakeBiome(Holder<Biome> holder) {
        return holder.unwrapKey()
                     .map(k -> k.identifier().getPath().startsWith("megalake"))
                     .orElse(false);
    }

    static void place(WorldGenLevel world, ChunkAccess chunk, int sx, int sz, int surfaceY,
                      @Nullable ResourceKey<Biome> lakeBiome, long seed) {
        init();
        BlockPos.MutableBlockPos mut = new BlockPos.MutableBlockPos();
        BlockState lily = EndWaterPlantBlocks.END_LILY.block().defaultBlockState();

        int total = 0;
        for (int w : weights) total += w;

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int wx = sx + x;
                int wz = sz + z;

                mut.set(x, surfaceY, z);
                if (!chunk.getBlockState(mut).is(Blocks.WATER) || !chunk.getFluidState(mut).isSource())
                    continue;
                mut.setY(surfaceY + 1);
                if (!chunk.getBlockState(mut).isAir()) continue;

                int y = surfaceY;
                // Stops at the first non-water block below or one above the chunk minimum, leaving
                // y on the lowest water block; surfaceY 60 with water down to 55 over stone gives
                // y = 55.
                while (y > chunk.getMinY() + 1) {
                    mut.setY(y - 1);
                    if (!chunk.getBlockState(mut).is(Blocks.WATER)) break;
                    y--;
                }

                Holder<Biome> floorBiome = chunk.getNoiseBiome(
                        QuartPos.fromBlock(wx), QuartPos.fromBlock(y), QuartPos.fromBlock(wz)
                );
                // False whenever lakeBiome is null or the floor biome is not a megalake biome
                // equal to it.
                boolean biomeCovers = isLakeBiome(floorBiome)
                        && lakeBiome != null
                        && floorBiome.is(lakeBiome);

                // Noise is sampled every 20 blocks of scale and mapped to 0.2..1.8; a noise value
                // of 0.5 gives 1.4, so the base chance becomes 0.7 * 1.4 = 0.98.
                double cluster = Mth.clamp(0.8D * CLUSTER.eval(wx * 0.05D, wz * 0.05D) + 1.0D, 0.2D, 1.8D);
                double rate = biomeCovers ? BIOME_TOPUP : LIFE_PER_COLUMN;
                // hash01 is in [0, 1); a product at or above 1 always passes.
                if (hash01(wx, wz, seed, 0xA11CE) >= rate * cluster) continue;

                // Subtracts weights until the remainder goes negative; pick 171.5 minus 115 leaves
                // 56.5, minus 110 gives -53.5, so choice 1. The loop never passes the last index.
                double pick = hash01(wx, wz, seed, 0xF100) * total;
                int choice = 0;
                while (choice < weights.length - 1) {
                    pick -= weights[choice];
                    if (pick < 0.0D) break;
                    choice++;
                }

                BlockState plant = plants[choice];
                BlockPos at = new BlockPos(wx, y, wz);
                // Count of water blocks in the column, floor and surface included; 60 and 55 give
                // 6.
                int depth = surfaceY - y + 1;
                mut.setY(y);

                if (plant == null) {
                    // The lotus needs at least two water blocks and a column at least two blocks
                    // from each chunk edge, and grows from its own hash-seeded random.
                    if (depth < 2 || x < 2 || x > 13 || z < 2 || z > 13) continue;
                    EndLotusSeedBlock seedBlock = (EndLotusSeedBlock) EndWaterPlantBlocks.END_LOTUS_SEED.block();
                    seedBlock.grow(world, RandomSource.create(hash64(wx, wz, seed, 0x1075)), at);
                    continue;
                }

                // Identity comparison with the default state, which works because the table stores
                // that same default state.
                if (plant == lily) {
                    if (depth < 2) continue;
                    BlockState bottom = lily.setValue(EndLilyBlock.SHAPE, BlockProperties.TripleShape.BOTTOM);
                    if (!bottom.canSurvive(world, at)) continue;
                    BasePiece.setChunkBlock(chunk, mut, bottom);
                    // Bottom sits on the floor, middles fill up to the surface, and the top goes
                    // into the air above; depth 6 from 55 gives bottom 55, middles 56..60, top 61.
                    for (int yy = y + 1; yy <= surfaceY; yy++) {
                        BasePiece.setChunkBlock(chunk, mut.setY(yy),
                                lily.setValue(EndLilyBlock.SHAPE, BlockProperties.TripleShape.MIDDLE));
                    }
                    BasePiece.setChunkBlock(chunk, mut.setY(surfaceY + 1),
                            lily.setValue(EndLilyBlock.SHAPE, BlockProperties.TripleShape.TOP));
                    continue;
                }

                if (plant.is(EndDecorBlocks.MENGER_SPONGE_WET.block())) {
                    // The wet sponge only needs an end stone below and skips its own canSurvive
                    // check.
                    if (!world.getBlockState(at.below()).is(CommonBlockTags.END_STONES)) continue;
                    BasePiece.setChunkBlock(chunk, mut, plant);
                    continue;
                }

                if (!plant.canSurvive(world, at)) continue;
                BasePiece.setChunkBlock(chunk, mut, plant);
            }
        }
    }

    // salt distinguishes gate/select/lotus decisions.
    private static long hash64(int wx, int wz, long seed, long salt) {
        // Each coordinate and the salted seed get a different odd multiplier, then shift-xor and
        // multiply steps spread the bits.
        long h = ((long) wx) * 0x9E3779B97F4A7C15L
                ^ ((long) wz) * 0xC2B2AE3D27D4EB4FL
                ^ (seed + salt) * 0x165667B19E3779F9L;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return h;
    }

    private static double hash01(int wx, int wz, long seed, long salt) {
        // Keeps the top 53 bits and scales by 2^-53, giving an evenly spaced double in [0, 1).
        return (hash64(wx, wz, seed, salt) >>> 11) * 0x1.0p-53;
    }
}
