/*
 * Block keys for each tree's leaves, caps and other parts. Each tree also has a WoodSet that
 * derives its log and planks keys from the tree name. WoodSet.register defines both as cubes of
 * the WOOD material with plain Block factories, and gives the log a pillar model. The caller
 * supplies the definition context.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.BlockKey;
import de.ambertation.wover.block.api.classify.Structural;
import de.ambertation.wover.block.api.model.ModelTraitLibrary;
import de.ambertation.wover.item.api.classify.DefinitionContext;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TintedParticleLeavesBlock;

import org.raldevex.betterend.BetterEnd.C;

/**
 * Keys of the wood-family blocks, and the wood sets that register each family's own blocks.
 */
public final class EndWoodBlocks {
    /**
     * Private, so the class only holds constants and the WoodSet type.
     */
    private EndWoodBlocks() {
    }

    /**
     * A tree's own wood blocks, its log and planks, registered together once the tree's other blocks
     * are defined.
     */
    public static final class WoodSet {
        /**
         * Derived from the set's name; both keys are set once in the constructor and never
         * reassigned.
         */
        public final BlockKey<Block> log;
        public final BlockKey<Block> planks;

        /**
         * Package-private, so sets can only be made within this package. For example, the name
         * helix_tree gives the keys helix_tree_log and helix_tree_planks.
         */
        WoodSet(String name) {
            log = BlockKey.of(C.mk(name + "_log"));
            planks = BlockKey.of(C.mk(name + "_planks"));
        }

        /**
         * Defines and registers the log first and the planks second, both as plain Block instances
         * of the WOOD material.
         */
        public void register(DefinitionContext ctx) {
            // Only the log replaces the cube's MODEL input, with ModelTraitLibrary::pillar; the
            // planks set no model input.
            log.defineAs(ctx, Structural.CUBE, EndMaterials.WOOD)
                    .factory(Block::new)
                    .input(Structural.CUBE.MODEL, ModelTraitLibrary::pillar)
                    .register();
            planks.defineAs(ctx, Structural.CUBE, EndMaterials.WOOD)
                    .factory(Block::new)
                    .register();
        }
    }

    /**
     * Besides its wood set, the mossy glowshroom has cap, hymenophore and fur keys.
     */
    public static final BlockKey<Block> MOSSY_GLOWSHROOM_CAP = BlockKey.of(C.mk("mossy_glowshroom_cap"));
    public static final BlockKey<Block> MOSSY_GLOWSHROOM_HYMENOPHORE = BlockKey.of(C.mk("mossy_glowshroom_hymenophore"));
    public static final BlockKey<Block> MOSSY_GLOWSHROOM_FUR = BlockKey.of(C.mk("mossy_glowshroom_fur"));
    public static final WoodSet MOSSY_GLOWSHROOM = new WoodSet("mossy_glowshroom");
    /**
     * Typed as TintedParticleLeavesBlock rather than Block, as are the lacugrove, dragon tree,
     * tenanea and lucernia leaves.
     */
    public static final BlockKey<TintedParticleLeavesBlock> PYTHADENDRON_LEAVES = BlockKey.of(C.mk("pythadendron_leaves"));
    public static final WoodSet PYTHADENDRON = new WoodSet("pythadendron");
    /**
     * EndLotusSeedBlock.grow uses this key's default block state for every stem block it places.
     */
    public static final BlockKey<Block> END_LOTUS_STEM = BlockKey.of(C.mk("end_lotus_stem"));
    public static final WoodSet END_LOTUS = new WoodSet("end_lotus");
    public static final BlockKey<TintedParticleLeavesBlock> LACUGROVE_LEAVES = BlockKey.of(C.mk("lacugrove_leaves"));
    public static final WoodSet LACUGROVE = new WoodSet("lacugrove");
    public static final BlockKey<TintedParticleLeavesBlock> DRAGON_TREE_LEAVES = BlockKey.of(C.mk("dragon_tree_leaves"));
    public static final WoodSet DRAGON_TREE = new WoodSet("dragon_tree");
    public static final BlockKey<TintedParticleLeavesBlock> TENANEA_LEAVES = BlockKey.of(C.mk("tenanea_leaves"));
    /**
     * Tenanea has flowers and outer leaves as plain Block keys beside its tinted leaves.
     */
    public static final BlockKey<Block> TENANEA_FLOWERS = BlockKey.of(C.mk("tenanea_flowers"));
    public static final BlockKey<Block> TENANEA_OUTER_LEAVES = BlockKey.of(C.mk("tenanea_outer_leaves"));
    public static final WoodSet TENANEA = new WoodSet("tenanea");
    /**
     * A plain Block key, unlike the tinted leaf keys.
     */
    public static final BlockKey<Block> HELIX_TREE_LEAVES = BlockKey.of(C.mk("helix_tree_leaves"));
    public static final WoodSet HELIX_TREE = new WoodSet("helix_tree");
    /**
     * The umbrella tree has three separate keys: membrane, cluster and empty cluster.
     */
    public static final BlockKey<Block> UMBRELLA_TREE_MEMBRANE = BlockKey.of(C.mk("umbrella_tree_membrane"));
    public static final BlockKey<Block> UMBRELLA_TREE_CLUSTER = BlockKey.of(C.mk("umbrella_tree_cluster"));
    public static final BlockKey<Block> UMBRELLA_TREE_CLUSTER_EMPTY = BlockKey.of(C.mk("umbrella_tree_cluster_empty"));
    public static final WoodSet UMBRELLA_TREE = new WoodSet("umbrella_tree");
    /**
     * This is the only jellyshroom cap key, for the purple cap.
     */
    public static final BlockKey<Block> JELLYSHROOM_CAP_PURPLE = BlockKey.of(C.mk("jellyshroom_cap_purple"));
    public static final WoodSet JELLYSHROOM = new WoodSet("jellyshroom");
    public static final BlockKey<TintedParticleLeavesBlock> LUCERNIA_LEAVES = BlockKey.of(C.mk("lucernia_leaves"));
    public static final BlockKey<Block> LUCERNIA_OUTER_LEAVES = BlockKey.of(C.mk("lucernia_outer_leaves"));
    /**
     * Lucernia and lucernia_jelly are separate sets, giving for example lucernia_log and
     * lucernia_jelly_log.
     */
    public static final WoodSet LUCERNIA = new WoodSet("lucernia");
    public static final WoodSet LUCERNIA_JELLY = new WoodSet("lucernia_jelly");
}
