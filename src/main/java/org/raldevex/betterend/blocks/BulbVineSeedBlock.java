/*
 * A bulb vine seed that only inherits the four-stage AGE plant behaviour.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BulbVineSeedBlock extends EndPlantWithAgeBlock {
    public BulbVineSeedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
