/*
 * Defines and registers the eight tree saplings through the builder on a DefinitionContext, in the same
 * style as the other definitions; the saplings share one helper. A static flag lets define run only once.
 * The wood definitions call it before the first leaves that read a sapling through block().
 */
package org.raldevex.datagen.betterend.blocks;

import de.ambertation.wover.block.api.classify.BlockKey;
import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.Material;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.block.api.classify.PlantFactories;
import de.ambertation.wover.item.api.classify.DefinitionContext;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;

import org.raldevex.betterend.registry.block.EndSaplingBlocks;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public final class EndSaplingBlockDefinitions {
    /**
     * Set on the first define call, before any registration, so later calls return at once.
     */
    private static boolean defined;

    private EndSaplingBlockDefinitions() {
    }

    /**
     * Registers the saplings in the order of their trees in the wood definitions.
     */
    public static void define(DefinitionContext ctx) {
        if (defined) return;
        defined = true;

        sapling(ctx, EndSaplingBlocks.MOSSY_GLOWSHROOM_SAPLING, MapColor.COLOR_CYAN);
        sapling(ctx, EndSaplingBlocks.PYTHADENDRON_SAPLING, MapColor.COLOR_MAGENTA);
        sapling(ctx, EndSaplingBlocks.LACUGROVE_SAPLING, MapColor.COLOR_CYAN);
        sapling(ctx, EndSaplingBlocks.DRAGON_TREE_SAPLING, MapColor.COLOR_MAGENTA);
        sapling(ctx, EndSaplingBlocks.TENANEA_SAPLING, MapColor.COLOR_PINK);
        sapling(ctx, EndSaplingBlocks.HELIX_TREE_SAPLING, MapColor.COLOR_ORANGE);
        sapling(ctx, EndSaplingBlocks.UMBRELLA_TREE_SAPLING, MapColor.COLOR_BLUE);
        sapling(ctx, EndSaplingBlocks.LUCERNIA_SAPLING, MapColor.COLOR_ORANGE);
    }

    /**
     * The shared sapling definition: the plain sapling factory on the plant material with the given
     * map colour; it ticks to grow and can be potted on any soil.
     */
    private static void sapling(DefinitionContext ctx, BlockKey<Block> key, MapColor color) {
        key.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, color)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();
    }
}
