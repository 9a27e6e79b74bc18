package org.raldevex.betterend.rituals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.raldevex.betterend.blocks.EternalPedestal;
import org.raldevex.betterend.registry.block.EndDecorBlocks;

/**
 * The eternal portal ritual, whose pedestals stand at fixed offsets around its centre.
 */
public final class EternalRitual {
    /** Pedestal offsets, as (along the axis, across it), on the centre's level. */
    private static final int[][] PEDESTALS = {{-4, -2}, {-4, 2}, {0, -3}, {0, 3}, {4, -2}, {4, 2}};

    private EternalRitual() {
    }

    /**
     * Sets each pedestal of the ritual at center, laid out along axis, to the given activated and lit
     * states. A position without a pedestal is left alone. The client passes null as origin.
     */
    public static void updateActiveStateOnPedestals(BlockPos center, Direction.Axis axis, boolean active, boolean lit,
                                                    Level level, @Nullable Object origin) {
        for (int[] offset : PEDESTALS) {
            BlockPos pos = axis == Direction.Axis.X
                    ? center.offset(offset[0], 0, offset[1])
                    : center.offset(offset[1], 0, offset[0]);
            BlockState state = level.getBlockState(pos);
            if (!state.is(EndDecorBlocks.ETERNAL_PEDESTAL.block())) continue;
            level.setBlock(pos, state.setValue(EternalPedestal.ACTIVATED, active).setValue(EternalPedestal.LIT, lit), 3);
        }
    }
}
