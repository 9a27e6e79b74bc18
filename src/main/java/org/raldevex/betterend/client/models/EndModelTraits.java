/*
 * Static factories for block models. Each points through BetterEnd.C.mk at a texture or parent
 * model under block/ in the mod's namespace. Cube, cross and template models come from the wover
 * model helpers. twistedVine dispatches on the vine's triple shape, and lucerniaOuterLeaves is
 * built on upLeaf.
 */
package org.raldevex.betterend.client.models;

import de.ambertation.wover.block.api.BlockProperties.TripleShape;
import de.ambertation.wover.block.api.model.BlockModel;
import de.ambertation.wover.block.api.model.ModelTraitLibrary;
import de.ambertation.wover.block.api.model.NoAmbientOcclusionCubeModels;
import de.ambertation.wover.block.api.model.WeightedCrossModels;
import de.ambertation.wover.block.api.model.WeightedTemplateModels;

import java.util.List;

import net.minecraft.resources.Identifier;

import org.raldevex.bclib.blocks.BaseVineBlock;
import org.raldevex.betterend.BetterEnd;

/**
 * The mod's own block models, built from its textures.
 */
public final class EndModelTraits {
    /**
     * Private, so the class only serves its static factories.
     */
    private EndModelTraits() {
    }

    /**
     * A cube model using the block/glowing_pillar_leaves texture.
     */
    public static BlockModel glowingPillarLeaves() {
        return ModelTraitLibrary.cube(BetterEnd.C.mk("block/glowing_pillar_leaves"), true);
    }

    /** A leaf plane facing up, from the mod's up-leaf template. */
    public static BlockModel upLeaf(Identifier texture, WeightedTemplateModels.Item item) {
        // The template id is fixed, so callers vary only the texture and the item model.
        return WeightedTemplateModels.template(BetterEnd.C.mk("block/template_up_leaf"), texture, item);
    }

    /**
     * Dispatches on BaseVineBlock.SHAPE, with one case for each of TOP, MIDDLE and BOTTOM. Each
     * case holds a single cross model: TOP uses twisted_vine_top, MIDDLE uses twisted_vine and
     * BOTTOM uses twisted_vine_bottom. The item is drawn flat from twisted_vine_bottom.
     */
    public static BlockModel twistedVine() {
        return WeightedCrossModels.propertyDispatch(BaseVineBlock.SHAPE, List.of(
                WeightedCrossModels.Case.of(TripleShape.TOP, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/twisted_vine_top")))),
                WeightedCrossModels.Case.of(TripleShape.MIDDLE, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/twisted_vine")))),
                WeightedCrossModels.Case.of(TripleShape.BOTTOM, List.of(WeightedCrossModels.cross(BetterEnd.C.mk("block/twisted_vine_bottom"))))
        ), WeightedCrossModels.Item.flat(BetterEnd.C.mk("block/twisted_vine_bottom")));
    }

    /**
     * Same helper as jellyshroomCap; only the parent path, block/umbrella_tree_membrane, differs.
     */
    public static BlockModel umbrellaTreeMembrane() {
        return NoAmbientOcclusionCubeModels.withParent(BetterEnd.C.mk("block/umbrella_tree_membrane"));
    }

    /**
     * Built on the parent model block/jellyshroom_cap.
     */
    public static BlockModel jellyshroomCap() {
        return NoAmbientOcclusionCubeModels.withParent(BetterEnd.C.mk("block/jellyshroom_cap"));
    }

    /**
     * The same lucernia_outer_leaves texture serves both the up-leaf plane and the flat item
     * model.
     */
    public static BlockModel lucerniaOuterLeaves() {
        return upLeaf(BetterEnd.C.mk("block/lucernia_outer_leaves"),
                WeightedTemplateModels.Item.flat(BetterEnd.C.mk("block/lucernia_outer_leaves")));
    }
}
