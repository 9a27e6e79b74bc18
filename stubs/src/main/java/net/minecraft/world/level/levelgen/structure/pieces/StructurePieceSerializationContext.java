// Stand-in for Minecraft's StructurePieceSerializationContext: nothing of it is read here.
package net.minecraft.world.level.levelgen.structure.pieces;

public final class StructurePieceSerializationContext {
}
