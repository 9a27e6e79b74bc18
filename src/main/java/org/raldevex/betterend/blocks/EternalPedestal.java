package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A pedestal of the eternal ritual, activated and lit while the ritual is; both start off.
 */
public class EternalPedestal extends Block {
    public static final BooleanProperty ACTIVATED = BooleanProperty.create("activated");
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public EternalPedestal(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(ACTIVATED, false).setValue(LIT, false));
    }
}
