// Stand-in for Minecraft's EnumProperty: an enum state value.
package net.minecraft.world.level.block.state.properties;

public final class EnumProperty<E extends Enum<E>> extends Property<E> {
    private EnumProperty(String name) {
        super(name);
    }

    public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type) {
        return new EnumProperty<>(name);
    }
}
