// Stand-in for wover's BlockDefinition: collects a block's settings, then builds and registers it.
package de.ambertation.wover.block.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.ambertation.wover.block.api.classify.BlockKey;
import de.ambertation.wover.block.api.classify.Classification;
import de.ambertation.wover.block.api.classify.Flags;
import de.ambertation.wover.block.api.classify.MaterialValues;
import de.ambertation.wover.item.api.classify.DefinitionContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class BlockDefinition<B extends Block> {
    public interface Factory<B extends Block> {
        B create(BlockBehaviour.Properties properties);
    }

    private final DefinitionContext ctx;
    private final BlockKey<B> key;
    private final Classification classification;
    private final MaterialValues material;
    private final Map<MaterialValues.Value<?>, Object> overrides = new LinkedHashMap<>();
    private final Map<Classification.Input<?>, Object> inputs = new LinkedHashMap<>();
    private final List<Flags.Flag> flags = new ArrayList<>();
    private Factory<? extends B> factory;
    private boolean hasItem = true;

    public BlockDefinition(DefinitionContext ctx, BlockKey<B> key, Classification classification, MaterialValues material) {
        this.ctx = ctx;
        this.key = key;
        this.classification = classification;
        this.material = material;
    }

    public BlockDefinition<B> factory(Factory<? extends B> factory) {
        this.factory = factory;
        return this;
    }

    public <T> BlockDefinition<B> override(MaterialValues.Value<T> value, T setting) {
        overrides.put(value, setting);
        return this;
    }

    public BlockDefinition<B> override(MaterialValues.Value<float[]> value, float... setting) {
        overrides.put(value, setting);
        return this;
    }

    public <T> BlockDefinition<B> input(Classification.Input<T> input, T setting) {
        inputs.put(input, setting);
        return this;
    }

    public BlockDefinition<B> flag(Flags.Flag flag) {
        flags.add(flag);
        return this;
    }

    public BlockDefinition<B> noItem() {
        hasItem = false;
        return this;
    }

    /** Builds the block through the factory from the material with the overrides, binds its tags and key, and records it. */
    public B register() {
        float[] strength = value(MaterialValues.STRENGTH);
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of()
                .mapColor(value(MaterialValues.MAP_COLOR))
                .sound(value(MaterialValues.SOUND))
                .strength(strength[0], strength[1])
                .friction(value(MaterialValues.FRICTION));
        flags.forEach(flag -> flag.effect().accept(properties));
        B block = factory.create(properties);
        block.getTags().addAll(value(MaterialValues.TAGS));
        key.bind(block);
        ctx.record(this);
        return block;
    }

    /** The material's value, or its override. */
    @SuppressWarnings("unchecked")
    public <T> T value(MaterialValues.Value<T> value) {
        return overrides.containsKey(value) ? (T) overrides.get(value) : material.get(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T input(Classification.Input<T> input) {
        return (T) inputs.get(input);
    }

    public BlockKey<B> key() { return key; }
    public Classification classification() { return classification; }
    public boolean hasItem() { return hasItem; }
}
