/*
 * Pond anemone that only inherits the underwater plant's survival check.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PondAnemoneBlock extends UnderwaterPlantBlock {
    public PondAnemoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
