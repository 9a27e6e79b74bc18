// Stand-in for Minecraft's Structure: finds where it starts in a chunk and builds its pieces there.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public abstract class Structure {
    /** The chunk a start is sought in, and the world seed. */
    public record GenerationContext(ChunkAccess chunk, long seed) {
        public ChunkPos chunkPos() {
            return chunk.getPos();
        }
    }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
    }

    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    /** The pieces of this structure's start in the context's chunk; none where it does not start. */
    public final List<StructurePiece> generate(GenerationContext context) {
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        findGenerationPoint(context).ifPresent(stub -> stub.generator().accept(builder));
        return builder.build();
    }
}
