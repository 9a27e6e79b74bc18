// Stand-in for wover's MaterialValues: the values a block takes from its material, each overridable.
package de.ambertation.wover.block.api.classify;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public final class MaterialValues {
    public record Value<T>(String name) {
    }

    public enum Archetype { NONE, PLANT, FUR, WOOD, SLOW_SLIDING }

    public static final Value<MapColor> MAP_COLOR = new Value<>("map_color");
    public static final Value<SoundType> SOUND = new Value<>("sound");
    /** Destroy time, then explosion resistance. */
    public static final Value<float[]> STRENGTH = new Value<>("strength");
    public static final Value<Float> FRICTION = new Value<>("friction");
    public static final Value<Set<TagKey<Block>>> TAGS = new Value<>("tags");
    public static final Value<Archetype> ARCHETYPE = new Value<>("archetype");
    public static final Value<Boolean> FLAMMABLE = new Value<>("flammable");

    private final Map<Value<?>, Object> values;

    MaterialValues(Map<Value<?>, Object> values) {
        this.values = values;
    }

    /** A copy with one value replaced. */
    public <T> MaterialValues with(Value<T> key, T value) {
        Map<Value<?>, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new MaterialValues(copy);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Value<T> key) {
        return (T) values.get(key);
    }
}
