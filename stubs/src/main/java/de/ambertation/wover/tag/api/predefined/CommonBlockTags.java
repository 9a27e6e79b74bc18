// Stand-in for wover's common block tags.
package de.ambertation.wover.tag.api.predefined;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class CommonBlockTags {
    private CommonBlockTags() {
    }

    public static final TagKey<Block> PLANT = tag("c", "plants");
    public static final TagKey<Block> END_STONES = tag("c", "end_stones");
    public static final TagKey<Block> MINEABLE_WITH_HOE = tag("minecraft", "mineable/hoe");
    public static final TagKey<Block> MINEABLE_WITH_AXE = tag("minecraft", "mineable/axe");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = tag("minecraft", "mineable/pickaxe");
    public static final TagKey<Block> MINEABLE_WITH_SHEARS = tag("c", "mineable/shears");

    private static TagKey<Block> tag(String namespace, String path) {
        // Minecraft's TagKey.create also takes a registry key, but this stub's takes only the
        // identifier.
        return TagKey.create(Identifier.fromNamespaceAndPath(namespace, path));
    }
}
