/*
 * Declares every vine-related block of the mod through one fluent chain per block: pick a plant
 * kind and base material, choose the block factory, override material values, supply kind-specific
 * inputs, then register. The single entry point runs once per class load, guarded by a static
 * flag, and registers the blocks in source order. Block models are passed as suppliers, so no
 * model is built while the definitions themselves are registered. The fur entry depends on the
 * blue vine seed entry above it.
 */
package org.raldevex.datagen.betterend.blocks;

import de.ambertation.wover.block.api.BlockProperties;
import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.Material;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.block.api.model.BlockModel;
import de.ambertation.wover.block.api.model.ModelTraitLibrary;
import de.ambertation.wover.block.api.model.WeightedCrossModels;
import de.ambertation.wover.block.api.model.WeightedTemplateModels;
import de.ambertation.wover.block.api.predicate.DecorationSupport;
import de.ambertation.wover.block.impl.classify.LootOutputTrait;
import de.ambertation.wover.item.api.classify.DefinitionContext;
import de.ambertation.wover.tag.api.predefined.CommonBlockTags;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.material.MapColor;

import org.raldevex.bclib.blocks.BaseVineBlock;
import org.raldevex.bclib.classify.BCLibFactories;
import org.raldevex.betterend.BetterEnd;
import org.raldevex.betterend.blocks.BlueVineSeedBlock;
import org.raldevex.betterend.blocks.BulbVineSeedBlock;
import org.raldevex.betterend.client.models.EndModelTraits;
import org.raldevex.betterend.registry.EndTags;
import org.raldevex.betterend.registry.block.EndFactories;
import org.raldevex.betterend.registry.block.EndLoot;
import org.raldevex.betterend.registry.block.EndMaterials;
import org.raldevex.betterend.registry.block.EndVineBlocks;

/**
 * Holds only static state and the one-shot definition routine, so it is never instantiated.
 */
public final class EndVineBlockDefinitions {
    /**
     * Private so the class cannot be instantiated; all use goes through the static define method.
     */
    private EndVineBlockDefinitions() {
    }

    /**
     * Shared guard for define: false until the first call, then true for the life of the class.
     */
    private static boolean defined = false;

