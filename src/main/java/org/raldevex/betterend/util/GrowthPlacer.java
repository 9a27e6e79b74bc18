/*
 * Sets block states without updates and, when the world is a class_1937, records each position so
 * that notifyNeighbours can later send neighbour updates for the whole batch; nothing is sent
 * until that call.
 */
package org.raldevex.betterend.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.raldevex.bclib.util.BlocksHelper;

public final class GrowthPlacer {
    private final class_1936 world;
    private final List<class_2338> placed;

    public GrowthPlacer(class_1936 world) {
        this.world = world;
        // Other world types keep placed null, so nothing is tracked and notifyNeighbours returns
        // at once.
        this.placed = (world instanceof class_1937) ? new ArrayList<>() : null;
    }

    public void set(class_2338 pos, class_2680 state) {
        BlocksHelper.setWithoutUpdate(world, pos, state);
        if (placed != null) {
            placed.add(pos.method_10062());
        }
    }

    public void notifyNeighbours() {
        if (placed == null || !(world instanceof class_1937 level)) {
            return;
        }
        for (class_2338 pos : placed) {
            class_2680 state = level.method_8320(pos);
            level.method_8452(pos, state.method_26204());
            state.method_30101(level, pos, 2);
        }
        // Clearing lets the placer collect a fresh batch, so a repeated call sends nothing twice.
        placed.clear();
    }
}
