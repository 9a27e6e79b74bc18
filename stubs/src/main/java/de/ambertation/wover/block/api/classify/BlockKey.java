// Stand-in for wover's BlockKey: names a block and, once registered, returns it.
package de.ambertation.wover.block.api.classify;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.item.api.classify.DefinitionContext;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockKey<B extends Block> {
    private final Identifier id;
    private B block;

    private BlockKey(Identifier id) {
        this.id = id;
    }

    public static <B extends Block> BlockKey<B> of(Identifier id) {
        return new BlockKey<>(id);
    }

    public Identifier id() {
        return id;
    }

    public BlockDefinition<B> defineAs(DefinitionContext ctx, Classification classification, MaterialValues material) {
        return new BlockDefinition<>(ctx, this, classification, material);
    }

    /** The registered block; fails if the key has not been registered yet. */
    public B block() {
        if (block == null) throw new IllegalStateException(id + " is not registered yet");
        return block;
    }

    public void bind(B registered) {
        if (block != null) throw new IllegalStateException(id + " is already registered");
        block = registered;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
