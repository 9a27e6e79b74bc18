// Stand-in for wover's LootOutputTrait: where a block's drops come from.
package de.ambertation.wover.block.impl.classify;

import net.minecraft.resources.Identifier;

public record LootOutputTrait(String kind, Identifier table) {
    public static LootOutputTrait of(Identifier table) {
        return new LootOutputTrait("table", table);
    }

    public static LootOutputTrait silkTouchSelf() {
        return new LootOutputTrait("silk touch self", null);
    }
}
