package net.minecraft;

import java.awt.image.BufferedImage;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/** Stand-in for Minecraft's client: the local player on the integrated server, options, keys, ticks and HUD frames. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private class_3222 serverPlayer;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Joins as the server player, or leaves with null. */
    public void join(class_3222 player) {
        serverPlayer = player;
        field_1724 = player == null ? null
                : new class_746(new class_1937(player.method_37908().method_27983().method_29177(), true), player);
    }

    public class_3222 serverPlayer() {
        return serverPlayer;
    }

    /** Counts a press of every registered binding on that key. */
    public void pressKey(int code) {
        KeyBindingHelper.registered().stream().filter(key -> key.getCode() == code).forEach(class_304::press);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public BufferedImage renderHud(int width, int height, float tickDelta) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(image), ignoreFreeze -> tickDelta);
        return image;
    }
}
