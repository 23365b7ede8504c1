/*
 * Checks every part-holding item against its container, row by row from CASES, first on the server
 * and then on the client, plus the launcher's own rules. For each row the player holds a disc, the
 * right part, a wrong part and the item in hotbar slots 0 to 3, then right-clicks slot 3 to open
 * the item. The server run must store the part in the item's tag under the row's key, and
 * reopening must show it again. The client run opens the same container type through ScreenManager
 * and must leave the item failing func_77942_o.
 */
package ga.beycraft.inventory;

import static example.ModExample.*;
import static ga.beycraft.BeyCraftRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContainersTest {
    // item, part, its key, a part of a wrong kind, container type
    static final Object[][] CASES = {
            {LAYER_RIGHT, DRIVER_ATTACK, "driver", GT_CHIP, BEY_CONTAINER},
            {LAYER_GT, GT_WEIGHT, "weight", GOD_CHIP, BEY_GT_CONTAINER},
            {LAYER_GT_NO_WEIGHT, GT_CHIP, "chip", GT_WEIGHT, BEY_GT_NO_WEIGHT_CONTAINER},
            {LAYER_GOD, GOD_CHIP, "chip", GT_CHIP, BEY_GOD_CONTAINER},
            {DISC_FRAME, FRAME, "frame", DISC, DISC_FRAME_CONTAINER},
            {LAUNCHER, LAYER_RIGHT, "bey", LAYER_LEFT, LAUNCHER_CONTAINER},
            {BELT, LAUNCHER, "launcher", DISC, BELT_CONTAINER}};

    @BeforeAll
    static void setUp() {
        start();
    }

    static PlayerEntity holding(PlayerEntity p, Item... items) {
        for (int i = 0; i < items.length; i++) p.field_71071_by.func_70299_a(i, new ItemStack(items[i]));
        p.func_226284_e_(true);
        return p;
    }

    static ItemStack slot(PlayerEntity p, int i) {
        return p.field_71071_by.func_70301_a(i);
    }

    /**
     * Counts on the player's hotbar being the container's last 9 slots. With 1 own slot plus 36
     * player slots, the size is 37 and hotbar(c, 3) is index 37 - 9 + 3 = 31.
     */
    static Slot hotbar(Container c, int i) {
        return c.field_75151_b.get(c.field_75151_b.size() - 9 + i);
    }

    @Test
    void eachContainerKeepsItsPartsAndLocksTheEditedSlot() {
        for (Object[] r : CASES) {
            Item item = (Item) r[0], part = (Item) r[1], wrong = (Item) r[3];
            String key = (String) r[2];
            PlayerEntity p = holding(new ServerPlayerEntity(new World(false), "s"), DISC, part, wrong, item);
            rightClick(p, 3);
            Container c = p.field_71070_bA;
            // Shift-clicking the wrong kind moves nothing, giving an empty result with the item
            // still in slot 2. The right part moves and leaves slot 1 empty. The key is the
            // failure message, so a failing row can be told apart.
            assertTrue(shiftClick(p, 2).func_190926_b(), key);
            assertSame(wrong, slot(p, 2).func_77973_b());
            assertSame(part, shiftClick(p, 1).func_77973_b());
            assertTrue(slot(p, 1).func_190926_b());
            // The slot holding the opened item can neither be taken nor accept a part, while other
            // hotbar slots can still be taken.
            assertFalse(hotbar(c, 3).func_82869_a(p) || hotbar(c, 3).func_75214_a(new ItemStack(part)), key);
            assertTrue(hotbar(c, 0).func_82869_a(p));
            // A disc passed to func_70437_b before closing must come back as the player's dropped
            // stack, and only the belt's close plays OPEN_CLOSE_BELT.
            p.field_71071_by.func_70437_b(new ItemStack(DISC));
            p.func_71053_j();
            assertSame(DISC, p.dropped.func_77973_b(), key);
            assertEquals(item == BELT, p.lastSound == OPEN_CLOSE_BELT);
            CompoundNBT tag = slot(p, 3).func_77978_p();
            // The part is saved as a compound under the row's key whose id is the part's registry
            // name, for example under "driver" for DRIVER_ATTACK in the first row.
            assertEquals(part.getRegistryName().toString(), tag.func_74775_l(key).func_74779_i("id"), key);

            // A new stack carrying a copy of that tag must show the part in one of the container's
            // own slots, which come before the 36 player slots.
            ItemStack saved = new ItemStack(item);
            saved.func_77982_d(tag.func_74737_b());
            p.field_71071_by.func_70299_a(3, saved);
            rightClick(p, 3);
            c = p.field_71070_bA;
            assertTrue(c.field_75151_b.stream().limit(c.field_75151_b.size() - 36).anyMatch(s -> s.func_75211_c().func_77973_b() == part), key);

            // q becomes the game's player with field_70461_c at 3 before ScreenManager opens
            // window 1 of the row's type.
            ClientPlayerEntity q = (ClientPlayerEntity) holding(new ClientPlayerEntity(new World(true), "c"), DISC, part, wrong, item);
            q.field_71071_by.field_70461_c = 3;
            Minecraft.func_71410_x().field_71439_g = q;
            ScreenManager.func_216909_a((ContainerType<?>) r[4], Minecraft.func_71410_x(), 1, null);
            ((BeyScreen<?>) Minecraft.func_71410_x().field_71462_r).func_230450_a_(null, 0, 0, 0);
            // After the background draw, lastBound must name the mod's container texture.
            assertEquals("beycraft:textures/gui/container.png", Minecraft.func_71410_x().func_110434_K().lastBound.toString());
            assertSame(part, shiftClick(q, 1).func_77973_b());
            q.func_71053_j();
            // The part still moves on the client, but closing must leave slot 3's item failing
            // func_77942_o.
            assertFalse(slot(q, 3).func_77942_o(), key);
        }
    }

    @Test
    void launcherLocksOnlyALauncherAndTakesLayersOfItsDirection() {
        PlayerEntity p = holding(new ServerPlayerEntity(new World(false), "s"), DISC, LAUNCHER_LEFT);
        // A container built before field_70461_c is set leaves slot 0, holding a disc, takeable;
        // once it points at slot 1, the launcher there is locked.
        assertTrue(hotbar(LAUNCHER_CONTAINER.func_221506_a(1, p.field_71071_by), 0).func_82869_a(p));
        p.field_71071_by.field_70461_c = 1;
        Container c = LAUNCHER_CONTAINER.func_221506_a(1, p.field_71071_by);
        assertFalse(hotbar(c, 1).func_82869_a(p));
        // For LAUNCHER_LEFT the first slot takes LAYER_LEFT but refuses LAYER_RIGHT.
        assertTrue(c.field_75151_b.get(0).func_75214_a(new ItemStack(LAYER_LEFT)));
        assertFalse(c.field_75151_b.get(0).func_75214_a(new ItemStack(LAYER_RIGHT)));
    }
}
