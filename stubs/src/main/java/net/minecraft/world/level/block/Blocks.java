// Stand-in for Minecraft's Blocks: the three vanilla blocks this project places or reads.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    private Blocks() {
    }

    public static final Block AIR = new Block(BlockBehaviour.Properties.of());
    /**
     * WATER is a plain Block here, not Minecraft's liquid block.
     */
    public static final Block WATER = new Block(BlockBehaviour.Properties.of().strength(100f, 100f));
    public static final Block END_STONE = new Block(BlockBehaviour.Properties.of().strength(3f, 9f));

    static {
        END_STONE.getTags().add(TagKey.create(Identifier.fromNamespaceAndPath("c", "end_stones")));
    }
}
