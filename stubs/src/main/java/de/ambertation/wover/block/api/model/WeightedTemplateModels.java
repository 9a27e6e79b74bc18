// Stand-in for wover's template model descriptions; only the item part is used.
package de.ambertation.wover.block.api.model;

import net.minecraft.resources.Identifier;

public final class WeightedTemplateModels {
    private WeightedTemplateModels() {
    }

    public record Item(String kind, Identifier texture) {
        public static Item flat(Identifier texture) {
            return new Item("flat", texture);
        }
    }

    public static BlockModel template(Identifier template, Identifier texture, Item item) {
        return BlockModel.of("template", template, texture, item);
    }
}
