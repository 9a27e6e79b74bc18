// Stand-in for wover's BlockProperties: the shared three-part shape property.
package de.ambertation.wover.block.api;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public final class BlockProperties {
    private BlockProperties() {
    }

    public enum TripleShape { TOP, MIDDLE, BOTTOM }

    public static final EnumProperty<TripleShape> TRIPLE_SHAPE = EnumProperty.create("shape", TripleShape.class);
}
