// Stand-in for Minecraft's StructureType: registered under an id, it makes the structure.
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S extends Structure> {
    S create();
}
