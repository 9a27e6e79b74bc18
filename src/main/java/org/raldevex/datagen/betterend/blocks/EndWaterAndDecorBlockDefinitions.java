/*
 * Defines and registers the lake-floor plants and the decorative blocks through the builder on a
 * DefinitionContext, in the same style as the other definitions. A static flag lets define run only
 * once. The plain water plants share one helper.
 */
package org.raldevex.datagen.betterend.blocks;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.block.api.BlockProperties.TripleShape;
import de.ambertation.wover.block.api.classify.BlockKey;
import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.Material;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.block.api.classify.Structural;
import de.ambertation.wover.item.api.classify.DefinitionContext;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

import org.raldevex.betterend.blocks.BubbleCoralBlock;
import org.raldevex.betterend.blocks.CharniaBlock;
import org.raldevex.betterend.blocks.EndLilyBlock;
import org.raldevex.betterend.blocks.EndLotusSeedBlock;
import org.raldevex.betterend.blocks.EternalPedestal;
import org.raldevex.betterend.blocks.MengerSpongeWetBlock;
import org.raldevex.betterend.blocks.PondAnemoneBlock;
import org.raldevex.betterend.registry.block.EndDecorBlocks;
import org.raldevex.betterend.registry.block.EndMaterials;
import org.raldevex.betterend.registry.block.EndWaterPlantBlocks;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public final class EndWaterAndDecorBlockDefinitions {
    /**
     * Set on the first define call, before any registration, so later calls return at once.
     */
    private static boolean defined;

    private EndWaterAndDecorBlockDefinitions() {
    }

    public static void define(DefinitionContext ctx) {
        if (defined) return;
        defined = true;

        // The six charnia colours share one block class and differ only in map colour.
        waterPlant(ctx, EndWaterPlantBlocks.CHARNIA_CYAN, CharniaBlock::new, MapColor.COLOR_CYAN);
        waterPlant(ctx, EndWaterPlantBlocks.CHARNIA_LIGHT_BLUE, CharniaBlock::new, MapColor.COLOR_LIGHT_BLUE);
        waterPlant(ctx, EndWaterPlantBlocks.CHARNIA_RED, CharniaBlock::new, MapColor.COLOR_RED);
        waterPlant(ctx, EndWaterPlantBlocks.CHARNIA_GREEN, CharniaBlock::new, MapColor.COLOR_LIGHT_GREEN);
        waterPlant(ctx, EndWaterPlantBlocks.CHARNIA_PURPLE, CharniaBlock::new, MapColor.COLOR_PURPLE);
        waterPlant(ctx, EndWaterPlantBlocks.CHARNIA_ORANGE, CharniaBlock::new, MapColor.COLOR_ORANGE);
        waterPlant(ctx, EndWaterPlantBlocks.BUBBLE_CORAL, BubbleCoralBlock::new, MapColor.COLOR_BLUE);
        waterPlant(ctx, EndWaterPlantBlocks.POND_ANEMONE, PondAnemoneBlock::new, MapColor.COLOR_PINK);

        // Only the TOP part, the flower above the surface, gives light.
        EndWaterPlantBlocks.END_LILY.defineAs(ctx, Plant.UNDERWATER, EndMaterials.NONFLAMMABLE_PLANT)
                .factory(EndLilyBlock::new)
                .override(MaterialValues.SOUND, SoundType.WET_GRASS)
                .flag(Flags.LIGHT.byProperty(EndLilyBlock.SHAPE, Map.of(TripleShape.TOP, 13)))
                .register();

        // Grows into a lotus stem, so it ticks.
        EndWaterPlantBlocks.END_LOTUS_SEED.defineAs(ctx, Plant.UNDERWATER, EndMaterials.NONFLAMMABLE_PLANT)
                .factory(EndLotusSeedBlock::new)
                .flag(Flags.TICKING)
                .register();

        EndDecorBlocks.MENGER_SPONGE_WET.defineAs(ctx, Structural.CUBE, EndMaterials.NONFLAMMABLE_PLANT)
                .factory(MengerSpongeWetBlock::new)
                .override(MaterialValues.SOUND, SoundType.WET_GRASS)
                .register();

        // The eternal ritual's pedestal gives light while lit.
        EndDecorBlocks.ETERNAL_PEDESTAL.defineAs(ctx, Structural.CUBE, Material.STONE.base())
                .factory(EternalPedestal::new)
                .flag(Flags.LIGHT.byProperty(EternalPedestal.LIT, Map.of(true, 12)))
                .register();
    }

    /**
     * The shared definition of a plain lake-floor plant with the given map colour.
     */
    private static void waterPlant(DefinitionContext ctx, BlockKey<Block> key,
                                    BlockDefinition.Factory<? extends Block> factory, MapColor color) {
        key.defineAs(ctx, Plant.UNDERWATER, EndMaterials.NONFLAMMABLE_PLANT)
                .factory(factory)
                .override(MaterialValues.MAP_COLOR, color)
                .override(MaterialValues.SOUND, SoundType.WET_GRASS)
                .register();
    }
}
