// Stand-in for wover's cube models without ambient occlusion.
package de.ambertation.wover.block.api.model;

import net.minecraft.resources.Identifier;

public final class NoAmbientOcclusionCubeModels {
    private NoAmbientOcclusionCubeModels() {
    }

    public static BlockModel withParent(Identifier parent) {
        return BlockModel.of("cube", parent, false);
    }
}
