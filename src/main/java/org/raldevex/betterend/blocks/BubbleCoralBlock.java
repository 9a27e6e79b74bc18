/*
 * Bubble coral that only inherits the underwater plant's survival check.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BubbleCoralBlock extends UnderwaterPlantBlock {
    public BubbleCoralBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
