// Stand-in for Minecraft's TagKey; membership is held by the tagged block (Block.getTags).
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey<T>(Identifier location) {
    public static <T> TagKey<T> create(Identifier location) {
        return new TagKey<>(location);
    }
}
