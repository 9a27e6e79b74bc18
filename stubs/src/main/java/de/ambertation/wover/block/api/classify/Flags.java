// Stand-in for wover's block Flags: named settings, some of which change the block's properties.
package de.ambertation.wover.block.api.classify;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import de.ambertation.wover.block.impl.classify.TintTrait;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public final class Flags {
    private Flags() {
    }

    public record Flag(String name, Object value, Consumer<BlockBehaviour.Properties> effect) {
        Flag(String name, Object value) {
            this(name, value, properties -> { });
        }
    }

    public static final Flag TICKING = new Flag("ticking", true, BlockBehaviour.Properties::randomTicks);
    public static final Flag TRANSPARENT = new Flag("transparent", true);
    public static final Light LIGHT = new Light();
    public static final Pottable POTTABLE = new Pottable();
    public static final Tint TINT = new Tint();

    public static final class Light {
        public Flag level(int level) {
            return new Flag("light", level, p -> p.lightLevel(state -> level));
        }

        /** Light by the value of a state property; values missing from the map give 0. */
        public <T extends Comparable<T>> Flag byProperty(Property<T> property, Map<T, Integer> levels) {
            return new Flag("light", levels, p -> p.lightLevel(state -> levels.getOrDefault(state.getValue(property), 0)));
        }
    }

    public static final class Pottable {
        public Flag anySoil() {
            return new Flag("pottable", "any soil");
        }

        public Flag onSoils(TagKey<Block> soils) {
            return new Flag("pottable", soils);
        }
    }

    public static final class Tint {
        public Flag world(TintTrait tint) {
            return new Flag("tint", tint);
        }

        public Flag worldAndItem(TintTrait tint, int itemIndex) {
            return new Flag("tint", List.of(tint, itemIndex));
        }
    }
}
