// Stand-in for Minecraft's MapColor: named map colours.
package net.minecraft.world.level.material;

/**
 * Only a name; Minecraft's MapColor holds an id and an RGB value.
 */
public record MapColor(String name) {
    public static final MapColor NONE = new MapColor("none");
    public static final MapColor WOOD = new MapColor("wood");
    public static final MapColor PLANT = new MapColor("plant");
    public static final MapColor STONE = new MapColor("stone");
    public static final MapColor COLOR_ORANGE = new MapColor("orange");
    public static final MapColor COLOR_MAGENTA = new MapColor("magenta");
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor("light_blue");
    public static final MapColor COLOR_PINK = new MapColor("pink");
    public static final MapColor COLOR_LIGHT_GREEN = new MapColor("light_green");
    public static final MapColor COLOR_CYAN = new MapColor("cyan");
    public static final MapColor COLOR_PURPLE = new MapColor("purple");
    public static final MapColor COLOR_BLUE = new MapColor("blue");
    public static final MapColor COLOR_RED = new MapColor("red");
}
