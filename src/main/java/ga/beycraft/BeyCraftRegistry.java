/*
 * Builds every item, block, entity type, tile entity type, container type and sound the mod uses
 * as static constants when the class is first loaded. The static @SubscribeEvent methods hand them
 * to Forge, each answering the Register event of one registry. Static fields initialise from top
 * to bottom, so a field read before its declaration is still null; blocks must therefore stay
 * above the block items and tile entity types built from them. Items, blocks and the sound get
 * their names when built; the entity, tile entity and container types get theirs only in their
 * handlers.
 */
package ga.beycraft;

import ga.beycraft.abilities.SpeedReboot;
import ga.beycraft.blocks.BattleInformerBlock;
import ga.beycraft.blocks.ExpositoryBlock;
import ga.beycraft.blocks.StadiumBlock;
import ga.beycraft.entity.EntityBey;
import ga.beycraft.inventory.BeltContainer;
import ga.beycraft.inventory.BeyContainer;
import ga.beycraft.inventory.BeyDiscFrameContainer;
import ga.beycraft.inventory.BeyGTContainer;
import ga.beycraft.inventory.BeyGTNoWeightContainer;
import ga.beycraft.inventory.BeyGodContainer;
import ga.beycraft.inventory.LauncherContainer;
import ga.beycraft.items.*;
import ga.beycraft.tab.BeyCraftDisksTab;
import ga.beycraft.tab.BeyCraftDriversTab;
import ga.beycraft.tab.BeyCraftLayersTab;
import ga.beycraft.tab.BeyCraftTab;
import ga.beycraft.tileentity.BattleInformerTileEntity;
import ga.beycraft.tileentity.ExpositoryTileEntity;
import ga.beycraft.util.BeyTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Everything the mod registers. Tabs and lists come first, as the items use them when made.
 */
public class BeyCraftRegistry {

    public static final ItemGroup BEYCRAFTTAB = new BeyCraftTab("beycraft");
    public static final ItemGroup DISKSTAB = new BeyCraftDisksTab("beycraft_disks");
    public static final ItemGroup DRIVERSTAB = new BeyCraftDriversTab("beycraft_drivers");
    public static final ItemGroup LAYERSTAB = new BeyCraftLayersTab("beycraft_layers");

    public static final List<Item> ITEMSLAYER = new ArrayList<>();
    public static final List<Item> ITEMSLAYERGT = new ArrayList<>();

    /**
     * Plain Item instances with no behaviour of their own, each given one of the three part tabs.
     */
    public static final Item DISCICON = new Item(new Item.Properties().func_200916_a(DISKSTAB)).setRegistryName(BeyCraft.MOD_ID, "discicon");
    public static final Item DRIVERICON = new Item(new Item.Properties().func_200916_a(DRIVERSTAB)).setRegistryName(BeyCraft.MOD_ID, "drivericon");
    public static final Item LAYERICON = new Item(new Item.Properties().func_200916_a(LAYERSTAB)).setRegistryName(BeyCraft.MOD_ID, "layericon");

