// Stand-in for wover's plant block factories.
package de.ambertation.wover.block.api.classify;

import de.ambertation.wover.block.api.BlockDefinition;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TintedParticleLeavesBlock;

/**
 * Bare constructor references; SAPLING builds a plain Block.
 */
public final class PlantFactories {
    private PlantFactories() {
    }

    public static final BlockDefinition.Factory<TintedParticleLeavesBlock> LEAVES = TintedParticleLeavesBlock::new;
    public static final BlockDefinition.Factory<Block> SAPLING = Block::new;
}
