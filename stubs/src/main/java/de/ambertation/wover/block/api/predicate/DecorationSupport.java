// Stand-in for wover's DecorationSupport: what a plant may stand on.
package de.ambertation.wover.block.api.predicate;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public final class DecorationSupport {
    private DecorationSupport() {
    }

    /** Any block that is not air. */
    public static final BlockPredicate GROUND = (level, pos) -> !level.getBlockState(pos).isAir();
}
