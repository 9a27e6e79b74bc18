// Stand-in for Minecraft's Block: settings, a cached default state, its tags and the survival rule.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final Set<TagKey<Block>> tags = new HashSet<>();
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public final BlockState defaultBlockState() {
        return defaultState;
    }

    protected final void registerDefaultState(BlockState state) {
        defaultState = state;
    }

    /** The tags this block is bound to. */
    public Set<TagKey<Block>> getTags() {
        return tags;
    }

    public boolean canSurvive(BlockState state, WorldGenLevel level, BlockPos pos) {
        return true;
    }

    @Override
    public String toString() {
        // Names the class and identity hash; Minecraft's Block shows its registry id instead.
        return "Block{" + getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
