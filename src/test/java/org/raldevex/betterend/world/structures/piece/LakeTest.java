/*
 * Tests the lake structure and the lake floor against End worlds built by ExampleHost. Generating
 * "betterend:lake" must add water, floor plants resting on End stone at or below y 63, and lotus
 * stems, and must repeat block for block with the same seed. Further tests check that
 * LakeFloorLife leaves a chunk without water unchanged, that a piece's tag reloads equal with or
 * without a biome, that the surface height follows the primed heightmap, and that a lotus stem
 * grows from a seed to just above the water.
 */
package org.raldevex.betterend.world.structures.piece;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.raldevex.betterend.blocks.EndLotusSeedBlock;
import org.raldevex.betterend.registry.block.EndDecorBlocks;
import org.raldevex.betterend.registry.block.EndWaterPlantBlocks;
import org.raldevex.betterend.registry.block.EndWoodBlocks;

class LakeTest {
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    /**
     * This snapshot of chunk (0, 0) covers y 0 to 127 in a fixed x, z, y order, so two lists
     * compare position by position.
     */
    private static List<BlockState> blocks(ServerLevel level) {
        List<BlockState> states = new ArrayList<>();
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y < 128; y++) states.add(level.getBlockState(new BlockPos(x, y, z)));
        return states;
    }

    @Test
    void theLakeStructureCarvesALakeWithPlantsOnItsFloorTheSameForTheSameSeed() {
        ServerLevel level = ExampleHost.endWorld(7L, "betterend:megalake", true);
        ExampleHost.generate(level, "betterend:lake");
        Set<Block> floorPlants = Set.of(EndWaterPlantBlocks.CHARNIA_CYAN.block(), EndWaterPlantBlocks.CHARNIA_LIGHT_BLUE.block(),
                EndWaterPlantBlocks.CHARNIA_RED.block(), EndWaterPlantBlocks.CHARNIA_GREEN.block(),
                EndWaterPlantBlocks.CHARNIA_PURPLE.block(), EndWaterPlantBlocks.CHARNIA_ORANGE.block(),
                EndWaterPlantBlocks.BUBBLE_CORAL.block(), EndWaterPlantBlocks.POND_ANEMONE.block(),
                EndDecorBlocks.MENGER_SPONGE_WET.block());
        int plants = 0, water = 0, stems = 0;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Starting at y 1 keeps the floor check at y - 1 inside the scanned range.
                for (int y = 1; y < 128; y++) {
                    BlockState state = level.getBlockState(new BlockPos(x, y, z));
                    if (state.is(Blocks.WATER)) water++;
                    if (state.is(EndWoodBlocks.END_LOTUS_STEM.block())) stems++;
                    // Lotus stems are not in floorPlants, so they are counted but may rise above
                    // the surface without failing the check.
                    if (!floorPlants.contains(state.getBlock())) continue;
                    plants++;
                    assertTrue(y <= 63, "plant above the water surface");
                    assertTrue(level.getBlockState(new BlockPos(x, y - 1, z)).is(Blocks.END_STONE), "plant off the floor");
                }
            }
        }
        // More than 100 water blocks, and at least one plant and one stem, must come from the lake
        // in chunk (0, 0).
        assertTrue(water > 100 && plants > 0 && stems > 0, water + " water, " + plants + " plants, " + stems + " stems");

        // A second world from the same seed must give an equal snapshot; LakeStructure draws its
        // sizes from the world seed and the chunk position.
        ServerLevel again = ExampleHost.endWorld(7L, "betterend:megalake", true);
        ExampleHost.generate(again, "betterend:lake");
        assertEquals(blocks(level), blocks(again));
    }

    @Test
    void aChunkWhoseSurfaceIsNotWaterGetsNoPlants() {
        ServerLevel level = ExampleHost.endWorld(7L, "betterend:megalake", true);
        List<BlockState> before = blocks(level);
        // No lake was generated here, so the surface at waterY 63 is not water; with a null biome
        // and seed 7, place must leave every block as it was.
        LakeFloorLife.place(level, level.getChunk(0, 0), 0, 0, 63, null, 7L);
        assertEquals(before, blocks(level));
    }

    @Test
    void aPieceReloadsFromItsTagWithTheSameFields() {
        ServerLevel level = ExampleHost.endWorld(11L, "betterend:end_highlands", true);
        CompoundTag saved = ExampleHost.generate(level, "betterend:lake").get(0).createTag(new StructurePieceSerializationContext());
        // The saved biome is the key of the world's biome, written as its identifier string.
        assertEquals("betterend:end_highlands", saved.getString("biome").orElseThrow());
        // Loading the tag and saving it again must give an equal tag, which checks that fromNbt
        // and addAdditionalSaveData use the same keys.
        assertEquals(saved, ExampleHost.load(saved).createTag(new StructurePieceSerializationContext()));

        CompoundTag noBiome = new LakePiece(new BlockPos(8, 0, 8), 6, 3, null).createTag(new StructurePieceSerializationContext());
        // A null biome is saved with no "biome" key, and reloading must keep it absent.
        assertFalse(noBiome.getString("biome").isPresent());
        assertEquals(noBiome, ExampleHost.load(noBiome).createTag(new StructurePieceSerializationContext()));
    }

    @Test
    void surfaceHeightComesFromThePrimedHeightmapElseFromTheGenerator() {
        ServerLevel level = ExampleHost.endWorld(3L, "betterend:megalake", false);
        // Before priming, the height comes from the generator (64) and ignores this block; after
        // priming, the heightmap sees it at y 70 and reports 71, one above it.
        level.getChunk(0, 0).setBlockState(new BlockPos(3, 70, 3), Blocks.END_STONE.defaultBlockState(), 3);
        LakePiece piece = new LakePiece(new BlockPos(8, 0, 8), 6, 3, null);
        assertEquals(64, piece.worldgenSurfaceHeight(level, 3, 3));
        level.getChunk(0, 0).primeHeightmaps();
        assertEquals(71, piece.worldgenSurfaceHeight(level, 3, 3));
    }

    @Test
    void aLotusStemGrowsThroughTheWaterToAboveTheSurfaceWithinTwoBlocksSideways() {
        EndLotusSeedBlock seed = (EndLotusSeedBlock) EndWaterPlantBlocks.END_LOTUS_SEED.block();
        for (long s = 0; s < 40; s++) {
            ServerLevel level = ExampleHost.endWorld(s, "betterend:megalake", true);
            // The water strip runs along z 8 from x 4 to 12 and from y 60 to 63; the seed at (8,
            // 60, 8) sits at its bottom.
            for (int x = 4; x < 13; x++)
                for (int y = 60; y < 64; y++) level.setBlock(new BlockPos(x, y, 8), Blocks.WATER.defaultBlockState(), 3);
            // Each of the 40 seeds gives its own random, so the bounds below must hold over varied
            // growths.
            seed.grow(level, RandomSource.create(s), new BlockPos(8, 60, 8));
            int top = 0;
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 128; y++) {
                    // Only the z 8 slice is scanned, so a stem placed at another z would not be
                    // checked.
                    if (!level.getBlockState(new BlockPos(x, y, 8)).is(EndWoodBlocks.END_LOTUS_STEM.block())) continue;
                    assertTrue(Math.abs(x - 8) <= 2, "stem at x " + x);
                    top = Math.max(top, y);
                }
            }
            assertTrue(level.getBlockState(new BlockPos(8, 60, 8)).is(EndWoodBlocks.END_LOTUS_STEM.block()));
            // With the top water at y 63, the stem must end one to three blocks above it, at y 64
            // to 66.
            assertTrue(top >= 64 && top <= 66, "stem top " + top);
        }
    }
}