    /**
     * Registers all vine blocks against ctx in the order written below; every chain ends in
     * register(), so a chain that leaves it out would define nothing. Calls after the first return
     * without touching ctx.
     */
    public static void define(DefinitionContext ctx) {
        if (defined) return;
        // Set before any registration, so a nested or repeated call made while the blocks below
        // are being registered also returns at the guard instead of registering twice.
        defined = true;


        // A crop with four growth models: the AGE property values 0 to 3 each map to one cross
        // model (for example, age 2 uses block/blue_vine_2). The item gets a flat texture of its
        // own rather than a block texture. It can only survive on blocks in the moss-or-mycelium
        // tag, it is marked as a seed, and the TICKING flag is set on it.
        EndVineBlocks.BLUE_VINE_SEED
                .defineAs(ctx, Plant.CROP, Material.PLANT.base())
                .factory(EndFactories.BLUE_VINE_SEED_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_BLUE)
                .input(Plant.CROP.SURVIVES_ON, BlockPredicate.matchesTag(EndTags.SURVIVES_ON_MOSS_OR_MYCELIUM))
                .input(Plant.CROP.SEED, true)
                .input(Plant.CROP.MODEL, model(() -> WeightedCrossModels.propertyDispatch(
                        BlueVineSeedBlock.AGE,
                        List.of(
                                WeightedCrossModels.Case.of(0, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/blue_vine_0")
                                ))),
                                WeightedCrossModels.Case.of(1, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/blue_vine_1")
                                ))),
                                WeightedCrossModels.Case.of(2, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/blue_vine_2")
                                ))),
                                WeightedCrossModels.Case.of(3, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/blue_vine_3")
                                )))
                        ),
                        WeightedCrossModels.Item.flat(BetterEnd.C.mk("item/blue_vine_seed"))
                )))
                .flag(Flags.TICKING)
                .register();


        // Has no item, so only the block is registered, and its loot table comes from the EMPTY
        // loot entry. The light input is 15, the highest block light level. Its tags are replaced
        // with exactly one, the common plant tag, because a Set.of override holds just that single
        // element.
        EndVineBlocks.BLUE_VINE
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(EndFactories.BLUE_VINE_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_BLUE)
                .override(MaterialValues.TAGS, Set.of(CommonBlockTags.PLANT))
                .input(Plant.VINE.LIGHT, 15)
                .input(Plant.VINE.LOOT, LootOutputTrait.of(EndLoot.EMPTY.from()))
                .input(Plant.VINE.MODEL, model(() -> ModelTraitLibrary.externalModelFlatItem(null)))
                .noItem()
                .register();

        // Uses BLUE_VINE_SEED.block() as its sapling drop, so the seed must stay registered above
        // this entry. The sapling chance is just under 7 percent. The WALKABLE input is set to
        // false, and the model uses the up-leaf template with a flat item whose texture argument
        // is null.
        EndVineBlocks.BLUE_VINE_FUR
                .defineAs(ctx, Plant.LEAVES, EndMaterials.FUR)
                .factory(EndFactories.FUR_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_BLUE)
                .input(Plant.LEAVES.WALKABLE, false)
                .input(Plant.LEAVES.SAPLING, EndVineBlocks.BLUE_VINE_SEED.block())
                .input(Plant.LEAVES.SAPLING_CHANCE, 0.06666667f)
                .input(Plant.LEAVES.MODEL, model(() -> EndModelTraits.upLeaf(
                        BetterEnd.C.mk("block/blue_vine_fur"),
                        WeightedTemplateModels.Item.flat(null)
                )))
                .register();

        // A plain vine built by the shared BCLib vine factory, with its block model supplied
        // externally instead of being generated here.
        EndVineBlocks.DENSE_VINE
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(BCLibFactories.BASE_VINE)
                .input(Plant.VINE.MODEL, model(() -> ModelTraitLibrary.externalModel()))
                .register();

        // Same factory as the dense vine; only the model differs, coming from the mod's
        // twisted-vine trait.
        EndVineBlocks.TWISTED_VINE
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(BCLibFactories.BASE_VINE)
                .input(Plant.VINE.MODEL, model(() -> EndModelTraits.twistedVine()))
                .register();

        // Mirrors the blue vine seed's four AGE cases and TICKING flag. It differs in three ways:
        // it uses the nonflammable plant material, it survives on general ground support instead
        // of a tag, and its map colour is purple.
        EndVineBlocks.BULB_VINE_SEED
                .defineAs(ctx, Plant.CROP, EndMaterials.NONFLAMMABLE_PLANT)
                .factory(EndFactories.BULB_VINE_SEED_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_PURPLE)
                .input(Plant.CROP.SURVIVES_ON, DecorationSupport.GROUND)
                .input(Plant.CROP.SEED, true)
                .input(Plant.CROP.MODEL, model(() -> WeightedCrossModels.propertyDispatch(
                        BulbVineSeedBlock.AGE,
                        List.of(
                                WeightedCrossModels.Case.of(0, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/bulb_vine_seed_0")
                                ))),
                                WeightedCrossModels.Case.of(1, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/bulb_vine_seed_1")
                                ))),
                                WeightedCrossModels.Case.of(2, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/bulb_vine_seed_2")
                                ))),
                                WeightedCrossModels.Case.of(3, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/bulb_vine_seed_3")
                                )))
                        ),
                        WeightedCrossModels.Item.flat(BetterEnd.C.mk("item/bulb_vine_seed"))
                )))
                .flag(Flags.TICKING)
                .register();

        // Lit at level 15 with the ONLY_BOTTOM_LIT input set. It drops loot from the BULB_VINE
        // entry and uses an external model.
        EndVineBlocks.BULB_VINE
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(EndFactories.BULB_VINE_BLOCK)
                .input(Plant.VINE.LIGHT, 15)
                .input(Plant.VINE.ONLY_BOTTOM_LIT, true)
                .input(Plant.VINE.LOOT, LootOutputTrait.of(EndLoot.BULB_VINE.from()))
                .input(Plant.VINE.MODEL, model(() -> ModelTraitLibrary.externalModel()))
                .register();

        // Dispatches on the vine's SHAPE: TOP and MIDDLE share block/jungle_vine, and only BOTTOM
        // uses the _bottom texture. The item reuses that bottom block texture instead of a
        // dedicated item texture.
        EndVineBlocks.JUNGLE_VINE
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(BCLibFactories.BASE_VINE)
                .input(Plant.VINE.MODEL, model(() -> WeightedCrossModels.propertyDispatch(
                        BaseVineBlock.SHAPE,
                        List.of(
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.TOP, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/jungle_vine")
                                ))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.MIDDLE, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/jungle_vine")
                                ))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.BOTTOM, List.of(WeightedCrossModels.cropParent(
                                        BetterEnd.C.mk("block/cross_no_distortion"),
                                        BetterEnd.C.mk("block/jungle_vine_bottom")
                                )))
                        ),
                        WeightedCrossModels.Item.flat(BetterEnd.C.mk("block/jungle_vine_bottom"))
                )))
                .register();

        // Same three-shape layout as the jungle vine, but built with plain cross models rather
        // than a crop parent template.
        EndVineBlocks.RUBINEA
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(BCLibFactories.BASE_VINE)
                .input(Plant.VINE.MODEL, model(() -> WeightedCrossModels.propertyDispatch(
                        BaseVineBlock.SHAPE,
                        List.of(
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.TOP, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/rubinea")))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.MIDDLE, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/rubinea")))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.BOTTOM, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/rubinea_bottom"))))
                        ),
                        WeightedCrossModels.Item.flat(BetterEnd.C.mk("block/rubinea_bottom"))
                )))
                .register();

        // Identical in structure to RUBINEA; only the texture names differ.
        EndVineBlocks.MAGNULA
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(BCLibFactories.BASE_VINE)
                .input(Plant.VINE.MODEL, model(() -> WeightedCrossModels.propertyDispatch(
                        BaseVineBlock.SHAPE,
                        List.of(
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.TOP, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/magnula")))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.MIDDLE, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/magnula")))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.BOTTOM, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/magnula_bottom"))))
                        ),
                        WeightedCrossModels.Item.flat(BetterEnd.C.mk("block/magnula_bottom"))
                )))
                .register();

        // The random position offset is turned off with OffsetType.NONE, so each segment sits
        // centred in its block. TOP reuses the middle texture, so only the bottom segment looks
        // different. Light and bottom-lit inputs match the bulb vine.
        EndVineBlocks.FILALUX
                .defineAs(ctx, Plant.VINE, Material.PLANT.base())
                .factory(EndFactories.FILALUX_BLOCK)
                .input(Plant.VINE.OFFSET, BlockBehaviour.OffsetType.NONE)
                .input(Plant.VINE.LIGHT, 15)
                .input(Plant.VINE.ONLY_BOTTOM_LIT, true)
                .input(Plant.VINE.MODEL, model(() -> WeightedCrossModels.propertyDispatch(
                        BaseVineBlock.SHAPE,
                        List.of(
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.TOP, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/filalux_middle")))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.MIDDLE, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/filalux_middle")))),
                                WeightedCrossModels.Case.of(BlockProperties.TripleShape.BOTTOM, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/filalux_bottom"))))
                        ),
                        WeightedCrossModels.Item.flat(BetterEnd.C.mk("block/filalux_bottom"))
                )))
                .register();

        // An attached plant rather than a vine, with a red map colour and wet-grass sounds. Its
        // model is given as a method reference instead of a lambda; the effect is the same
        // deferred external model.
        EndVineBlocks.FILALUX_WINGS
                .defineAs(ctx, Plant.ATTACHED, EndMaterials.NONFLAMMABLE_PLANT)
                .factory(EndFactories.FILALUX_WINGS_BLOCK)
                .override(MaterialValues.MAP_COLOR, MapColor.COLOR_RED)
                .override(MaterialValues.SOUND, SoundType.WET_GRASS)
                .input(Plant.ATTACHED.MODEL, model(ModelTraitLibrary::externalModel))
                .register();
    }

    /**
     * Returns the supplier unchanged. Each lambda above is thereby typed as Supplier<BlockModel>
     * where it is written, and the model is built only when the supplier is invoked, not during
     * define.
     */
    private static Supplier<BlockModel> model(Supplier<BlockModel> model) {
        return model;
    }
}