    /**
     * The _left variants are the only launcher and layer built with -1; every other one gets 1.
     */
    public static final Item LAUNCHER = new ItemLauncher(1).setRegistryName(BeyCraft.MOD_ID, "launcher");
    public static final Item LAUNCHER_LEFT = new ItemLauncher(-1).setRegistryName(BeyCraft.MOD_ID, "launcher_left");
    public static final Item LAYER_RIGHT = new ItemBeyLayer(1).setRegistryName(BeyCraft.MOD_ID, "layer_right");
    public static final Item LAYER_LEFT = new ItemBeyLayer(-1).setRegistryName(BeyCraft.MOD_ID, "layer_left");
    public static final Item LAYER_GT = new ItemBeyLayerGT(1).setRegistryName(BeyCraft.MOD_ID, "layer_gt");
    public static final Item LAYER_GT_NO_WEIGHT = new ItemBeyLayerGTNoWeight(1).setRegistryName(BeyCraft.MOD_ID, "layer_gt_no_weight");
    public static final Item LAYER_GOD = new ItemBeyLayerGod(1).setRegistryName(BeyCraft.MOD_ID, "layer_god");
    public static final Item DISC = new ItemBeyDisc().setRegistryName(BeyCraft.MOD_ID, "disc");
    public static final Item DISC_FRAME = new ItemBeyDiscFrame(45f).setRegistryName(BeyCraft.MOD_ID, "disc_frame");
    public static final Item FRAME = new ItemBeyFrame().setRegistryName(BeyCraft.MOD_ID, "frame");
    /**
     * Both drivers pass 1f. They differ in BeyTypes and in the third argument: null for the attack
     * driver, a SpeedReboot for the reboot driver.
     */
    public static final Item DRIVER_ATTACK = new ItemBeyDriver(BeyTypes.ATTACK, 1f, null).setRegistryName(BeyCraft.MOD_ID, "driver_attack");
    public static final Item DRIVER_REBOOT = new ItemBeyDriver(BeyTypes.STAMINA, 1f, new SpeedReboot()).setRegistryName(BeyCraft.MOD_ID, "driver_reboot");
    public static final Item GT_CHIP = new ItemBeyGTChip().setRegistryName(BeyCraft.MOD_ID, "gt_chip");
    public static final Item GT_WEIGHT = new ItemBeyGTWeight().setRegistryName(BeyCraft.MOD_ID, "gt_weight");
    public static final Item GOD_CHIP = new ItemBeyGodChip().setRegistryName(BeyCraft.MOD_ID, "god_chip");
    public static final Item BEYLOGGER = new ItemBeyLogger().setRegistryName(BeyCraft.MOD_ID, "beylogger");
    public static final Item HANDLE = new ItemLauncherHandle().setRegistryName(BeyCraft.MOD_ID, "handle");
    public static final Item BELT = new ItemBeyBelt().setRegistryName(BeyCraft.MOD_ID, "belt");

    /**
     * Named as soon as they are built, because blockItem below reads each block's registry name
     * when the block items are initialised.
     */
    public static final Block STADIUM = new StadiumBlock().setRegistryName(BeyCraft.MOD_ID, "stadium");
    public static final Block BATTLE_INFORMER = new BattleInformerBlock().setRegistryName(BeyCraft.MOD_ID, "battle_informer");
    public static final Block EXPOSITORY = new ExpositoryBlock().setRegistryName(BeyCraft.MOD_ID, "expository");

    /**
     * Each block item copies its block's name, so beycraft:stadium names both the block and its
     * item, each in its own registry.
     */
    public static final Item STADIUM_ITEM = blockItem(STADIUM);
    public static final Item BATTLE_INFORMER_ITEM = blockItem(BATTLE_INFORMER);
    public static final Item EXPOSITORY_ITEM = blockItem(EXPOSITORY);

    /**
     * The id beycraft:bey passed at the end matches the registry name registerEntities later sets
     * on this type.
     */
    public static final EntityType<EntityBey> BEY_ENTITY_TYPE = EntityType.Builder.<EntityBey>func_220322_a(EntityBey::new, EntityClassification.MISC)
            .func_220321_a(0.25f, 0.25f).func_206830_a(BeyCraft.MOD_ID + ":bey");

    /**
     * Each tile entity type is tied to its block, so EXPOSITORY and BATTLE_INFORMER must be
     * initialised above; a forward reference would pass null.
     */
    public static final TileEntityType<ExpositoryTileEntity> EXPOSITORYTILEENTITYTYPE = TileEntityType.Builder
            .func_223042_a_(ExpositoryTileEntity::new, EXPOSITORY).func_206865_a(null);
    public static final TileEntityType<BattleInformerTileEntity> BATTLEINFORMERTILEENTITYTYPE = TileEntityType.Builder
            .func_223042_a_(BattleInformerTileEntity::new, BATTLE_INFORMER).func_206865_a(null);

