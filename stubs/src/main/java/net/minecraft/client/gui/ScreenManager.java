// Stand-in for Minecraft 1.16.5 (not the real game): the screen factory of each container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // Re-registering replaces silently; Minecraft throws.
        FACTORIES.put(type, factory);
    }

    // openScreen, on the server's word: the type's client container goes to the player, its screen to the game.
    @SuppressWarnings("unchecked")
    public static <T extends Container> void func_216909_a(ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title) {
        T container = type.func_221506_a(windowId, mc.field_71439_g.field_71071_by);
        mc.field_71439_g.field_71070_bA = container;
        // A type without a factory throws NullPointerException here; Minecraft logs a warning
        // instead.
        mc.field_71462_r = ((IScreenFactory<T, ?>) FACTORIES.get(type)).create(container, mc.field_71439_g.field_71071_by, title);
    }

    public interface IScreenFactory<T extends Container, U extends ContainerScreen<?>> {
        U create(T container, PlayerInventory playerInventory, ITextComponent title);
    }
}
