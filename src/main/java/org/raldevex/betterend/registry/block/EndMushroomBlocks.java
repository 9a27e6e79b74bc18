/*
 * Each constant pairs a block with an id that C.mk builds from its path; for example,
 * lumecorn_seed becomes betterend:lumecorn_seed. All are BlockKey<Block>, so the class each block
 * is built as, such as LumecornSeedBlock, is chosen where the block is defined and not by the key.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.BlockKey;

import net.minecraft.world.level.block.Block;

import org.raldevex.betterend.BetterEnd.C;

/**
 * Keys of the glowing pillar, jellyshroom, bolux, lumecorn and amaranita blocks.
 */
public final class EndMushroomBlocks {
    /**
     * Private, so the class only holds constants.
     */
    private EndMushroomBlocks() {
    }

    /**
     * The glowing pillar has three keys: seed, roots and leaves.
     */
    public static final BlockKey<Block> GLOWING_PILLAR_SEED = BlockKey.of(C.mk("glowing_pillar_seed"));
    public static final BlockKey<Block> GLOWING_PILLAR_ROOTS = BlockKey.of(C.mk("glowing_pillar_roots"));
    public static final BlockKey<Block> GLOWING_PILLAR_LEAVES = BlockKey.of(C.mk("glowing_pillar_leaves"));
    public static final BlockKey<Block> SMALL_JELLYSHROOM = BlockKey.of(C.mk("small_jellyshroom"));
    public static final BlockKey<Block> BOLUX_MUSHROOM = BlockKey.of(C.mk("bolux_mushroom"));
    /**
     * The seed and the grown lumecorn are separate keys.
     */
    public static final BlockKey<Block> LUMECORN_SEED = BlockKey.of(C.mk("lumecorn_seed"));
    public static final BlockKey<Block> LUMECORN = BlockKey.of(C.mk("lumecorn"));
    /**
     * Amaranita has seven keys: the small and large mushrooms, stem, hyphae, hymenophore, fur and
     * cap.
     */
    public static final BlockKey<Block> SMALL_AMARANITA_MUSHROOM = BlockKey.of(C.mk("small_amaranita_mushroom"));
    public static final BlockKey<Block> LARGE_AMARANITA_MUSHROOM = BlockKey.of(C.mk("large_amaranita_mushroom"));
    public static final BlockKey<Block> AMARANITA_STEM = BlockKey.of(C.mk("amaranita_stem"));
    public static final BlockKey<Block> AMARANITA_HYPHAE = BlockKey.of(C.mk("amaranita_hyphae"));
    public static final BlockKey<Block> AMARANITA_HYMENOPHORE = BlockKey.of(C.mk("amaranita_hymenophore"));
    public static final BlockKey<Block> AMARANITA_FUR = BlockKey.of(C.mk("amaranita_fur"));
    public static final BlockKey<Block> AMARANITA_CAP = BlockKey.of(C.mk("amaranita_cap"));
}
