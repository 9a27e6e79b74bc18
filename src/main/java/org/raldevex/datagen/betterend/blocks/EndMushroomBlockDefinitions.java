/*
 * Builds and registers the block definitions for the glowing pillar, jellyshroom, bolux, lumecorn
 * and amaranita plant families through one fluent builder chain per block on a shared
 * DefinitionContext. Each chain starts with defineAs (an entry, a classification such as
 * Plant.CROP or Structural.CUBE, and a material), then sets a factory, property overrides,
 * classification inputs and flags, and ends with register(). Model descriptions are passed as
 * suppliers through the raw-typed model helper, so none is built while the chains run. A static
 * flag makes define run its body at most once. Two leaf entries read the block of a plant entry
 * whose chain runs earlier in the same call.
 */
package org.raldevex.datagen.betterend.blocks;

import de.ambertation.wover.block.api.BlockProperties;
import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.block.api.classify.Structural;
import de.ambertation.wover.block.api.model.BlockModel;
import de.ambertation.wover.block.api.model.ModelTraitLibrary;
import de.ambertation.wover.block.api.model.WeightedCrossModels;
import de.ambertation.wover.block.impl.classify.LootOutputTrait;
import de.ambertation.wover.item.api.classify.DefinitionContext;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.raldevex.betterend.blocks.GlowingPillarSeedBlock;

/**
 * Needed because model returns a raw Supplier, which is passed into typed MODEL inputs and
 * triggers unchecked conversions.
 */
@SuppressWarnings("unchecked")
public final class EndMushroomBlockDefinitions {
    /**
     * Set before any registration runs, so a second call returns at once even if the first call
     * threw part-way through.
     */
    private static boolean defined = false;

    /**
     * Never instantiated; all use goes through the static define method.
     */
    private EndMushroomBlockDefinitions() {
    }

