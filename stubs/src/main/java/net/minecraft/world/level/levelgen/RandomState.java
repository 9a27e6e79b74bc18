// Stand-in for Minecraft's RandomState: the flat stand-in generator needs no noise state.
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
