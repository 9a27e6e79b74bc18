package org.raldevex.betterend.network;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.raldevex.betterend.BetterEnd;

/**
 * The update sent to clients when an eternal ritual changes state.
 */
public final class RitualUpdate {
    private RitualUpdate() {
    }

    public static final class Payload implements CustomPacketPayload {
        public static final Type<Payload> TYPE = new Type<>(BetterEnd.C.mk("ritual_update"));

        public final BlockPos center;
        public final Direction.Axis axis;
        /** Bit 1: the ritual is active; bit 2: it is lit. */
        public final int flags;

        public Payload(BlockPos center, Direction.Axis axis, int flags) {
            this.center = center;
            this.axis = axis;
            this.flags = flags;
        }

        @Override
        public Type<Payload> type() {
            return TYPE;
        }
    }
}
