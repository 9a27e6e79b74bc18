/*
 * Tests the block definitions recorded for the mod once ExampleHost.start has run. It checks the
 * relative order of chosen keys and that no key is recorded twice. It also checks that leaves read
 * their sapling as the already bound block, and the strength, item, tags, model and light values
 * that chosen chains set. Every definition must build its model and compute its light without
 * throwing, and calling define again must record nothing more.
 */
package org.raldevex.datagen.betterend.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.block.api.BlockProperties;
import de.ambertation.wover.block.api.BlockProperties.TripleShape;
import de.ambertation.wover.block.api.classify.BlockKey;
import de.ambertation.wover.block.api.classify.Plant;
import de.ambertation.wover.item.api.classify.DefinitionContext;
import de.ambertation.wover.tag.api.predefined.CommonBlockTags;
import example.ExampleHost;

import java.util.List;
import java.util.Set;

import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.raldevex.betterend.BetterEnd;
import org.raldevex.betterend.registry.block.EndMushroomBlocks;
import org.raldevex.betterend.registry.block.EndSaplingBlocks;
import org.raldevex.betterend.registry.block.EndVineBlocks;
import org.raldevex.betterend.registry.block.EndWoodBlocks;

class BlockDefinitionsTest {
    /**
     * All tests share this context, set once in start, so a test that registered blocks would
     * affect the counts in the others.
     */
    private static DefinitionContext ctx;

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
        ctx = DefinitionContext.forMod(BetterEnd.MOD_ID);
    }

    private static BlockDefinition<?> definition(BlockKey<?> key) {
        // The key is matched by identity; a key that was never recorded makes orElseThrow throw
        // NoSuchElementException.
        return ctx.definitions().stream().filter(d -> d.key() == key).findFirst().orElseThrow();
    }

    @Test
    void startRegistersTheBlocksInSourceOrderWithWhatTheirChainsSet() {
        List<BlockKey<?>> order = ctx.definitions().stream().<BlockKey<?>>map(BlockDefinition::key).toList();
        List<BlockKey<?>> expected = List.of(EndMushroomBlocks.GLOWING_PILLAR_SEED, EndVineBlocks.BLUE_VINE_SEED,
                EndWoodBlocks.MOSSY_GLOWSHROOM_CAP, EndSaplingBlocks.MOSSY_GLOWSHROOM_SAPLING,
                EndWoodBlocks.MOSSY_GLOWSHROOM_FUR, EndWoodBlocks.LUCERNIA_JELLY.planks);
        // Only the relative order of these six keys is checked, so other blocks may come between
        // them; the glowshroom cap, for example, must precede its sapling, and the sapling must
        // precede the fur that reads it.
        assertEquals(expected, order.stream().filter(expected::contains).toList());
        // A key recorded twice would make the set smaller than the list.
        assertEquals(order.size(), Set.copyOf(order).size());
        assertSame(EndMushroomBlocks.GLOWING_PILLAR_SEED, order.get(0));
        // assertSame checks that the leaves' SAPLING input is the very block bound to the seed
        // key, which holds only if the seed was registered before the leaves read it.
        assertSame(EndMushroomBlocks.GLOWING_PILLAR_SEED.block(),
                definition(EndMushroomBlocks.GLOWING_PILLAR_LEAVES).input(Plant.LEAVES.SAPLING));
        assertSame(EndSaplingBlocks.MOSSY_GLOWSHROOM_SAPLING.block(),
                definition(EndWoodBlocks.MOSSY_GLOWSHROOM_FUR).input(Plant.LEAVES.SAPLING));

        assertEquals(0.5f, EndMushroomBlocks.LUMECORN.block().properties().destroyTime);
        assertEquals(0.5f, EndMushroomBlocks.LUMECORN.block().properties().explosionResistance);
        // LUMECORN is recorded with hasItem false, so it gets no block item.
        assertFalse(definition(EndMushroomBlocks.LUMECORN).hasItem());
        assertEquals(Set.of(CommonBlockTags.PLANT), EndVineBlocks.BLUE_VINE.block().getTags());

        // The leaves must build the default leaves model for their own id.
        assertEquals(Plant.LEAVES.defaultModel(EndWoodBlocks.PYTHADENDRON_LEAVES.id()),
                ctx.buildModel(definition(EndWoodBlocks.PYTHADENDRON_LEAVES)));
        // Every definition must build a model without throwing; the results are not checked.
        ctx.definitions().forEach(ctx::buildModel);
    }

    @Test
    void everyBlocksLightIsComputedAndTheLargeAmaranitaGlowsAtItsTop() {
        // The light function of each block's default state must run without throwing; the values
        // are not checked.
        ctx.definitions().forEach(d -> {
            Block block = d.key().block();
            block.properties().lightEmission.applyAsInt(block.defaultBlockState());
        });
        Block amaranita = EndMushroomBlocks.LARGE_AMARANITA_MUSHROOM.block();
        // The large amaranita must give light 15 at its TOP shape and 0 at its BOTTOM shape.
        assertEquals(15, amaranita.properties().lightEmission.applyAsInt(
                amaranita.defaultBlockState().setValue(BlockProperties.TRIPLE_SHAPE, TripleShape.TOP)));
        assertEquals(0, amaranita.properties().lightEmission.applyAsInt(
                amaranita.defaultBlockState().setValue(BlockProperties.TRIPLE_SHAPE, TripleShape.BOTTOM)));
    }

    @Test
    void aSecondDefineRegistersNothing() {
        // The count is taken before the repeat calls; each define must then return without
        // registering, as EndSaplingBlockDefinitions does through its static flag.
        int registered = ctx.definitions().size();
        EndMushroomBlockDefinitions.define(ctx);
        EndVineBlockDefinitions.define(ctx);
        EndWoodBlockDefinitions.define(ctx);
        EndSaplingBlockDefinitions.define(ctx);
        assertEquals(registered, ctx.definitions().size());
    }
}
