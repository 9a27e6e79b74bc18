// Stand-in for Minecraft's built-in registries; only the two this project registers into.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public final class BuiltInRegistries {
    private BuiltInRegistries() {
    }

    public static final Registry<StructureType<?>> STRUCTURE_TYPE = new Registry<>();
    public static final Registry<StructurePieceType> STRUCTURE_PIECE = new Registry<>();
}
