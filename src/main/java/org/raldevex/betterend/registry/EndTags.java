/*
 * Block tag keys in the mod's namespace, one per ground a plant may survive on. Only the keys are
 * made here; the blocks in each tag come from tag data.
 */
package org.raldevex.betterend.registry;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import org.raldevex.betterend.BetterEnd;

/**
 * The mod's block tags: the grounds each plant survives on.
 */
public final class EndTags {
    /**
     * Private, so the class only holds constants.
     */
    private EndTags() {
    }

    /**
     * For example, this key's id is betterend:survives_on_amber_moss.
     */
    public static final TagKey<Block> SURVIVES_ON_AMBER_MOSS = TagKey.create(BetterEnd.C.mk("survives_on_amber_moss"));
    public static final TagKey<Block> SURVIVES_ON_RUTISCUS = TagKey.create(BetterEnd.C.mk("survives_on_rutiscus"));
    public static final TagKey<Block> SURVIVES_ON_END_MOSS = TagKey.create(BetterEnd.C.mk("survives_on_end_moss"));
    public static final TagKey<Block> SURVIVES_ON_END_BONE = TagKey.create(BetterEnd.C.mk("survives_on_end_bone"));
    /**
     * A single tag covers both grounds named in its id.
     */
    public static final TagKey<Block> SURVIVES_ON_MOSS_OR_MYCELIUM = TagKey.create(BetterEnd.C.mk("survives_on_moss_or_mycelium"));
}
