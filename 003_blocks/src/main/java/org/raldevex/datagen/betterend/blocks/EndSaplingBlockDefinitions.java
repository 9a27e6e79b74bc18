/*
 * Defines and registers the eight tree saplings through the builder on a DefinitionContext, one chain
 * per sapling, in the same style as the other definitions. A static flag lets define run only once.
 * The wood definitions call it before the first leaves that read a sapling through block().
 */
package org.raldevex.datagen.betterend.blocks;

import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.Material;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.block.api.classify.PlantFactories;
import de.ambertation.wover.item.api.classify.DefinitionContext;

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

        EndSaplingBlocks.MOSSY_GLOWSHROOM_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_CYAN)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.PYTHADENDRON_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_MAGENTA)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.LACUGROVE_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_CYAN)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.DRAGON_TREE_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_MAGENTA)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.TENANEA_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_PINK)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.HELIX_TREE_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_ORANGE)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.UMBRELLA_TREE_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_BLUE)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

        EndSaplingBlocks.LUCERNIA_SAPLING.defineAs(ctx, Plant.SAPLING, Material.PLANT.base())
                .factory(PlantFactories.SAPLING)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_ORANGE)
                .flag(Flags.TICKING)
                .flag(Flags.POTTABLE.anySoil())
                .register();

    }
}
