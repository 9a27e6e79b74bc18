// Stand-in for Minecraft's SoundType: named block sound sets.
package net.minecraft.world.level.block;

/**
 * Name only; Minecraft's also holds volume, pitch and sounds.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType WET_GRASS = new SoundType("wet_grass");
    public static final SoundType NETHER_WART = new SoundType("nether_wart");
    public static final SoundType WART_BLOCK = new SoundType("wart_block");
    public static final SoundType SLIME_BLOCK = new SoundType("slime_block");
}
