/*
 * A lumecorn seed that only inherits the four-stage AGE plant behaviour.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LumecornSeedBlock extends EndPlantWithAgeBlock {
    public LumecornSeedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
