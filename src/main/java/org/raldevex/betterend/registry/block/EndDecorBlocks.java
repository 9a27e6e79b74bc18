/*
 * Block keys for the wet menger sponge and the eternal pedestal, each an id in the mod's
 * namespace.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.BlockKey;

import net.minecraft.world.level.block.Block;

import org.raldevex.betterend.BetterEnd.C;

/**
 * Keys of the decorative blocks.
 */
public final class EndDecorBlocks {
    private EndDecorBlocks() {
    }

    /**
     * Typed as plain Block keys, so the key does not fix the class built for the block.
     */
    public static final BlockKey<Block> MENGER_SPONGE_WET = BlockKey.of(C.mk("menger_sponge_wet"));
    public static final BlockKey<Block> ETERNAL_PEDESTAL = BlockKey.of(C.mk("eternal_pedestal"));
}
