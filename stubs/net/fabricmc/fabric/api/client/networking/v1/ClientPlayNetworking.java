package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

/** Stand-in for Fabric API's ClientPlayNetworking: a local connection to the integrated server, with no bytes. */
public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    public static void send(class_8710 payload) {
        if (!PayloadTypeRegistry.playC2S().contains(payload.method_56479())) {
            throw new IllegalArgumentException("Payload type not registered for sending: " + payload.method_56479());
        }
        // Calls the receiver directly with no encoding, unlike Fabric API.
        ServerPlayNetworking.receive(class_310.method_1551().serverPlayer(), payload);
    }
}
