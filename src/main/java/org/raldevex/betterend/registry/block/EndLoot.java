package org.raldevex.betterend.registry.block;

import java.util.Locale;

import net.minecraft.resources.Identifier;

import org.raldevex.betterend.BetterEnd;

/**
 * Loot tables that blocks draw their drops from.
 */
public enum EndLoot {
    EMPTY, LUMECORN, BULB_VINE;

    /** The loot table this entry names. */
    public Identifier from() {
        return BetterEnd.C.mk("blocks/" + name().toLowerCase(Locale.ROOT));
    }
}
