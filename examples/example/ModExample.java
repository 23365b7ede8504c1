/*
 * Drives the mod outside a game loop, in a fixed order. start sends the mod-bus events BeyCraft
 * listens for. main then builds a world, a player and two placed blocks, assembles and launches a
 * bey with item and container clicks, runs world ticks and renders one frame. The three helpers
 * each perform one player action addressed by hotbar slot number, so main's later steps depend on
 * which part it put in which slot. Every step reads state the previous ones left in the shared
 * world, player and Minecraft instance.
 */
package example;

import com.mojang.blaze3d.matrix.MatrixStack;
import fensadex.renderlib.tracking.RenderManager;
import ga.beycraft.BeyCraft;
import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.capabilities.BladerCapabilityProvider;
import ga.beycraft.entity.EntityBey;
import ga.beycraft.tileentity.BattleInformerTileEntity;

import java.util.List;

import net.minecraft.block.ChestBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the host's part: starts the mod as Forge does, then one player builds a bey, launches it
 * onto a stadium beside a battle informer, and one frame is drawn.
 */
public class ModExample {
    /**
     * Guards start so it runs once. A second run would construct BeyCraft again and register every
     * listener twice; synchronized keeps two threads from both passing the check.
     */
    private static boolean started;

    // Forge: constructs the @Mod class, fires the registry events, then common and client setup.
    public static synchronized void start() {
        if (started) return;
        started = true;
        // Must come before the posts, because the BeyCraft constructor is what adds
        // BeyCraftRegistry and the setup handlers to this bus.
        new BeyCraft();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Posts one Register event per registry, blocks first and sounds last; each
        // BeyCraftRegistry handler answers the event for its own registry type.
        for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
                ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS, ForgeRegistries.SOUND_EVENTS))
            bus.post(new RegistryEvent.Register<>(registry));
        // Common setup registers the capabilities and client setup binds the renderers and
        // screens, so both must finish before main creates players or draws.
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
    }

    // Minecraft: the player selects a hotbar slot and right-clicks with what it holds.
    public static void rightClick(PlayerEntity player, int hotbar) {
        player.field_71071_by.field_70461_c = hotbar;
        player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
    }

    // Minecraft: a shift-click on a hotbar slot of the open container (the player's slots are its last 36).
    public static ItemStack shiftClick(PlayerEntity player, int hotbar) {
        Container container = player.field_71070_bA;
        // For example, with 45 slots and the player's 36 last, hotbar slot 1 is index 45 - 9 + 1 =
        // 37, because the hotbar is taken as the final 9 slots.
        return container.func_82846_b(player, container.field_75151_b.size() - 9 + hotbar);
    }

    // Minecraft: the player places a block item at pos.
    static void place(PlayerEntity player, Item item, BlockPos pos) {
        ((BlockItem) item).func_195942_a(new BlockItemUseContext(player.field_70170_p, player, Hand.MAIN_HAND, new ItemStack(item),
                new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false)));
    }

    public static void main(String[] args) {
        start();
        World world = new World(false);
        BlockPos center = new BlockPos(0, 0, 0);
        ServerPlayerEntity player = new ServerPlayerEntity(world, "Blader");
        place(player, BeyCraftRegistry.STADIUM_ITEM, center);
        // The informer stands at (0, 1, 3); the render step later looks it up at this same
        // position, so the two must match.
        place(player, BeyCraftRegistry.BATTLE_INFORMER_ITEM, new BlockPos(0, 1, 3));
        player.func_70107_b(0.5, 0.375, -1);
        world.func_217376_c(player);

        // Each part goes to the slot of its array index, and the calls below refer to those slots
        // by number: 0 layer, 1 disc, 2 driver, 3 launcher.
        Item[] parts = {BeyCraftRegistry.LAYER_RIGHT, BeyCraftRegistry.DISC, BeyCraftRegistry.DRIVER_ATTACK, BeyCraftRegistry.LAUNCHER};
        for (int i = 0; i < parts.length; i++) player.field_71071_by.func_70299_a(i, new ItemStack(parts[i]));
        // Slot 0 is used first, then slots 1 and 2 are shift-clicked into the container open at
        // that point. The print below reads the disc and driver ids from the slot 0 stack's tag,
        // so this order is what fills it.
        rightClick(player, 0);
        shiftClick(player, 1);
        shiftClick(player, 2);
        player.func_71053_j();
        CompoundNBT layerTag = player.field_71071_by.func_70301_a(0).func_77978_p();
        System.out.println("layer holds " + layerTag.func_74775_l("disc").func_74779_i("id") + " and " + layerTag.func_74775_l("driver").func_74779_i("id"));

        // Slot 3 is right-clicked twice. The first click comes between the true and false calls
        // and is followed by a shift-click of slot 0, which holds the layer built above. The
        // second click comes after them, and the bey is looked up only then.
        player.func_226284_e_(true);
        rightClick(player, 3);
        shiftClick(player, 0);
        player.func_71053_j();
        player.func_226284_e_(false);
        rightClick(player, 3);

        // get(0) takes the first EntityBey the query returns around center, so it assumes the
        // launch produced at least one; an empty result has no element 0.
        EntityBey bey = world.func_217357_a(EntityBey.class, new AxisAlignedBB(center).func_186662_g(4)).get(0);
        System.out.println("launched by " + bey.getPlayerName() + ": " + bey.getLayer().func_77973_b().getRegistryName()
                + ", " + bey.getDisc().func_77973_b().getRegistryName() + ", " + bey.getDriver().func_77973_b().getRegistryName());
        for (int tick = 0; tick < 40; tick++) world.func_72835_b(() -> true);
        System.out.println("after 40 ticks: at " + bey.func_213303_ch() + ", speed " + bey.getRotationSpeed() + ", radius " + bey.getRadius());
        // ifPresent prints nothing for a player without the capability.
        // BeyCraft.attachCapabilities adds it to every PlayerEntity, and start registered that
        // handler before this player was created.
        player.getCapability(BladerCapabilityProvider.BLADERLEVEL_CAP).ifPresent(l -> System.out.println("blader level " + l.getBladerLevel()));

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new ClientPlayerEntity(world, "Blader");
        mc.func_175598_ae().field_147941_i = bey;
        Vector3d camera = player.func_213303_ch().func_72441_c(0, 1.6, 0);
        mc.field_71460_t.func_215316_n().func_216774_a(camera);
        MatrixStack matrixStack = new MatrixStack();
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        // The first three arguments subtract the camera vector's components from the bey's three
        // values, so the renderer receives a position relative to camera.
        mc.func_175598_ae().func_229084_a_(bey, bey.func_226277_ct_() - camera.field_72450_a, bey.func_226278_cu_() - camera.field_72448_b,
                bey.func_226281_cx_() - camera.field_72449_c, bey.field_70177_z, 0, matrixStack, buffer, 0xF000F0);
        BattleInformerTileEntity informer = (BattleInformerTileEntity) world.func_175625_s(new BlockPos(0, 1, 3));
        TileEntityRendererDispatcher.field_147556_a.func_147547_b(informer).func_225616_a_(informer, 0, matrixStack, buffer, 0xF000F0, 0);
        // Must follow the entity render. The event reaches BeyCraft.renderWorldLast, which client
        // setup added; it runs and then clears the model draws BeyRender queued while the bey was
        // rendered.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(matrixStack, 0));
        System.out.println("informer faces " + informer.func_195044_w().func_177229_b(ChestBlock.field_176459_a));
        // RenderManager keeps only the draws of its last render call, so this counts the models of
        // whichever layer was rendered last, during the event above.
        System.out.println("models drawn: " + RenderManager.getDrawn().size());
        System.out.println("texts written: " + buffer.texts);
        buffer.vertices.forEach((type, list) -> System.out.println(type + ": " + list.size() + " vertices"));
    }
}
