/*
 * Eight sapling keys, one per tree, each named after the tree plus _sapling in the mod's
 * namespace. Each prefix is also the name of a WoodSet in EndWoodBlocks; for example, lucernia
 * matches LUCERNIA.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.BlockKey;

import net.minecraft.world.level.block.Block;

import org.raldevex.betterend.BetterEnd.C;

/**
 * Keys of the tree saplings.
 */
public final class EndSaplingBlocks {
    /**
     * Private, so the class only holds constants.
     */
    private EndSaplingBlocks() {
    }

    public static final BlockKey<Block> MOSSY_GLOWSHROOM_SAPLING = BlockKey.of(C.mk("mossy_glowshroom_sapling"));
    public static final BlockKey<Block> PYTHADENDRON_SAPLING = BlockKey.of(C.mk("pythadendron_sapling"));
    public static final BlockKey<Block> LACUGROVE_SAPLING = BlockKey.of(C.mk("lacugrove_sapling"));
    public static final BlockKey<Block> DRAGON_TREE_SAPLING = BlockKey.of(C.mk("dragon_tree_sapling"));
    public static final BlockKey<Block> TENANEA_SAPLING = BlockKey.of(C.mk("tenanea_sapling"));
    public static final BlockKey<Block> HELIX_TREE_SAPLING = BlockKey.of(C.mk("helix_tree_sapling"));
    public static final BlockKey<Block> UMBRELLA_TREE_SAPLING = BlockKey.of(C.mk("umbrella_tree_sapling"));
    /**
     * For example, this key's id is betterend:lucernia_sapling.
     */
    public static final BlockKey<Block> LUCERNIA_SAPLING = BlockKey.of(C.mk("lucernia_sapling"));
}
