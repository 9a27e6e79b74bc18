// Stand-in for Minecraft's ChunkPos: a chunk's coordinates, 16 blocks each.
package net.minecraft.world.level;

/**
 * Block coordinates are chunk coordinates times 16; toLong puts x low, z high.
 */
public final class ChunkPos {
    public final int x, z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public int getMinBlockX() { return x << 4; }
    public int getMinBlockZ() { return z << 4; }
    public int getBlockX(int offset) { return getMinBlockX() + offset; }
    public int getBlockZ(int offset) { return getMinBlockZ() + offset; }

    public long toLong() {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }
}
