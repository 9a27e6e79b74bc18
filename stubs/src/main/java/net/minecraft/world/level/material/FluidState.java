// Stand-in for Minecraft's FluidState: whether a fluid is there and is a source.
package net.minecraft.world.level.material;

public record FluidState(boolean isSource) {
}
