// Stand-in for Minecraft's ServerLevel: a seeded world over its chunk cache.
package net.minecraft.server.level;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * Seeded level reading chunks straight from its chunk cache; getLevel returns itself.
 */
public final class ServerLevel implements WorldGenLevel {
    private final long seed;
    private final ServerChunkCache chunkSource;

    public ServerLevel(long seed, ServerChunkCache chunkSource) {
        this.seed = seed;
        this.chunkSource = chunkSource;
    }

    @Override public ServerLevel getLevel() { return this; }
    @Override public long getSeed() { return seed; }
    public ServerChunkCache getChunkSource() { return chunkSource; }

    @Override
    public ChunkAccess getChunk(int chunkX, int chunkZ) {
        return chunkSource.getChunk(chunkX, chunkZ);
    }
}
