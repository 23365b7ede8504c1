/*
 * Tests the mod on the ModExample harness. They cover how items are registered into their creative
 * tabs and layer lists, and the player's blader-level, currency and resonance capabilities,
 * including saving and loading them through NBT.
 */
package ga.beycraft;

import static ga.beycraft.BeyCraftRegistry.*;
import static ga.beycraft.capabilities.BladerCapabilityProvider.*;
import static org.junit.jupiter.api.Assertions.*;

import example.ModExample;
import ga.beycraft.capabilities.IBladerLevel;
import ga.beycraft.capabilities.ICurrency;
import ga.beycraft.items.*;

import java.lang.reflect.Field;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BeyCraftTest {
    @BeforeAll
    static void start() {
        // Starts the mod once before all tests, so registries and capabilities exist.
        ModExample.start();
    }

    static PlayerEntity player() {
        // A fresh server player in a new world each time, so no state carries over between
        // players.
        return new ServerPlayerEntity(new World(false), "p");
    }

    static IBladerLevel level(PlayerEntity p) {
        // orElse(null) turns a missing capability into null, which then fails the test at first
        // use.
        return p.getCapability(BLADERLEVEL_CAP).orElse(null);
    }

    static ICurrency money(PlayerEntity p) {
        return p.getCapability(CURRENCY_CAP).orElse(null);
    }

    @Test
    void startRegistersItemsIntoTheirTabs() throws Exception {
        // Each tab's icon stack holds the matching registry item.
        assertSame(LAUNCHER, BEYCRAFTTAB.func_78016_d().func_77973_b());
        assertSame(DISCICON, DISKSTAB.func_78016_d().func_77973_b());
        assertSame(DRIVERICON, DRIVERSTAB.func_78016_d().func_77973_b());
        assertSame(LAYERICON, LAYERSTAB.func_78016_d().func_77973_b());
        // The god layer, a GT subclass, is in ITEMSLAYERGT, while the GT layer is kept out of
        // ITEMSLAYER.
        assertTrue(ITEMSLAYER.contains(LAYER_LEFT) && ITEMSLAYERGT.contains(LAYER_GOD) && !ITEMSLAYER.contains(LAYER_GT));
        // Reflection over the registry's public fields checks every item constant, with the field
        // name as the failure label.
        for (Field f : BeyCraftRegistry.class.getFields()) {
            if (!(f.get(null) instanceof Item)) continue;
            Item i = (Item) f.get(null);
            // Every item must be registered under its own registry name.
            assertSame(i, ForgeRegistries.ITEMS.getValue(i.getRegistryName()), f.getName());
            // Plain Item instances are skipped; each subclass must sit in the tab chosen by its
            // part class, with everything that is not a layer, disc or driver in the main tab.
            if (i.getClass() != Item.class) assertSame(i instanceof ItemBeyLayer ? LAYERSTAB : i instanceof ItemBeyDisc ? DISKSTAB
                    : i instanceof ItemBeyDriver ? DRIVERSTAB : BEYCRAFTTAB, i.func_77640_w(), f.getName());
        }
    }

    @Test
    void playerCapabilitiesLevelUpAndComeBackFromNbt() {
        PlayerEntity p = player();
        IBladerLevel l = level(p);
        // t is the experience needed for the first level-up.
        float t = l.getExpForNextLevel();
        // Going from level 1 to 3 with 5 left over means both level-ups cost t, so the threshold
        // did not change between them.
        l.increaseExperience(2 * t + 5);
        assertEquals(3, l.getBladerLevel());
        assertEquals(5, l.getExperience());
        money(p).increaseCurrency(0.25f);
        money(p).increaseCurrency(1.5f);
        // 0.25 plus 1.5 is exact in float, so a direct comparison works.
        assertEquals(1.75f, money(p).getCurrency());
        l.setExpForNextLevel(7);
        l.setInResonance(true);

        PlayerEntity q = player();
        // A new player starts at level 1.
        assertEquals(1, level(q).getBladerLevel());
        // Writes p's whole NBT and reads it into q; every capability value set above must travel
        // with it.
        q.func_70020_e(p.func_189511_e(new CompoundNBT()));
        IBladerLevel m = level(q);
        assertEquals(3, m.getBladerLevel());
        assertEquals(5, m.getExperience());
        assertEquals(7, m.getExpForNextLevel());
        assertTrue(m.isInResonance());
        assertEquals(1.75f, money(q).getCurrency());
    }

    @Test
    void resonanceCountsPlayerTicksOnlyWhileStarted() {
        PlayerEntity p = player();
        IBladerLevel l = level(p);
        // Ticks before resonance is started leave it off.
        for (int i = 0; i < 300; i++) p.func_70071_h_();
        assertFalse(l.isInResonance());
        l.setInResonance(true);
        for (int i = 0; i < 150; i++) p.func_70071_h_();
        // Setting resonance again 150 ticks into a run restarts its count.
        l.setInResonance(true);
        int n = 0;
        // n counts the ticks until resonance ends; the 999 cap stops an endless loop.
        for (; l.isInResonance() && n < 999; n++) p.func_70071_h_();
        // Exactly 200 ticks remain after the second set, not 50, so the restart resets the timer
        // instead of continuing the first run.
        assertEquals(200, n);
    }
}
