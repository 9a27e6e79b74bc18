/*
 * The large amaranita mushroom, with a block state that carries the library's shared triple-shape
 * property.
 */
package org.raldevex.betterend.blocks;

import de.ambertation.wover.block.api.BlockProperties;
import de.ambertation.wover.block.api.BlockProperties.TripleShape;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * The large amaranita mushroom in three parts: TOP, MIDDLE and BOTTOM.
 */
public class LargeAmaranitaBlock extends Block {
    /**
     * The same TRIPLE_SHAPE object that EndLilyBlock and GlowingPillarRootsBlock use.
     */
    public static final EnumProperty<TripleShape> SHAPE = BlockProperties.TRIPLE_SHAPE;

    /**
     * The only added state is SHAPE.
     */
    public LargeAmaranitaBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A new block starts as TOP until another shape is set.
        registerDefaultState(defaultBlockState().setValue(SHAPE, TripleShape.TOP));
    }
}
