// Stand-in for wover's Material: named base value sets for blocks.
package de.ambertation.wover.block.api.classify;

import java.util.Map;
import java.util.Set;

import de.ambertation.wover.block.api.classify.MaterialValues.Archetype;
import de.ambertation.wover.tag.api.predefined.CommonBlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public final class Material {
    public static final Material PLANT = new Material(MapColor.PLANT, SoundType.GRASS, 0f, 0f, 0.6f,
            Set.of(CommonBlockTags.PLANT, CommonBlockTags.MINEABLE_WITH_HOE), Archetype.PLANT, true);
    public static final Material WOOD = new Material(MapColor.WOOD, SoundType.WOOD, 2f, 3f, 0.6f,
            Set.of(CommonBlockTags.MINEABLE_WITH_AXE), Archetype.WOOD, true);
    public static final Material SLIME = new Material(MapColor.PLANT, SoundType.SLIME_BLOCK, 0f, 0f, 0.8f,
            Set.of(), Archetype.NONE, false);
    public static final Material STONE = new Material(MapColor.STONE, SoundType.STONE, 1.5f, 6f, 0.6f,
            Set.of(CommonBlockTags.MINEABLE_WITH_PICKAXE), Archetype.NONE, false);

    private final MaterialValues base;

    private Material(MapColor color, SoundType sound, float destroy, float resistance, float friction,
                     Set<TagKey<Block>> tags, Archetype archetype, boolean flammable) {
        base = new MaterialValues(Map.of(
                MaterialValues.MAP_COLOR, color, MaterialValues.SOUND, sound,
                MaterialValues.STRENGTH, new float[]{destroy, resistance}, MaterialValues.FRICTION, friction,
                MaterialValues.TAGS, tags, MaterialValues.ARCHETYPE, archetype, MaterialValues.FLAMMABLE, flammable));
    }

    public MaterialValues base() {
        return base;
    }
}
