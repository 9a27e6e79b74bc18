// Stand-in for wover's block classification: a kind of block, the inputs it takes and its default model.
package de.ambertation.wover.block.api.classify;

import java.util.List;
import java.util.function.Supplier;

import de.ambertation.wover.block.api.model.BlockModel;
import net.minecraft.resources.Identifier;

public class Classification {
    public record Input<T>(String name) {
    }

    public final String name;
    public final Input<Supplier<BlockModel>> MODEL = new Input<>("model");

    public Classification(String name) {
        this.name = name;
    }

    /** The model used when no MODEL input was set: this classification's template on the block's own texture. */
    public BlockModel defaultModel(Identifier block) {
        return new BlockModel(name, List.of(Identifier.fromNamespaceAndPath(block.namespace(), "block/" + block.path())));
    }

    @Override
    public String toString() {
        return name;
    }
}
