/*
 * Connects the mod to Forge when it is constructed. BeyCraftRegistry's static handlers and the two
 * setup methods go on the mod bus, and this instance's @SubscribeEvent methods go on the game bus.
 * Common setup registers the blader level and currency capabilities. Client setup binds the bey
 * and battle informer renderers, pairs every container type with BeyScreen, loads item models and
 * only then adds the render-world-last handler. Each player gets the blader provider attached and
 * ticked once per player tick.
 */
package ga.beycraft;

import ga.beycraft.capabilities.BladerCapabilityProvider;
import ga.beycraft.capabilities.BladerLevel;
import ga.beycraft.capabilities.BladerLevelFactory;
import ga.beycraft.capabilities.Currency;
import ga.beycraft.capabilities.CurrencyFactory;
import ga.beycraft.capabilities.IBladerLevel;
import ga.beycraft.capabilities.ICurrency;
import ga.beycraft.entity.BeyEntityRenderFactory;
import ga.beycraft.entity.BeyRender;
import ga.beycraft.inventory.BeyScreen;
import ga.beycraft.tileentity.RenderBattleInformer;
import ga.beycraft.util.ItemCreator;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it and it hooks its handlers on both event buses.
 */
@Mod(BeyCraft.MOD_ID)
public class BeyCraft {

    public static final String MOD_ID = "beycraft";

    public BeyCraft() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registering a class subscribes its static @SubscribeEvent methods, which is how the
        // Register events reach BeyCraftRegistry's handlers.
        modBus.register(BeyCraftRegistry.class);
        modBus.addListener(this::setup);
        modBus.addListener(this::clientSetup);
        // Registering the instance subscribes its non-static @SubscribeEvent methods,
        // attachCapabilities and playerTick. The private handlers are added by method reference
        // instead, since they carry no annotation.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(FMLCommonSetupEvent event) {
        CapabilityManager.INSTANCE.register(IBladerLevel.class, new BladerLevel.Storage(), new BladerLevelFactory());
        CapabilityManager.INSTANCE.register(ICurrency.class, new Currency.Storage(), new CurrencyFactory());
    }

    private void clientSetup(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(BeyCraftRegistry.BEY_ENTITY_TYPE, new BeyEntityRenderFactory());
        ClientRegistry.bindTileEntityRenderer(BeyCraftRegistry.BATTLEINFORMERTILEENTITYTYPE, RenderBattleInformer::new);
        // All seven container types are paired with the same BeyScreen::new.
        ScreenManager.func_216911_a(BeyCraftRegistry.BEY_CONTAINER, BeyScreen::new);
        ScreenManager.func_216911_a(BeyCraftRegistry.BEY_GT_CONTAINER, BeyScreen::new);
        ScreenManager.func_216911_a(BeyCraftRegistry.BEY_GT_NO_WEIGHT_CONTAINER, BeyScreen::new);
        ScreenManager.func_216911_a(BeyCraftRegistry.BEY_GOD_CONTAINER, BeyScreen::new);
        ScreenManager.func_216911_a(BeyCraftRegistry.DISC_FRAME_CONTAINER, BeyScreen::new);
        ScreenManager.func_216911_a(BeyCraftRegistry.LAUNCHER_CONTAINER, BeyScreen::new);
        ScreenManager.func_216911_a(BeyCraftRegistry.BELT_CONTAINER, BeyScreen::new);
        ItemCreator.loadModels();
        // Added here rather than in the constructor, so the queue is drained only where client
        // setup ran, after the item models were loaded.
        MinecraftForge.EVENT_BUS.addListener(this::renderWorldLast);
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only PlayerEntity objects get the provider, under the key beycraft:blader. playerTick
        // and ModExample read it back through BLADERLEVEL_CAP.
        if (event.getObject() instanceof PlayerEntity)
            event.addCapability(new ResourceLocation(MOD_ID, "blader"), new BladerCapabilityProvider());
    }

    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event) {
        // The event fires in both START and END phases, so checking END ticks the blader level
        // once per player tick; ifPresent skips players without the capability.
        if (event.phase == TickEvent.Phase.END)
            event.player.getCapability(BladerCapabilityProvider.BLADERLEVEL_CAP).ifPresent(IBladerLevel::tick);
    }

    // Runs the bey model draws BeyRender queued during entity rendering.
    private void renderWorldLast(RenderWorldLastEvent event) {
        // Running and then clearing means each queued draw runs in exactly one frame. Clearing
        // after the loop, not inside it, avoids changing the list while it is being iterated.
        BeyRender.getRunnables().forEach(Runnable::run);
        BeyRender.getRunnables().clear();
    }
}
