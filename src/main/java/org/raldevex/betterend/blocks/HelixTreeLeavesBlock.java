/*
 * A helix tree leaf block whose state holds an eight-step COLOR value.
 */
package org.raldevex.betterend.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Tinted by its COLOR, a step 0 to 7 along its gradient.
 */
public class HelixTreeLeavesBlock extends Block {
    /**
     * Eight values, 0 to 7 inclusive.
     */
    public static final IntegerProperty COLOR = IntegerProperty.create("color", 0, 7);

    public HelixTreeLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New leaves start at the first step, 0.
        registerDefaultState(defaultBlockState().setValue(COLOR, 0));
    }
}