    // Each factory builds its container on the held item, as the items open them on the server.
    public static final ContainerType<BeyContainer> BEY_CONTAINER = new ContainerType<>(
            (id, inv) -> new BeyContainer(BeyCraftRegistry.BEY_CONTAINER, id, inv.field_70458_d.func_184614_ca(), inv));
    /**
     * The factories name their own constant with the class prefix, which Java allows inside the
     * initializer. The value is read only when the lambda runs, after the field is set. Only the
     * GT factory also passes the player and MAIN_HAND.
     */
    public static final ContainerType<BeyGTContainer> BEY_GT_CONTAINER = new ContainerType<>(
            (id, inv) -> new BeyGTContainer(BeyCraftRegistry.BEY_GT_CONTAINER, id, inv.field_70458_d.func_184614_ca(), inv, inv.field_70458_d, Hand.MAIN_HAND));
    public static final ContainerType<BeyGTNoWeightContainer> BEY_GT_NO_WEIGHT_CONTAINER = new ContainerType<>(
            (id, inv) -> new BeyGTNoWeightContainer(BeyCraftRegistry.BEY_GT_NO_WEIGHT_CONTAINER, id, inv.field_70458_d.func_184614_ca(), inv));
    public static final ContainerType<BeyGodContainer> BEY_GOD_CONTAINER = new ContainerType<>(
            (id, inv) -> new BeyGodContainer(BeyCraftRegistry.BEY_GOD_CONTAINER, id, inv.field_70458_d.func_184614_ca(), inv));
    public static final ContainerType<BeyDiscFrameContainer> DISC_FRAME_CONTAINER = new ContainerType<>(
            (id, inv) -> new BeyDiscFrameContainer(id, inv.field_70458_d.func_184614_ca(), inv));
    public static final ContainerType<LauncherContainer> LAUNCHER_CONTAINER = new ContainerType<>(
            (id, inv) -> new LauncherContainer(BeyCraftRegistry.LAUNCHER_CONTAINER, id, inv.field_70458_d.func_184614_ca(), inv, Hand.MAIN_HAND));
    public static final ContainerType<BeltContainer> BELT_CONTAINER = new ContainerType<>(
            (id, inv) -> new BeltContainer(BeyCraftRegistry.BELT_CONTAINER, id, inv.field_70458_d.func_184614_ca(), inv, true));

    /**
     * The same location serves as the sound's id and its registry name, so registerSounds needs no
     * further naming.
     */
    public static final SoundEvent OPEN_CLOSE_BELT = new SoundEvent(new ResourceLocation(BeyCraft.MOD_ID, "open_close_belt"))
            .setRegistryName(BeyCraft.MOD_ID, "open_close_belt");

    /**
     * Shared by the three block items: each goes in BEYCRAFTTAB and takes the block's registry
     * name, so the block must already be named.
     */
    private static Item blockItem(Block block) {
        return new BlockItem(block, new Item.Properties().func_200916_a(BEYCRAFTTAB)).setRegistryName(block.getRegistryName());
    }

    /**
     * Forge calls each of these handlers only for the Register event whose generic type matches
     * its own parameter.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Lists every Item constant, the block items included; an item left out here would be
        // built but never registered.
        event.getRegistry().registerAll(DISCICON, DRIVERICON, LAYERICON, LAUNCHER, LAUNCHER_LEFT, LAYER_RIGHT, LAYER_LEFT, LAYER_GT,
                LAYER_GT_NO_WEIGHT, LAYER_GOD, DISC, DISC_FRAME, FRAME, DRIVER_ATTACK, DRIVER_REBOOT, GT_CHIP, GT_WEIGHT, GOD_CHIP,
                BEYLOGGER, HANDLE, BELT, STADIUM_ITEM, BATTLE_INFORMER_ITEM, EXPOSITORY_ITEM);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Blocks are registered separately from their items; ModExample posts the block event
        // before the item event.
        event.getRegistry().registerAll(STADIUM, BATTLE_INFORMER, EXPOSITORY);
    }

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        // Names the type on the constant at registration time, matching the beycraft:bey id its
        // builder was given.
        event.getRegistry().register(BEY_ENTITY_TYPE.setRegistryName(BeyCraft.MOD_ID, "bey"));
    }

    @SubscribeEvent
    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
        // Tile entity types reuse the block names expository and battle_informer; they sit in a
        // separate registry, so the names do not collide.
        event.getRegistry().registerAll(EXPOSITORYTILEENTITYTYPE.setRegistryName(BeyCraft.MOD_ID, "expository"),
                BATTLEINFORMERTILEENTITYTYPE.setRegistryName(BeyCraft.MOD_ID, "battle_informer"));
    }

    @SubscribeEvent
    public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
        // Seven types, matching the seven BeyScreen pairings in BeyCraft.clientSetup. The bey
        // container shares the name beycraft:bey with the entity type, which works because each
        // registry keeps its own names.
        event.getRegistry().registerAll(BEY_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "bey"),
                BEY_GT_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "bey_gt"),
                BEY_GT_NO_WEIGHT_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "bey_gt_no_weight"),
                BEY_GOD_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "bey_god"),
                DISC_FRAME_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "disc_frame"),
                LAUNCHER_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "launcher"),
                BELT_CONTAINER.setRegistryName(BeyCraft.MOD_ID, "belt"));
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // OPEN_CLOSE_BELT was named when built, so it is registered as it is.
        event.getRegistry().register(OPEN_CLOSE_BELT);
    }
}
