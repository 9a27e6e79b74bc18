// Stand-in for wover's plant classifications, with the inputs each one takes.
package de.ambertation.wover.block.api.classify;

import de.ambertation.wover.block.impl.classify.LootOutputTrait;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.SoundType;

public final class Plant {
    private Plant() {
    }

    public static final class Crop extends Classification {
        public final Input<BlockPredicate> SURVIVES_ON = new Input<>("survives_on");
        public final Input<Boolean> SEED = new Input<>("seed");

        Crop() { super("crop"); }
    }

    public static final class Root extends Classification {
        public final Input<Boolean> WALKABLE = new Input<>("walkable");
        public final Input<LootOutputTrait> LOOT = new Input<>("loot");

        Root() { super("root"); }
    }

    public static final class Leaves extends Classification {
        public final Input<Boolean> WALKABLE = new Input<>("walkable");
        public final Input<Block> SAPLING = new Input<>("sapling");
        public final Input<Float> SAPLING_CHANCE = new Input<>("sapling_chance");

        Leaves() { super("leaves"); }
    }

    public static final class Fungus extends Classification {
        public final Input<BlockPredicate> SURVIVES_ON = new Input<>("survives_on");
        public final Input<Boolean> WALKABLE = new Input<>("walkable");
        public final Input<BlockBehaviour.OffsetType> OFFSET = new Input<>("offset");
        public final Input<LootOutputTrait> LOOT = new Input<>("loot");
        public final Input<Boolean> BODY = new Input<>("body");
        public final Input<Float> COMPOST_CHANCE = new Input<>("compost_chance");

        Fungus() { super("fungus"); }
    }

    public static final class Vine extends Classification {
        public final Input<Integer> LIGHT = new Input<>("light");
        public final Input<Boolean> ONLY_BOTTOM_LIT = new Input<>("only_bottom_lit");
        public final Input<BlockBehaviour.OffsetType> OFFSET = new Input<>("offset");
        public final Input<LootOutputTrait> LOOT = new Input<>("loot");

        Vine() { super("vine"); }
    }

    public static final Crop CROP = new Crop();
    public static final Root ROOT = new Root();
    public static final Leaves LEAVES = new Leaves();
    public static final Fungus FUNGUS = new Fungus();
    public static final Vine VINE = new Vine();
    public static final Classification ATTACHED = new Classification("attached");
    public static final Classification SAPLING = new Classification("sapling");
    public static final Classification UNDERWATER = new Classification("underwater");

    /** The material of shroomlight-like fungus bodies. */
    public static final MaterialValues SHROOMLIGHT = Material.PLANT.base()
            .with(MaterialValues.MAP_COLOR, MapColor.COLOR_ORANGE)
            .with(MaterialValues.SOUND, SoundType.WART_BLOCK)
            .with(MaterialValues.STRENGTH, new float[]{1f, 1f})
            .with(MaterialValues.FLAMMABLE, false);
}
