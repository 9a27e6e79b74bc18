// Stand-in for wover's structural classifications.
package de.ambertation.wover.block.api.classify;

import de.ambertation.wover.block.impl.classify.LootOutputTrait;

/**
 * CUBE: the cube classification, adding a loot input.
 */
public final class Structural {
    private Structural() {
    }

    public static final class Cube extends Classification {
        public final Input<LootOutputTrait> LOOT = new Input<>("loot");

        Cube() { super("cube"); }
    }

    public static final Cube CUBE = new Cube();
}
