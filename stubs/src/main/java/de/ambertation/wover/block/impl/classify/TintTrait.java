// Stand-in for wover's TintTrait: how a block is coloured.
package de.ambertation.wover.block.impl.classify;

import java.util.List;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface TintTrait {
    record Gradient(IntegerProperty property, int steps, int from, int to) implements TintTrait {
    }

    record PaletteCycle(List<Integer> colors, IndexMode mode, float blend) implements TintTrait {
        public enum IndexMode { HASH_XZ_PLUS_Y }
    }
}
