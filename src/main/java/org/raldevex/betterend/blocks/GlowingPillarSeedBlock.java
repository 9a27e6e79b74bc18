/*
 * A glowing pillar seed that only inherits the four-stage AGE plant behaviour.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GlowingPillarSeedBlock extends EndPlantWithAgeBlock {
    public GlowingPillarSeedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
