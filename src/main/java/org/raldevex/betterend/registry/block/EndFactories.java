/*
 * Constructor references that the block definitions use to build each block from its properties.
 * Blocks with a class of their own get that class's constructor. Vines and tenanea flowers get
 * BaseVineBlock. The rest use the plain Block constructor and carry no added state.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.BlockDefinition.Factory;

import net.minecraft.world.level.block.Block;

import org.raldevex.bclib.blocks.BaseVineBlock;
import org.raldevex.betterend.blocks.BlueVineSeedBlock;
import org.raldevex.betterend.blocks.BulbVineSeedBlock;
import org.raldevex.betterend.blocks.GlowingPillarRootsBlock;
import org.raldevex.betterend.blocks.GlowingPillarSeedBlock;
import org.raldevex.betterend.blocks.HelixTreeLeavesBlock;
import org.raldevex.betterend.blocks.JellyshroomCapBlock;
import org.raldevex.betterend.blocks.LargeAmaranitaBlock;
import org.raldevex.betterend.blocks.LumecornSeedBlock;

/**
 * The block factories the definitions build their blocks with. Vines are built as vine blocks; a block
 * with no class of its own is a plain block.
 */
public final class EndFactories {
    /**
     * Private, so the class only holds factories.
     */
    private EndFactories() {
    }

    /**
     * Builds a seed whose AGE starts at 0, from EndPlantWithAgeBlock.
     */
    public static final Factory<GlowingPillarSeedBlock> GLOWING_PILLAR_SEED_BLOCK = GlowingPillarSeedBlock::new;
    /**
     * Builds roots whose SHAPE defaults to TOP.
     */
    public static final Factory<GlowingPillarRootsBlock> GLOWING_PILLAR_ROOTS_BLOCK = GlowingPillarRootsBlock::new;
    /**
     * Plain Block, with nothing beyond what its properties give it.
     */
    public static final Factory<Block> FUR_BLOCK = Block::new;
    public static final Factory<Block> SMALL_JELLYSHROOM_BLOCK = Block::new;
    public static final Factory<Block> BOLUX_MUSHROOM_BLOCK = Block::new;
    /**
     * The seed has AGE 0 to 3, while the grown lumecorn below is a plain Block.
     */
    public static final Factory<LumecornSeedBlock> LUMECORN_SEED_BLOCK = LumecornSeedBlock::new;
    public static final Factory<Block> LUMECORN_BLOCK = Block::new;
    public static final Factory<Block> SMALL_AMARANITA_BLOCK = Block::new;
    /**
     * The only amaranita factory with a class of its own, giving its blocks a SHAPE that defaults
     * to TOP; stem, hymenophore, cap and small mushroom are plain.
     */
    public static final Factory<LargeAmaranitaBlock> LARGE_AMARANITA_BLOCK = LargeAmaranitaBlock::new;
    public static final Factory<Block> AMARANITA_STEM_BLOCK = Block::new;
    public static final Factory<Block> AMARANITA_HYMENOPHORE_BLOCK = Block::new;
    public static final Factory<Block> AMARANITA_CAP_BLOCK = Block::new;

    /**
     * Seeds and vines come in pairs: each seed is an age plant, and each vine is a BaseVineBlock.
     */
    public static final Factory<BlueVineSeedBlock> BLUE_VINE_SEED_BLOCK = BlueVineSeedBlock::new;
    public static final Factory<BaseVineBlock> BLUE_VINE_BLOCK = BaseVineBlock::new;
    public static final Factory<BulbVineSeedBlock> BULB_VINE_SEED_BLOCK = BulbVineSeedBlock::new;
    public static final Factory<BaseVineBlock> BULB_VINE_BLOCK = BaseVineBlock::new;
    /**
     * Filalux is built as a vine, while its wings below are plain blocks.
     */
    public static final Factory<BaseVineBlock> FILALUX_BLOCK = BaseVineBlock::new;
    public static final Factory<Block> FILALUX_WINGS_BLOCK = Block::new;

    public static final Factory<Block> MOSSY_GLOWSHROOM_CAP_BLOCK = Block::new;
    public static final Factory<Block> GLOWING_HYMENOPHORE_BLOCK = Block::new;
    /**
     * The lotus stem is a plain Block with no state of its own.
     */
    public static final Factory<Block> END_LOTUS_STEM_BLOCK = Block::new;
    /**
     * Built as a vine block, like the blue and bulb vines.
     */
    public static final Factory<BaseVineBlock> TENANEA_FLOWERS_BLOCK = BaseVineBlock::new;
    /**
     * Builds leaves with COLOR 0 to 7, starting at 0.
     */
    public static final Factory<HelixTreeLeavesBlock> HELIX_TREE_LEAVES_BLOCK = HelixTreeLeavesBlock::new;
    public static final Factory<Block> UMBRELLA_TREE_MEMBRANE_BLOCK = Block::new;
    /**
     * The cluster and the empty cluster use the same plain constructor, so nothing here tells them
     * apart.
     */
    public static final Factory<Block> UMBRELLA_TREE_CLUSTER_BLOCK = Block::new;
    public static final Factory<Block> UMBRELLA_TREE_CLUSTER_EMPTY_BLOCK = Block::new;
    /**
     * Builds caps with COLOR 0 to 7, starting at 0.
     */
    public static final Factory<JellyshroomCapBlock> JELLYSHROOM_CAP_BLOCK = JellyshroomCapBlock::new;
}
