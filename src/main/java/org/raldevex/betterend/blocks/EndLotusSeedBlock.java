package org.raldevex.betterend.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.raldevex.betterend.registry.block.EndWoodBlocks;

/**
 * A lotus seed on the lake floor, which grows into a lotus stem.
 */
public class EndLotusSeedBlock extends UnderwaterPlantBlock {
    public EndLotusSeedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Grows a stem from pos up through the water to 1 to 3 blocks above the surface. On the way it
     * may lean one block sideways at a time, never more than 2 blocks from pos.
     */
    public void grow(WorldGenLevel world, RandomSource random, BlockPos pos) {
        BlockState stem = EndWoodBlocks.END_LOTUS_STEM.block().defaultBlockState();
        BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos().set(pos.getX(), pos.getY(), pos.getZ());
        int top = pos.getY();
        while (world.getBlockState(at.setY(top + 1)).is(Blocks.WATER)) top++;
        top += 1 + random.nextInt(3);
        int x = pos.getX();
        for (int y = pos.getY(); y <= top; y++) {
            world.setBlock(at.set(x, y, pos.getZ()), stem, 3);
            int lean = random.nextInt(5) - 2;
            if (y < top && Math.abs(lean) == 1 && Math.abs(x + lean - pos.getX()) <= 2) {
                x += lean;
                world.setBlock(at.set(x, y, pos.getZ()), stem, 3);
            }
        }
    }
}