    /**
     * Runs the chains top to bottom, and each register() completes one block before the next chain
     * starts. Reordering matters only where a later chain calls block() on an earlier entry.
     */
    public static void define(DefinitionContext ctx) {
        if (defined) return;
        defined = true;

        // A four-stage crop that survives only on blocks in the SURVIVES_ON_AMBER_MOSS tag. The
        // model maps each AGE value 0 to 3 to its own glowing_pillar_seed texture on a shared
        // cross_no_distortion parent, and the item uses a flat texture. Light grows with age as 3
        // × (age + 1): age 0 gives 3 and age 3 gives 12.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.GLOWING_PILLAR_SEED.defineAs(ctx, Plant.CROP, org.raldevex.betterend.registry.block.EndMaterials.SHEARED_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.GLOWING_PILLAR_SEED_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_ORANGE)
            .input(Plant.CROP.SURVIVES_ON, net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate.matchesTag(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_AMBER_MOSS))
            .input(Plant.CROP.SEED, true)
            .input(Plant.CROP.MODEL, model(() -> WeightedCrossModels.propertyDispatch(org.raldevex.betterend.blocks.GlowingPillarSeedBlock.AGE, List.of(WeightedCrossModels.Case.of(0, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_seed_0")))), WeightedCrossModels.Case.of(1, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_seed_1")))), WeightedCrossModels.Case.of(2, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_seed_2")))), WeightedCrossModels.Case.of(3, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_seed_3"))))), WeightedCrossModels.Item.flat(org.raldevex.betterend.BetterEnd.C.mk("item/glowing_pillar_seed")))))
            .flag(Flags.LIGHT.byProperty(GlowingPillarSeedBlock.AGE, Map.of(0, 3, 1, 6, 2, 9, 3, 12)))
            .flag(Flags.TICKING)
            .register();

        // The model picks a texture from SHAPE: TOP uses roots_top, MIDDLE uses roots_both and
        // BOTTOM uses roots_bottom. Light is a constant 15 whatever the shape. The loot input is
        // the EMPTY loot, and noItem is set, so the item model is only delegated.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.GLOWING_PILLAR_ROOTS.defineAs(ctx, Plant.ROOT, org.raldevex.betterend.registry.block.EndMaterials.SHEARED_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.GLOWING_PILLAR_ROOTS_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_ORANGE)
            .input(Plant.ROOT.WALKABLE, true)
            .input(Plant.ROOT.LOOT, LootOutputTrait.of(org.raldevex.betterend.registry.block.EndLoot.EMPTY.from()))
            .input(Plant.ROOT.MODEL, model(() -> WeightedCrossModels.propertyDispatch(org.raldevex.betterend.blocks.GlowingPillarRootsBlock.SHAPE, List.of(WeightedCrossModels.Case.of(BlockProperties.TripleShape.TOP, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_roots_top")))), WeightedCrossModels.Case.of(BlockProperties.TripleShape.MIDDLE, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_roots_both")))), WeightedCrossModels.Case.of(BlockProperties.TripleShape.BOTTOM, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/glowing_pillar_roots_bottom"))))), WeightedCrossModels.Item.delegated())))
            .flag(Flags.LIGHT.level(15))
            .noItem()
            .register();

        // Uses the FUR material and the shared FUR_BLOCK factory, the same as AMARANITA_FUR. Its
        // sapling is the glowing pillar seed block registered by the first chain above. The
        // sapling chance 0.06666667 is about 1 in 15.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.GLOWING_PILLAR_LEAVES.defineAs(ctx, Plant.LEAVES, org.raldevex.betterend.registry.block.EndMaterials.FUR)
            .factory(org.raldevex.betterend.registry.block.EndFactories.FUR_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_ORANGE)
            .input(Plant.LEAVES.WALKABLE, false)
            .input(Plant.LEAVES.SAPLING, org.raldevex.betterend.registry.block.EndMushroomBlocks.GLOWING_PILLAR_SEED.block())
            .input(Plant.LEAVES.SAPLING_CHANCE, 0.06666667f)
            .input(Plant.LEAVES.MODEL, model(() -> org.raldevex.betterend.client.models.EndModelTraits.glowingPillarLeaves()))
            .register();

        // The only fungus here with no SURVIVES_ON input. It also differs in its NETHER_WART
        // sound, its XYZ offset (the others use XZ), silk-touch-only self loot and light 13. The
        // POTTABLE flag accepts any soil rather than a tag.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.SMALL_JELLYSHROOM.defineAs(ctx, Plant.FUNGUS, org.raldevex.betterend.registry.block.EndMaterials.NONFLAMMABLE_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.SMALL_JELLYSHROOM_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_LIGHT_BLUE)
            .override(MaterialValues.SOUND, 
                net.minecraft.world.level.block.SoundType.NETHER_WART
            )
            .input(Plant.FUNGUS.OFFSET, 
                net.minecraft.world.level.block.state.BlockBehaviour.OffsetType.XYZ
            )
            .input(Plant.FUNGUS.LOOT, LootOutputTrait.silkTouchSelf())
            .input(Plant.FUNGUS.MODEL, model(() -> ModelTraitLibrary.externalModel()))
            .flag(Flags.LIGHT.level(13))
            .flag(Flags.POTTABLE.anySoil())
            .register();

        // The same SURVIVES_ON_RUTISCUS tag drives both the placement rule and the pottable soils,
        // so the pots it accepts match the ground it grows on. Light is a constant 10.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.BOLUX_MUSHROOM.defineAs(ctx, Plant.FUNGUS, org.raldevex.betterend.registry.block.EndMaterials.NONFLAMMABLE_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.BOLUX_MUSHROOM_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_ORANGE)
            .input(Plant.FUNGUS.SURVIVES_ON, net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate.matchesTag(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_RUTISCUS))
            .input(Plant.FUNGUS.OFFSET, 
                net.minecraft.world.level.block.state.BlockBehaviour.OffsetType.XZ
            )
            .input(Plant.FUNGUS.MODEL, model(() -> ModelTraitLibrary.externalModel()))
            .flag(Flags.LIGHT.level(10))
            .flag(Flags.POTTABLE.onSoils(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_RUTISCUS))
            .register();

        // Built like the glowing pillar seed: AGE 0 to 3 maps to the lumecorn_0 to lumecorn_3
        // textures, and it survives on the SURVIVES_ON_END_MOSS tag. It sets no LIGHT flag and
        // keeps TICKING.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.LUMECORN_SEED.defineAs(ctx, Plant.CROP, org.raldevex.betterend.registry.block.EndMaterials.NONFLAMMABLE_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.LUMECORN_SEED_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_LIGHT_BLUE)
            .input(Plant.CROP.SURVIVES_ON, net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate.matchesTag(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_END_MOSS))
            .input(Plant.CROP.SEED, true)
            .input(Plant.CROP.MODEL, model(() -> WeightedCrossModels.propertyDispatch(org.raldevex.betterend.blocks.LumecornSeedBlock.AGE, List.of(WeightedCrossModels.Case.of(0, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/lumecorn_0")))), WeightedCrossModels.Case.of(1, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/lumecorn_1")))), WeightedCrossModels.Case.of(2, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/lumecorn_2")))), WeightedCrossModels.Case.of(3, List.of(WeightedCrossModels.cropParent(org.raldevex.betterend.BetterEnd.C.mk("block/cross_no_distortion"), org.raldevex.betterend.BetterEnd.C.mk("block/lumecorn_3"))))), WeightedCrossModels.Item.flat(org.raldevex.betterend.BetterEnd.C.mk("item/lumecorn_seed")))))
            .flag(Flags.TICKING)
            .register();

        // A cube on the WOOD material with hardness and resistance overridden to 0.5 each. Its
        // drops come from the LUMECORN loot entry, and noItem is set, while the model is an
        // external model with a null flat item argument.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.LUMECORN.defineAs(ctx, Structural.CUBE, org.raldevex.betterend.registry.block.EndMaterials.WOOD)
            .factory(org.raldevex.betterend.registry.block.EndFactories.LUMECORN_BLOCK)
            .override(MaterialValues.STRENGTH, 0.5f, 0.5f)
            .input(Structural.CUBE.LOOT, LootOutputTrait.of(org.raldevex.betterend.registry.block.EndLoot.LUMECORN.from()))
            .input(Structural.CUBE.MODEL, model(() -> ModelTraitLibrary.externalModelFlatItem(null)))
            .noItem()
            .register();

        // Survives on the SURVIVES_ON_END_BONE tag and can be potted on the same tag. It sets no
        // LIGHT flag, unlike the large variant.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.SMALL_AMARANITA_MUSHROOM.defineAs(ctx, Plant.FUNGUS, org.raldevex.betterend.registry.block.EndMaterials.NONFLAMMABLE_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.SMALL_AMARANITA_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_RED)
            .input(Plant.FUNGUS.SURVIVES_ON, net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate.matchesTag(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_END_BONE))
            .input(Plant.FUNGUS.OFFSET, 
                net.minecraft.world.level.block.state.BlockBehaviour.OffsetType.XZ
            )
            .input(Plant.FUNGUS.MODEL, model(() -> ModelTraitLibrary.externalModel()))
            .flag(Flags.POTTABLE.onSoils(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_END_BONE))
            .register();

        // Walkable, unlike the small variant. The light map has only a TRIPLE_SHAPE TOP entry
        // (level 15), so MIDDLE and BOTTOM get no value from this map.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.LARGE_AMARANITA_MUSHROOM.defineAs(ctx, Plant.FUNGUS, org.raldevex.betterend.registry.block.EndMaterials.NONFLAMMABLE_PLANT)
            .factory(org.raldevex.betterend.registry.block.EndFactories.LARGE_AMARANITA_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_RED)
            .input(Plant.FUNGUS.SURVIVES_ON, net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate.matchesTag(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_END_BONE))
            .input(Plant.FUNGUS.WALKABLE, true)
            .input(Plant.FUNGUS.OFFSET, 
                net.minecraft.world.level.block.state.BlockBehaviour.OffsetType.XZ
            )
            .input(Plant.FUNGUS.MODEL, model(() -> ModelTraitLibrary.externalModel()))
            .flag(Flags.LIGHT.byProperty(BlockProperties.TRIPLE_SHAPE, Map.of(BlockProperties.TripleShape.TOP, 15)))
            .flag(Flags.POTTABLE.onSoils(org.raldevex.betterend.registry.EndTags.SURVIVES_ON_END_BONE))
            .register();

        // Stem and hyphae below share the AMARANITA_STEM_BLOCK factory and light-green map colour.
        // They differ only in model: an external model here, and the pillar trait for hyphae.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.AMARANITA_STEM.defineAs(ctx, Structural.CUBE, org.raldevex.betterend.registry.block.EndMaterials.WOOD)
            .factory(org.raldevex.betterend.registry.block.EndFactories.AMARANITA_STEM_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_LIGHT_GREEN)
            .input(Structural.CUBE.MODEL, model(() -> ModelTraitLibrary.externalModel()))
            .register();

        // Reuses the stem's factory, so any behaviour change to that factory affects both blocks.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.AMARANITA_HYPHAE.defineAs(ctx, Structural.CUBE, org.raldevex.betterend.registry.block.EndMaterials.WOOD)
            .factory(org.raldevex.betterend.registry.block.EndFactories.AMARANITA_STEM_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_LIGHT_GREEN)
            .input(Structural.CUBE.MODEL, model(() -> ModelTraitLibrary.pillar()))
            .register();

        // Sets only a factory, with no map colour override or model input, unlike the stem and
        // hyphae.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.AMARANITA_HYMENOPHORE.defineAs(ctx, Structural.CUBE, org.raldevex.betterend.registry.block.EndMaterials.WOOD)
            .factory(org.raldevex.betterend.registry.block.EndFactories.AMARANITA_HYMENOPHORE_BLOCK)
            .register();

        // Mirrors the glowing pillar leaves, with the same factory, walkability and 1 in 15
        // sapling chance. Its sapling is the small amaranita mushroom block registered a few
        // chains above.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.AMARANITA_FUR.defineAs(ctx, Plant.LEAVES, org.raldevex.betterend.registry.block.EndMaterials.FUR)
            .factory(org.raldevex.betterend.registry.block.EndFactories.FUR_BLOCK)
            .override(MaterialValues.MAP_COLOR, net.minecraft.world.level.material.MapColor.COLOR_CYAN)
            .input(Plant.LEAVES.WALKABLE, false)
            .input(Plant.LEAVES.SAPLING, org.raldevex.betterend.registry.block.EndMushroomBlocks.SMALL_AMARANITA_MUSHROOM.block())
            .input(Plant.LEAVES.SAPLING_CHANCE, 0.06666667f)
            .input(Plant.LEAVES.MODEL, model(() -> ModelTraitLibrary.externalModelFlatItem(null)))
            .register();

        // Like the hymenophore, only the factory is set beyond defineAs.
        org.raldevex.betterend.registry.block.EndMushroomBlocks.AMARANITA_CAP.defineAs(ctx, Structural.CUBE, org.raldevex.betterend.registry.block.EndMaterials.WOOD)
            .factory(org.raldevex.betterend.registry.block.EndFactories.AMARANITA_CAP_BLOCK)
            .register();

    }

    /**
     * Returns the given lambda unchanged as a raw Supplier. The BlockModel is built only when the
     * receiver calls get(), and the raw type lets the same helper feed every MODEL input, with the
     * warnings suppressed at class level.
     */
    private static Supplier model(Supplier<BlockModel> m) {
        return m;
    }
}
