/*
 * Twelve block keys for vines and their parts, each an id in the mod's namespace made by C.mk.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.BlockKey;

import net.minecraft.world.level.block.Block;

import org.raldevex.betterend.BetterEnd.C;

/**
 * Keys of the vine blocks.
 */
public final class EndVineBlocks {
    /**
     * Private, so the class only holds constants.
     */
    private EndVineBlocks() {
    }

    /**
     * The blue vine has three keys here: seed, vine and fur.
     */
    public static final BlockKey<Block> BLUE_VINE_SEED = BlockKey.of(C.mk("blue_vine_seed"));
    public static final BlockKey<Block> BLUE_VINE = BlockKey.of(C.mk("blue_vine"));
    public static final BlockKey<Block> BLUE_VINE_FUR = BlockKey.of(C.mk("blue_vine_fur"));
    public static final BlockKey<Block> DENSE_VINE = BlockKey.of(C.mk("dense_vine"));
    /**
     * The model from EndModelTraits.twistedVine reads the textures twisted_vine, twisted_vine_top
     * and twisted_vine_bottom.
     */
    public static final BlockKey<Block> TWISTED_VINE = BlockKey.of(C.mk("twisted_vine"));
    /**
     * The bulb vine has a seed and a vine key, with no fur key.
     */
    public static final BlockKey<Block> BULB_VINE_SEED = BlockKey.of(C.mk("bulb_vine_seed"));
    public static final BlockKey<Block> BULB_VINE = BlockKey.of(C.mk("bulb_vine"));
    public static final BlockKey<Block> JUNGLE_VINE = BlockKey.of(C.mk("jungle_vine"));
    public static final BlockKey<Block> RUBINEA = BlockKey.of(C.mk("rubinea"));
    public static final BlockKey<Block> MAGNULA = BlockKey.of(C.mk("magnula"));
    /**
     * Filalux and its wings are separate keys.
     */
    public static final BlockKey<Block> FILALUX = BlockKey.of(C.mk("filalux"));
    public static final BlockKey<Block> FILALUX_WINGS = BlockKey.of(C.mk("filalux_wings"));
}
