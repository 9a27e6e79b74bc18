/*
 * Registers a global receiver at client start. It hands each incoming ritual update payload to
 * RitualUpdateClient.process, together with the client instance.
 */
package org.raldevex.betterend.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import org.raldevex.betterend.network.RitualUpdate;
import org.raldevex.betterend.network.RitualUpdateClient;

/**
 * The mod's client entrypoint: receives the ritual updates.
 */
public class BetterEndClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Keyed by RitualUpdate.Payload.TYPE, the id ritual_update in the mod's namespace. Of the
        // context, only its client is passed on.
        ClientPlayNetworking.registerGlobalReceiver(RitualUpdate.Payload.TYPE,
                (payload, context) -> RitualUpdateClient.process(payload, context.client()));
    }
}
