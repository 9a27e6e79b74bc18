// Stand-in for wover's DefinitionContext: a mod's registered block definitions, in order, and their models.
package de.ambertation.wover.item.api.classify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.block.api.model.BlockModel;

public final class DefinitionContext {
    private static final Map<String, DefinitionContext> BY_MOD = new HashMap<>();
    private final List<BlockDefinition<?>> definitions = new ArrayList<>();

    private DefinitionContext() {
    }

    /** The context of a mod, created on first use. */
    public static DefinitionContext forMod(String modId) {
        return BY_MOD.computeIfAbsent(modId, id -> new DefinitionContext());
    }

    public void record(BlockDefinition<?> definition) {
        definitions.add(definition);
    }

    public List<BlockDefinition<?>> definitions() {
        return List.copyOf(definitions);
    }

    /** Builds a definition's model: its MODEL input, or the classification's default where none was set. */
    public BlockModel buildModel(BlockDefinition<?> definition) {
        Supplier<BlockModel> model = definition.input(definition.classification().MODEL);
        return model != null ? model.get() : definition.classification().defaultModel(definition.key().id());
    }
}
