// Stand-in for Minecraft's BlockPredicate: a test of the block at a position.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    static BlockPredicate matchesTag(TagKey<Block> tag) {
        return (level, pos) -> level.getBlockState(pos).is(tag);
    }
}
