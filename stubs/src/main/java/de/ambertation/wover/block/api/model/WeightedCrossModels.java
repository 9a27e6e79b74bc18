// Stand-in for wover's cross-shaped model descriptions, chosen by a state property.
package de.ambertation.wover.block.api.model;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Cross and dispatch descriptions; propertyDispatch keeps just the property's name, and
 * delegated() items carry a null texture.
 */
public final class WeightedCrossModels {
    private WeightedCrossModels() {
    }

    public record Item(String kind, Identifier texture) {
        public static Item flat(Identifier texture) {
            return new Item("flat", texture);
        }

        public static Item delegated() {
            return new Item("delegated", null);
        }
    }

    public record Case<T>(T value, List<BlockModel> models) {
        public static <T> Case<T> of(T value, List<BlockModel> models) {
            return new Case<>(value, models);
        }
    }

    public static BlockModel cropParent(Identifier parent, Identifier texture) {
        return BlockModel.of("cross", parent, texture);
    }

    public static BlockModel cross(Identifier texture) {
        return BlockModel.of("cross", texture);
    }

    public static <T extends Comparable<T>> BlockModel propertyDispatch(Property<T> property, List<Case<T>> cases, Item item) {
        return BlockModel.of("dispatch", property.getName(), cases, item);
    }
}
