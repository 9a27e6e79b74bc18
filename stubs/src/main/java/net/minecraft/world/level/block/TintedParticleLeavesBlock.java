// Stand-in for Minecraft's TintedParticleLeavesBlock: plain leaves.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Lacks the decay behaviour of Minecraft's leaves.
 */
public class TintedParticleLeavesBlock extends Block {
    public TintedParticleLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
