/*
 * Tests the client handling of RitualUpdate payloads. Each test fills a 13 by 13 square around
 * CENTER with one block state, delivers a payload and lists the positions whose state changed. By
 * the expectations, flag 1 sets activated only, 2 sets lit only, 3 sets both and 4 sets neither,
 * on the six ritual pedestals. Positions that hold no pedestal keep their state. A client object
 * that is not the Minecraft instance makes process throw ClassCastException.
 */
package org.raldevex.betterend.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.raldevex.betterend.blocks.EternalPedestal;
import org.raldevex.betterend.registry.block.EndDecorBlocks;

class RitualUpdateTest {
    /**
     * The square checked around this centre spans x 94 to 106 and z -46 to -34, which holds every
     * pedestal offset (up to 4 and 3) on either axis.
     */
    private static final BlockPos CENTER = new BlockPos(100, 70, -40);

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    /** A client level with the given block on every position of a square around the centre. */
    private static Minecraft clientWith(BlockState block) {
        Minecraft minecraft = Minecraft.getInstance();
        // A fresh ClientLevel on the shared instance means each test starts only from the blocks
        // it sets.
        minecraft.level = new ClientLevel();
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++) minecraft.level.setBlock(CENTER.offset(x, 0, z), block, 3);
        return minecraft;
    }

    /** The "activated/lit" states of the positions whose block differs from the given one. */
    private static List<String> changedFrom(Minecraft minecraft, BlockState block) {
        List<String> changed = new ArrayList<>();
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                BlockState state = minecraft.level.getBlockState(CENTER.offset(x, 0, z));
                // Every changed state is read as a pedestal, so this helper fits only tests where
                // the changes are pedestal states; a changed block of another kind would fail on
                // getValue.
                if (!state.equals(block)) changed.add(state.getValue(EternalPedestal.ACTIVATED) + "/" + state.getValue(EternalPedestal.LIT));
            }
        }
        return changed;
    }

    @Test
    void theReceivedFlagsSetThePedestalsOfTheRitual() {
        BlockState pedestal = EndDecorBlocks.ETERNAL_PEDESTAL.block().defaultBlockState();
        Minecraft minecraft = clientWith(pedestal);
        ClientPlayNetworking.deliver(new RitualUpdate.Payload(CENTER, Direction.Axis.Z, 1), minecraft);
        // Six entries match the six pedestal offsets of the ritual.
        assertEquals(List.of("true/false", "true/false", "true/false", "true/false", "true/false", "true/false"), changedFrom(minecraft, pedestal));
        // Each delivery builds on the states the previous one left, so these checks must run in
        // this order.
        ClientPlayNetworking.deliver(new RitualUpdate.Payload(CENTER, Direction.Axis.Z, 2), minecraft);
        assertEquals(List.of("false/true", "false/true", "false/true", "false/true", "false/true", "false/true"), changedFrom(minecraft, pedestal));
        ClientPlayNetworking.deliver(new RitualUpdate.Payload(CENTER, Direction.Axis.Z, 3), minecraft);
        assertEquals(List.of("true/true", "true/true", "true/true", "true/true", "true/true", "true/true"), changedFrom(minecraft, pedestal));
        ClientPlayNetworking.deliver(new RitualUpdate.Payload(CENTER, Direction.Axis.Z, 4), minecraft);
        // Flag 4 sets neither property, which leaves every pedestal equal to the default state
        // again, so nothing counts as changed.
        assertEquals(List.of(), changedFrom(minecraft, pedestal));
    }

    @Test
    void aBlockThatIsNoPedestalIsLeftAlone() {
        BlockState stone = Blocks.END_STONE.defaultBlockState();
        Minecraft minecraft = clientWith(stone);
        ClientPlayNetworking.deliver(new RitualUpdate.Payload(CENTER, Direction.Axis.X, 3), minecraft);
        assertEquals(List.of(), changedFrom(minecraft, stone));
    }

    @Test
    void aClientThatIsNotTheMinecraftInstanceIsRefused() {
        RitualUpdate.Payload payload = new RitualUpdate.Payload(CENTER, Direction.Axis.X, 3);
        assertThrows(ClassCastException.class, () -> RitualUpdateClient.process(payload, "client"));
    }
}
