/*
 * Returns one lake for each chunk it is asked about, centred on block (8, 0, 8) of that chunk.
 * Radius and depth come from a random seeded with the world seed XORed with the chunk's packed
 * position, so the same seed and chunk give the same lake. The biome is read at the centre's
 * column, and the one GenerationStub adds a single LakePiece.
 */
package org.raldevex.betterend.world.structures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.QuartPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

import org.raldevex.betterend.world.structures.piece.LakePiece;

/**
 * A lake at the middle of a chunk, its size drawn from the world seed and the chunk; it knows the
 * biome it lies in.
 */
public class LakeStructure extends Structure {
    public static final StructureType<LakeStructure> TYPE = LakeStructure::new;

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        ChunkPos chunkPos = context.chunkPos();
        RandomSource random = RandomSource.create(context.seed() ^ chunkPos.toLong());
        BlockPos center = new BlockPos(chunkPos.getBlockX(8), 0, chunkPos.getBlockZ(8));
        // nextInt(3) gives 0 to 2, so the radius is 6 to 8 and the depth is 3 to 5; swapping these
        // two draws would change every lake for an existing seed.
        int radius = 6 + random.nextInt(3);
        int depth = 3 + random.nextInt(3);
        // The biome is sampled at quart y 0, and a holder without a key gives null, which
        // LakePiece accepts.
        ResourceKey<Biome> biome = context.chunk()
                .getNoiseBiome(QuartPos.fromBlock(center.getX()), 0, QuartPos.fromBlock(center.getZ()))
                .unwrapKey().orElse(null);
        return Optional.of(new GenerationStub(center, builder -> builder.addPiece(new LakePiece(center, radius, depth, biome))));
    }

    @Override
    public StructureType<?> type() {
        return TYPE;
    }
}
