package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.Material;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.tag.api.predefined.CommonBlockTags;

import java.util.Set;

/**
 * The mod's material bases, each differing from the plain plant or wood base only in what its name says.
 */
public final class EndMaterials {
    private EndMaterials() {
    }

    /** A plant that is taken with shears rather than a hoe. */
    public static final MaterialValues SHEARED_PLANT = Material.PLANT.base()
            .with(MaterialValues.TAGS, Set.of(CommonBlockTags.PLANT, CommonBlockTags.MINEABLE_WITH_SHEARS));
    /** A plant with the fur archetype. */
    public static final MaterialValues FUR = Material.PLANT.base()
            .with(MaterialValues.ARCHETYPE, MaterialValues.Archetype.FUR);
    /** A plant that does not burn. */
    public static final MaterialValues NONFLAMMABLE_PLANT = Material.PLANT.base()
            .with(MaterialValues.FLAMMABLE, false);
    public static final MaterialValues WOOD = Material.WOOD.base();
}
