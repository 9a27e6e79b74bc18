/*
 * A wet menger sponge block that is a plain Block, adding no state or behaviour.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MengerSpongeWetBlock extends Block {
    public MengerSpongeWetBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
