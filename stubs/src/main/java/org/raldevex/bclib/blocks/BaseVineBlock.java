// Stand-in for the maker's library vine block: a vine with a three-part shape.
package org.raldevex.bclib.blocks;

import de.ambertation.wover.block.api.BlockProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BaseVineBlock extends Block {
    public static final EnumProperty<BlockProperties.TripleShape> SHAPE = BlockProperties.TRIPLE_SHAPE;

    public BaseVineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(SHAPE, BlockProperties.TripleShape.TOP));
    }
}
