// Stand-in for Minecraft's BlockBehaviour: the settings a block is built from.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * Keeps the Properties it was built from; Properties is a mutable builder, each setter returning
 * itself, defaulting to stone sound, friction 0.6 and light 0.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    public enum OffsetType { NONE, XZ, XYZ }

    public static final class Properties {
        public MapColor mapColor = MapColor.NONE;
        public SoundType sound = SoundType.STONE;
        public float destroyTime, explosionResistance, friction = 0.6f;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean randomTicks;

        public static Properties of() {
            return new Properties();
        }

        public Properties mapColor(MapColor color) {
            mapColor = color;
            return this;
        }

        public Properties sound(SoundType type) {
            sound = type;
            return this;
        }

        public Properties strength(float destroy, float resistance) {
            destroyTime = destroy;
            explosionResistance = resistance;
            return this;
        }

        public Properties friction(float value) {
            friction = value;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> light) {
            lightEmission = light;
            return this;
        }

        public Properties randomTicks() {
            randomTicks = true;
            return this;
        }
    }
}
