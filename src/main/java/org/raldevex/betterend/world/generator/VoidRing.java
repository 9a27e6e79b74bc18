package org.raldevex.betterend.world.generator;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.class_1966;
import net.minecraft.class_5363;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7145;
import net.minecraft.class_7723;
import net.minecraft.class_7924;

import org.raldevex.bclib.api.v2.generator.BCLibEndBiomeSource;
import org.raldevex.bclib.api.v2.generator.config.BCLEndBiomeSourceConfig;
import org.raldevex.betterend.BetterEnd;
import org.raldevex.worlds.together.world.event.WorldBootstrap;
import org.raldevex.worlds.together.worldPreset.TogetherWorldPreset;

/**
 * Bridge between Better End and Together's void ring setting
 * ({@code BCLEndBiomeSourceConfig.innerVoidRadiusSquared}).
 *
 * <p>Caches the void ring of the current End biome source for code that needs
 * the radius, and writes Better End's configured void ring size into new world presets.</p>
 */
public final class VoidRing {
    /** Default void ring size in blocks; with this size presets are left untouched. */
    public static final int DEFAULT_CONFIG_SIZE = 1000;

    /** Vanilla's hardcoded island-noise limit. */
    public static final long VANILLA_ISLAND_LIMIT = 4096L;

    // Read from worldgen threads, hence volatile.
    private static volatile long vanillaIslandLimit = VANILLA_ISLAND_LIMIT;
    /**
     * The default radius² is 1000 × 1000 = 1,000,000, computed in long.
     */
    private static volatile long terrainRadiusSqr = (long) DEFAULT_CONFIG_SIZE * DEFAULT_CONFIG_SIZE;

    private VoidRing() {
    }

    /** dist² limit for vanilla end-island spawning. */
    public static long vanillaIslandLimit() {
        return vanillaIslandLimit;
    }

    /** Actual end-terrain radius² from this world's void ring. */
    public static long terrainRadiusSqr() {
        return terrainRadiusSqr;
    }

    /**
     * Caches the void ring from the given End biome source.
     *
     * <p>For a {@link BCLibEndBiomeSource} the island limit follows its configured radius;
     * the terrain radius does too, unless the radius is Together's default, in which case
     * {@link GeneratorOptions#getIslandDistBlockSqr()} is used. Any other source resets
     * the island limit to vanilla and uses the {@link GeneratorOptions} terrain radius.</p>
     */
    public static void onEndLevelInit(class_1966 biomeSource) {
        if (biomeSource instanceof BCLibEndBiomeSource bcl) {
            // Negative radii are clamped to 0 before dividing. For example, r2 = 1,000,000 gives
            // an island limit of 3906.
            long r2 = bcl.getTogetherConfig().innerVoidRadiusSquared;
            // Together stores the inner-void distance² directly; the vanilla island-limit
            // is therefore r2/256.
            vanillaIslandLimit = Math.max(0L, r2) / 256L;
            // Together's default value cannot be told apart from "not set", so GeneratorOptions
            // supplies the terrain radius in that case.
            terrainRadiusSqr = (r2 == BCLEndBiomeSourceConfig.DEFAULT.innerVoidRadiusSquared)
                    ? GeneratorOptions.getIslandDistBlockSqr()
                    : r2;
        } else {
            vanillaIslandLimit = VANILLA_ISLAND_LIMIT;
            terrainRadiusSqr   = GeneratorOptions.getIslandDistBlockSqr();
        }
    }

    /**
     * If a non-default, positive void ring size is configured, writes its square as
     * {@code innerVoidRadiusSquared} into every End {@link BCLibEndBiomeSource} found in
     * the preset, the world dimensions and the last registry access, skipping sources whose
     * radius was already changed from Together's default. Returns the preset unchanged.
     */
    public static class_6880<class_7145> adaptWorldPreset(class_6880<class_7145> preset, class_7723 worldDims) {
        int voidRingSize = GeneratorOptions.getIslandDistBlock();
        // At the default size or a non-positive size, the preset and every source stay unchanged.
        if (voidRingSize == DEFAULT_CONFIG_SIZE || voidRingSize <= 0) return preset;

        // The square is computed in long and capped. For example, 2000 gives 4,000,000, while
        // 50,000 would be 2,500,000,000 and is capped to 2,147,483,647.
        int rSqr = (int) Math.min(Integer.MAX_VALUE, (long) voidRingSize * voidRingSize);
        // An identity set ensures that a source reached through the preset, the dimensions and the
        // registry is only handled once.
        Set<BCLibEndBiomeSource> sources = Collections.newSetFromMap(new IdentityHashMap<>());
        if (preset != null && preset.comp_349() instanceof TogetherWorldPreset tp) {
            addSource(sources, tp.getDimension(class_5363.field_25414));
        }
        if (worldDims != null) {
            addSource(sources, (class_5363) worldDims.comp_1014().method_29107(class_5363.field_25414));
        }
        class_5455 access = WorldBootstrap.getLastRegistryAccess();
        if (access != null) {
            access.method_33310(class_7924.field_41224)
                .ifPresent(registry -> addSource(sources, (class_5363) registry.method_29107(class_5363.field_25414)));
        }

        for (BCLibEndBiomeSource source : sources) {
            BCLEndBiomeSourceConfig c = source.getTogetherConfig();
            // Sources whose radius already differs from Together's default keep it.
            if (c.innerVoidRadiusSquared != BCLEndBiomeSourceConfig.DEFAULT.innerVoidRadiusSquared) {
                continue;
            }
            // Every other config field is copied unchanged; only the radius is replaced.
            source.setTogetherConfig(new BCLEndBiomeSourceConfig(
                    c.mapVersion, c.generatorVersion, c.withVoidBiomes, rSqr,
                    c.centerBiomesSize, c.voidBiomesSize, c.landBiomesSize, c.barrensBiomesSize));
        }
        // This is logged whenever any source was found, even if all of them were skipped above.
        if (!sources.isEmpty()) {
            BetterEnd.LOGGER.info("New world: End void ring radius set to " + voidRingSize + " blocks (voidRingSize).");
        }
        return preset;
    }

    private static void addSource(Set<BCLibEndBiomeSource> out, class_5363 stem) {
        // Null stems and stems whose biome source is not a BCLibEndBiomeSource are ignored.
        if (stem != null && stem.comp_1013().method_12098() instanceof BCLibEndBiomeSource s) {
            out.add(s);
        }
    }
}
