// Stand-in for Minecraft's Direction; only its Axis is used.
package net.minecraft.core;

public enum Direction {
    ;

    public enum Axis { X, Y, Z }
}
