/*
 * Defines and registers the wood-family blocks (glowshroom caps and fur, tree leaves, vines,
 * membranes, clusters and jellyshroom caps) through the builder on a DefinitionContext. Each
 * definition picks a classification and material with defineAs, then sets a factory, overrides,
 * inputs and flags, and ends with register. A static flag lets define run only once. Plain leaves
 * share one helper, and every model supplier passes through a raw-typed cast so it fits the MODEL
 * input of any classification.
 */
package org.raldevex.datagen.betterend.blocks;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.block.api.classify.BlockKey;
import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.Material;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.block.api.classify.PlantFactories;
import de.ambertation.wover.block.api.classify.Structural;
import de.ambertation.wover.block.api.model.BlockModel;
import de.ambertation.wover.block.api.model.ModelTraitLibrary;
import de.ambertation.wover.block.api.model.NoAmbientOcclusionCubeModels;
import de.ambertation.wover.block.api.model.WeightedTemplateModels;
import de.ambertation.wover.block.impl.classify.TintTrait;
import de.ambertation.wover.item.api.classify.DefinitionContext;
import de.ambertation.wunderlib.utils.ColorUtilARGB32;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TintedParticleLeavesBlock;
import net.minecraft.world.level.material.MapColor;

import org.raldevex.betterend.BetterEnd;
import org.raldevex.betterend.blocks.HelixTreeLeavesBlock;
import org.raldevex.betterend.blocks.JellyshroomCapBlock;
import org.raldevex.betterend.client.models.EndModelTraits;
import org.raldevex.betterend.registry.block.EndFactories;
import org.raldevex.betterend.registry.block.EndMaterials;
import org.raldevex.betterend.registry.block.EndSaplingBlocks;
import org.raldevex.betterend.registry.block.EndWoodBlocks;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public final class EndWoodBlockDefinitions {
    /**
     * Set on the first define call; later calls return at once whatever context they pass, so only
     * the first context receives these definitions.
     */
    private static boolean defined;

    private EndWoodBlockDefinitions() {
    }

    /**
     * Runs the definitions in a fixed order: each tree's leaves and extra blocks come before the
     * register call of its wood set, and the sapling definitions run before the first input that
     * reads a sapling through block().
     */
    public static void define(DefinitionContext ctx) {
        if (defined) return;
        defined = true;

        // A plain wood cube whose item model is delegated to the block model.
        EndWoodBlocks.MOSSY_GLOWSHROOM_CAP.defineAs(ctx, Structural.CUBE, EndMaterials.WOOD)
                .factory(EndFactories.MOSSY_GLOWSHROOM_CAP_BLOCK)
                .input(Structural.CUBE.MODEL, model(ModelTraitLibrary::externalModelDelegatedItem))
                .register();

        // Classed as both a fungus and a shroomlight; its map color is forced to NONE, it counts
        // as a fungus body and emits light level 15.
        EndWoodBlocks.MOSSY_GLOWSHROOM_HYMENOPHORE.defineAs(ctx, Plant.FUNGUS, Plant.SHROOMLIGHT)
                .factory(EndFactories.GLOWING_HYMENOPHORE_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.NONE)
                .input(Plant.FUNGUS.BODY, true)
                .input(Plant.FUNGUS.COMPOST_CHANCE, 0.65f)
                .input(Plant.FUNGUS.MODEL, model(ModelTraitLibrary::externalModel))
                .flag(Flags.LIGHT.level(15))
                .register();

        // Must stay ahead of the fur definition below, whose SAPLING input reads the mossy
        // glowshroom sapling's block().
        EndSaplingBlockDefinitions.define(ctx);

        // Fur uses the leaves classification but is not walkable; a sapling chance of 1/16 is
        // 0.0625 per drop roll.
        EndWoodBlocks.MOSSY_GLOWSHROOM_FUR.defineAs(ctx, Plant.LEAVES, EndMaterials.FUR)
                .factory(EndFactories.FUR_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_LIGHT_BLUE)
                .override(MaterialValues.SOUND, SoundType.WET_GRASS)
                .input(Plant.LEAVES.WALKABLE, false)
                .input(Plant.LEAVES.SAPLING, EndSaplingBlocks.MOSSY_GLOWSHROOM_SAPLING.block())
                .input(Plant.LEAVES.SAPLING_CHANCE, 1.0f / 16f)
                .input(Plant.LEAVES.MODEL, model(() -> ModelTraitLibrary.externalModelFlatItem(null)))
                .flag(Flags.LIGHT.level(15))
                .register();

        // Registered after its cap, hymenophore and fur blocks have been defined.
        EndWoodBlocks.MOSSY_GLOWSHROOM.register(ctx);

        // A null model leaves the MODEL input unset, so the leaves classification keeps its own
        // default model.
        leaves(ctx, EndWoodBlocks.PYTHADENDRON_LEAVES, MapColor.COLOR_MAGENTA,
                EndSaplingBlocks.PYTHADENDRON_SAPLING.block(), null
        );
        EndWoodBlocks.PYTHADENDRON.register(ctx);

        // The ARCHETYPE override to NONE drops whatever behaviour archetype the wood material
        // would otherwise bring.
        EndWoodBlocks.END_LOTUS_STEM.defineAs(ctx, Structural.CUBE, EndMaterials.WOOD)
                .factory(EndFactories.END_LOTUS_STEM_BLOCK)
                .override(MaterialValues.ARCHETYPE, MaterialValues.Archetype.NONE)
                .input(Structural.CUBE.MODEL, model(ModelTraitLibrary::externalModelDelegatedItem))
                .register();
        EndWoodBlocks.END_LOTUS.register(ctx);

        leaves(ctx, EndWoodBlocks.LACUGROVE_LEAVES, MapColor.COLOR_CYAN,
                EndSaplingBlocks.LACUGROVE_SAPLING.block(), null
        );
        EndWoodBlocks.LACUGROVE.register(ctx);


        leaves(ctx, EndWoodBlocks.DRAGON_TREE_LEAVES, MapColor.COLOR_MAGENTA,
                EndSaplingBlocks.DRAGON_TREE_SAPLING.block(), null
        );
        EndWoodBlocks.DRAGON_TREE.register(ctx);

        // Tenanea leaves get a cube model without ambient occlusion, parented to the mod's
        // cube_noshade block model.
        leaves(ctx, EndWoodBlocks.TENANEA_LEAVES, MapColor.COLOR_PINK,
                EndSaplingBlocks.TENANEA_SAPLING.block(),
                () -> NoAmbientOcclusionCubeModels.withParent(
                        BetterEnd.C.mk("block/cube_noshade")
                )
        );

        // The palette field is declared lower in the class, but static initializers finish before
        // any static method can run, so it is set by the time define reaches this line.
        EndWoodBlocks.TENANEA_FLOWERS.defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(EndFactories.TENANEA_FLOWERS_BLOCK)
                .input(Plant.VINE.LIGHT, 15)
                .input(Plant.VINE.MODEL, model(ModelTraitLibrary::externalModel))
                .flag(Flags.TINT.world(TENANEA_PALETTE))
                .register();

        // The up-leaf model and its flat item both use the tenanea_outer_leaves texture path; the
        // sapling chance of 1/32 is 0.03125.
        EndWoodBlocks.TENANEA_OUTER_LEAVES.defineAs(ctx, Plant.LEAVES, EndMaterials.FUR)
                .factory(EndFactories.FUR_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_PINK)
                .input(Plant.LEAVES.WALKABLE, false)
                .input(Plant.LEAVES.SAPLING, EndSaplingBlocks.TENANEA_SAPLING.block())
                .input(Plant.LEAVES.SAPLING_CHANCE, 1.0f / 32f)
                .input(Plant.LEAVES.MODEL, model(() -> EndModelTraits.upLeaf(
                        BetterEnd.C.mk("block/tenanea_outer_leaves"),
                        WeightedTemplateModels.Item.flat(BetterEnd.C.mk("block/tenanea_outer_leaves"))
                )))
                .register();

        EndWoodBlocks.TENANEA.register(ctx);

        // Tinted in both world and inventory by a gradient keyed on the block's COLOR property and
        // running between two colors built from RGB components; the 1/128 sapling chance is about
        // 0.0078.
        EndWoodBlocks.HELIX_TREE_LEAVES.defineAs(ctx, Plant.LEAVES, Material.PLANT.base())
                .factory(EndFactories.HELIX_TREE_LEAVES_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_ORANGE)
                .override(MaterialValues.SOUND, SoundType.WART_BLOCK)
                .input(Plant.LEAVES.SAPLING, EndSaplingBlocks.HELIX_TREE_SAPLING.block())
                .input(Plant.LEAVES.SAPLING_CHANCE, CANOPY_SAPLING_CHANCE)
                .input(Plant.LEAVES.MODEL, model(() -> ModelTraitLibrary.cube(
                        BetterEnd.C.mk("block/tint_cube"), false
                )))
                .flag(Flags.TINT.worldAndItem(new TintTrait.Gradient(
                        HelixTreeLeavesBlock.COLOR, 7,
                        ColorUtilARGB32.color(0xed, 0x50, 0x14),
                        ColorUtilARGB32.color(0xed, 0x9e, 0x14)
                ), 4))
                .register();
        EndWoodBlocks.HELIX_TREE.register(ctx);
        // The friction override of 0.8 together with the SLOW_SLIDING archetype gives the membrane
        // its sliding surface.
        EndWoodBlocks.UMBRELLA_TREE_MEMBRANE.defineAs(ctx, Plant.LEAVES, Material.PLANT.base())
                .factory(EndFactories.UMBRELLA_TREE_MEMBRANE_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_BLUE)
                .override(MaterialValues.FRICTION, 0.8f)
                .override(MaterialValues.ARCHETYPE, MaterialValues.Archetype.SLOW_SLIDING)
                .input(Plant.LEAVES.SAPLING, EndSaplingBlocks.UMBRELLA_TREE_SAPLING.block())
                .input(Plant.LEAVES.SAPLING_CHANCE, CANOPY_SAPLING_CHANCE)
                .input(Plant.LEAVES.MODEL, model(EndModelTraits::umbrellaTreeMembrane))
                .register();

        // Sets no model input, so the cube classification's default model applies; it glows at
        // level 15.
        EndWoodBlocks.UMBRELLA_TREE_CLUSTER.defineAs(ctx, Structural.CUBE, EndMaterials.WOOD)
                .factory(EndFactories.UMBRELLA_TREE_CLUSTER_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_PURPLE)
                .flag(Flags.LIGHT.level(15))
                .register();

        // Only the empty cluster carries the TICKING flag, so only it is scheduled for block
        // ticks.
        EndWoodBlocks.UMBRELLA_TREE_CLUSTER_EMPTY.defineAs(ctx, Structural.CUBE, EndMaterials.WOOD)
                .factory(EndFactories.UMBRELLA_TREE_CLUSTER_EMPTY_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_PURPLE)
                .flag(Flags.TICKING)
                .register();

        EndWoodBlocks.UMBRELLA_TREE.register(ctx);

        // Uses slime as the base material with the same friction and sliding archetype as the
        // membrane, is flagged transparent, and is tinted by a gradient on its own COLOR property.
        EndWoodBlocks.JELLYSHROOM_CAP_PURPLE.defineAs(ctx, Structural.CUBE, Material.SLIME.base())
                .factory(EndFactories.JELLYSHROOM_CAP_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_PURPLE)
                .override(MaterialValues.FRICTION, 0.8f)
                .override(MaterialValues.ARCHETYPE, MaterialValues.Archetype.SLOW_SLIDING)
                .input(Structural.CUBE.MODEL, model(EndModelTraits::jellyshroomCap))
                .flag(Flags.TRANSPARENT)
                .flag(Flags.TINT.worldAndItem(new TintTrait.Gradient(
                        JellyshroomCapBlock.COLOR, 7,
                        ColorUtilARGB32.color(0xd9, 0x8e, 0xff),
                        ColorUtilARGB32.color(0xa4, 0x00, 0xff)
                ), 4))
                .register();


        EndWoodBlocks.JELLYSHROOM.register(ctx);

        // The item model is delegated to the fixed lucernia_leaves_1 block model.
        leaves(ctx, EndWoodBlocks.LUCERNIA_LEAVES, MapColor.COLOR_ORANGE,
                EndSaplingBlocks.LUCERNIA_SAPLING.block(),
                () -> ModelTraitLibrary.externalModelDelegatedItem(
                        () -> BetterEnd.C.mk("block/lucernia_leaves_1")
                )
        );
        // Shares the FUR_BLOCK factory and non-walkable setting with the other outer leaves, with
        // a red map color and a 1/32 sapling chance.
        EndWoodBlocks.LUCERNIA_OUTER_LEAVES.defineAs(ctx, Plant.LEAVES, EndMaterials.FUR)
                .factory(EndFactories.FUR_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_RED)
                .input(Plant.LEAVES.WALKABLE, false)
                .input(Plant.LEAVES.SAPLING, EndSaplingBlocks.LUCERNIA_SAPLING.block())
                .input(Plant.LEAVES.SAPLING_CHANCE, 1.0f / 32f)
                .input(Plant.LEAVES.MODEL, model(EndModelTraits::lucerniaOuterLeaves))
                .register();

        // The jelly set is registered right after the lucernia wood set and is the last definition
        // made.
        EndWoodBlocks.LUCERNIA.register(ctx);
        EndWoodBlocks.LUCERNIA_JELLY.register(ctx);

    }

    /**
     * Four colors cycled per block position, with the index drawn from a hash of x and z plus y;
     * only the tenanea flowers use it, as a world tint.
     */
    private static final TintTrait.PaletteCycle TENANEA_PALETTE = new TintTrait.PaletteCycle(
            List.of(
                    ColorUtilARGB32.color(250, 111, 222),
                    ColorUtilARGB32.color(167, 89, 255),
                    ColorUtilARGB32.color(120, 207, 239),
                    ColorUtilARGB32.color(255, 87, 182)
            ),
            TintTrait.PaletteCycle.IndexMode.HASH_XZ_PLUS_Y,
            0.5f
    );

    private static final float CANOPY_SAPLING_CHANCE = 1.0f / 128f;

    /**
     * Builds the shared leaves definition: the LEAVES plant factory, the given map color, the
     * given sapling as drop, and potting on any soil. No sapling chance is set here, so the
     * classification default applies. The registered block is returned, though define ignores it.
     */
    private static Block leaves(
            DefinitionContext ctx,
            BlockKey<TintedParticleLeavesBlock> key,
            MapColor color,
            Block sapling,
            Supplier<BlockModel> model
    ) {
        final BlockDefinition<TintedParticleLeavesBlock> definition = key
                .defineAs(ctx, Plant.LEAVES, Material.PLANT.base())
                .factory(PlantFactories.LEAVES)
                .override(MaterialValues.MAP_COLOR, color)
                .input(Plant.LEAVES.SAPLING, sapling)
                .flag(Flags.POTTABLE.anySoil());
        // The MODEL input is added only when a model is supplied; a null model keeps the
        // classification's default.
        if (model != null) {
            definition.input(Plant.LEAVES.MODEL, model(model));
        }
        return definition.register();
    }

    // Returns the supplier as a raw type so it fits any of the model inputs.
    @SuppressWarnings("rawtypes")
    private static Supplier model(Supplier<BlockModel> model) {
        // Every MODEL input in this class goes through here, including the cube and vine ones, so
        // one unchecked conversion covers them all.
        return model;
    }
}
