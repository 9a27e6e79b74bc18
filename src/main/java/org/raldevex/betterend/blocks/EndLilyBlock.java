package org.raldevex.betterend.blocks;

import de.ambertation.wover.block.api.BlockProperties;
import de.ambertation.wover.block.api.BlockProperties.TripleShape;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * A lily in three parts: its BOTTOM on the lake floor, MIDDLE parts up through the water, and the
 * TOP above the surface.
 */
public class EndLilyBlock extends UnderwaterPlantBlock {
    public static final EnumProperty<TripleShape> SHAPE = BlockProperties.TRIPLE_SHAPE;

    public EndLilyBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(SHAPE, TripleShape.TOP));
    }
}
