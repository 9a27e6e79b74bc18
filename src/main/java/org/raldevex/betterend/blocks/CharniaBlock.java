/*
 * Charnia that only inherits the underwater plant's survival check.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CharniaBlock extends UnderwaterPlantBlock {
    public CharniaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
