/*
 * Keys for ten floor-dwelling plants: six charnia colours, bubble coral, pond anemone, the end
 * lily and the end lotus seed. The block classes with matching names all extend
 * UnderwaterPlantBlock, whose canSurvive fails when the block below is air or water.
 */
package org.raldevex.betterend.registry.block;

import de.ambertation.wover.block.api.classify.BlockKey;

import net.minecraft.world.level.block.Block;

import org.raldevex.betterend.BetterEnd.C;

/**
 * Keys of the plants that grow on lake floors.
 */
public final class EndWaterPlantBlocks {
    /**
     * Private, so the class only holds constants.
     */
    private EndWaterPlantBlocks() {
    }

    /**
     * There is one charnia key per colour, six in all.
     */
    public static final BlockKey<Block> CHARNIA_CYAN = BlockKey.of(C.mk("charnia_cyan"));
    public static final BlockKey<Block> CHARNIA_LIGHT_BLUE = BlockKey.of(C.mk("charnia_light_blue"));
    public static final BlockKey<Block> CHARNIA_RED = BlockKey.of(C.mk("charnia_red"));
    public static final BlockKey<Block> CHARNIA_GREEN = BlockKey.of(C.mk("charnia_green"));
    public static final BlockKey<Block> CHARNIA_PURPLE = BlockKey.of(C.mk("charnia_purple"));
    public static final BlockKey<Block> CHARNIA_ORANGE = BlockKey.of(C.mk("charnia_orange"));
    public static final BlockKey<Block> BUBBLE_CORAL = BlockKey.of(C.mk("bubble_coral"));
    public static final BlockKey<Block> POND_ANEMONE = BlockKey.of(C.mk("pond_anemone"));
    /**
     * EndLilyBlock starts as TOP of its three shapes.
     */
    public static final BlockKey<Block> END_LILY = BlockKey.of(C.mk("end_lily"));
    /**
     * The seed's key is here, but the stem that EndLotusSeedBlock.grow places comes from
     * EndWoodBlocks.END_LOTUS_STEM.
     */
    public static final BlockKey<Block> END_LOTUS_SEED = BlockKey.of(C.mk("end_lotus_seed"));
}
