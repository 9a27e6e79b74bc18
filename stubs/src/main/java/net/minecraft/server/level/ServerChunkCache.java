// Stand-in for Minecraft's ServerChunkCache: the loaded chunks, the generator and its random state.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

public final class ServerChunkCache {
    private final ChunkGenerator generator;
    private final RandomState randomState = new RandomState();
    private final Map<Long, ChunkAccess> chunks = new HashMap<>();

    public ServerChunkCache(ChunkGenerator generator) {
        this.generator = generator;
    }

    public ChunkGenerator getGenerator() { return generator; }
    public RandomState randomState() { return randomState; }

    public void addChunk(ChunkAccess chunk) {
        chunks.put(chunk.getPos().toLong(), chunk);
    }

    public ChunkAccess getChunk(int x, int z) {
        ChunkAccess chunk = chunks.get(new ChunkPos(x, z).toLong());
        // An unloaded chunk throws here, where Minecraft's chunk cache can load or generate it.
        if (chunk == null) throw new IllegalStateException("Chunk " + x + ", " + z + " is not loaded");
        return chunk;
    }
}
