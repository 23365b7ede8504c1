/*
 * Exercises the bey entity end to end, each time on a fresh world: launch assembles a layer, disc
 * and driver through item containers and fires them from a launcher; a ticked bey slows, stops and
 * keeps a trail of past positions; the rotate goal turns the bey and changes its orbit radius; and
 * near the stadium edges the goal moves the bey toward the middle. Every helper calls stadium(),
 * so no two launches share a world. launch also replaces the field p, and open() reads that field,
 * so open() always acts on the player of the latest launch.
 */
package ga.beycraft.entity;

import static ga.beycraft.BeyCraftRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import example.ModExample;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class EntityBeyTest {
    /**
     * The stadium block sits here, and launch looks for beys within 9 blocks of it.
     */
    static final BlockPos O = new BlockPos(0, 0, 0);
    ServerPlayerEntity p;

    static World stadium() {
        ModExample.start();
        World w = new World(false);
        w.func_175656_a(O, STADIUM.func_176223_P());
        STADIUM.func_180633_a(w, O, STADIUM.func_176223_P(), null, ItemStack.field_190927_a);
        return w;
    }

    /**
     * Right-clicks hotbar slot 8, where launch puts the launcher, after func_226284_e_(true), and
     * returns the open container's first slot. It is empty after a launch and still holds the
     * layer after a failed one. The flag is left on, and launch turns it off itself.
     */
    ItemStack open() {
        p.func_226284_e_(true);
        ModExample.rightClick(p, 8);
        return p.field_71070_bA.field_75151_b.get(0).func_75211_c();
    }

    /**
     * Parts go to hotbar slots 0 upward and the launcher to slot 8. Slot 0's part is right-clicked
     * and the other parts are shift-clicked into it. Then the launcher is opened, slot 0's item is
     * shift-clicked into it, and the launcher is right-clicked with the flag back off. Returns the
     * first bey found, or null when none spawned.
     */
    EntityBey launch(Item... parts) {
        World w = stadium();
        p = new ServerPlayerEntity(w, "Blader");
        p.func_70107_b(.5, 1, -1.5);
        for (int i = 0; i < parts.length; i++) p.field_71071_by.func_70299_a(i, new ItemStack(parts[i]));
        p.field_71071_by.func_70299_a(8, new ItemStack(LAUNCHER));
        ModExample.rightClick(p, 0);
        for (int i = 1; i < parts.length; i++) ModExample.shiftClick(p, i);
        p.func_71053_j();
        open();
        ModExample.shiftClick(p, 0);
        p.func_71053_j();
        p.func_226284_e_(false);
        ModExample.rightClick(p, 8);
        // The search box is the stadium block grown by 9 in every direction.
        List<EntityBey> l = w.func_217357_a(EntityBey.class, new AxisAlignedBB(O).func_186662_g(9));
        return l.isEmpty() ? null : l.get(0);
    }

    @Test
    void launchSpawnsTheLoadedBeyAndEmptiesTheLauncher() {
        EntityBey b = launch(LAYER_RIGHT, DISC, DRIVER_ATTACK);
        assertSame(LAYER_RIGHT, b.getLayer().func_77973_b());
        assertSame(DISC, b.getDisc().func_77973_b());
        assertSame(DRIVER_ATTACK, b.getDriver().func_77973_b());
        assertEquals("Blader", b.getPlayerName());
        assertEquals(10, b.getRotationSpeed());
        assertTrue(open().func_190926_b());

        // Without a driver no bey appears, and the layer stays loaded in the launcher.
        assertNull(launch(LAYER_RIGHT, DISC));
        assertSame(LAYER_RIGHT, open().func_77973_b());
    }

    @Test
    void tickedBeySlowsStopsAndKeepsItsTrail() {
        EntityBey b = launch(LAYER_RIGHT, DISC, DRIVER_ATTACK);
        World w = b.field_70170_p;
        Vector3d p0 = b.func_213303_ch();
        w.func_72835_b(() -> true);
        Vector3d p1 = b.func_213303_ch();
        // After one tick the speed is still 10. Trail index 9, the newest, holds the very
        // start-position object (assertSame, so it is stored, not copied), and index 8 is still
        // null.
        assertEquals(10, b.getRotationSpeed());
        assertSame(p0, b.getPoints()[9]);
        assertNull(b.getPoints()[8]);
        // Each further tick shifts entries one index down: p0 moves to 8 and the position after
        // the first tick takes 9.
        w.func_72835_b(() -> true);
        assertSame(p0, b.getPoints()[8]);
        assertSame(p1, b.getPoints()[9]);
        for (int i = 0; i < 20; i++) w.func_72835_b(() -> true);
        // Within 22 ticks rotation has started and the speed has fallen below 10.
        assertTrue(b.isRotationStarted() && b.getRotationSpeed() < 10);
        // The bey gets up to 1100 ticks to stop. Five more ticks must leave speed 0 and the angle
        // unchanged, and the goal must then report it cannot go on.
        for (int i = 0; i < 1100 && !b.isStopped(); i++) w.func_72835_b(() -> true);
        float a = b.getAngle();
        for (int i = 0; i < 5; i++) w.func_72835_b(() -> true);
        assertTrue(b.isStopped());
        assertEquals(0, b.getRotationSpeed());
        assertEquals(a, b.getAngle());
        assertFalse(new EntityGoalRotate(b).func_75253_b());
    }

    /**
     * Built straight from the entity type instead of being launched, with a left layer and radius
     * 0. It is placed at (.5, .375, .5) over the middle of the stadium block and ticked 500 times
     * before use.
     */
    static EntityBey bey() {
        EntityBey b = BEY_ENTITY_TYPE.func_200721_a(stadium());
        b.launch(new ItemStack(LAYER_LEFT), new ItemStack(DISC), new ItemStack(DRIVER_ATTACK), "B");
        b.setRadius(0);
        b.func_70107_b(.5, .375, .5);
        for (int i = 0; i < 500; i++) b.func_70071_h_();
        return b;
    }

    @Test
    void goalTurnsShrinksAndGrowsTheOrbit() {
        EntityBey b = bey();
        EntityGoalRotate g = new EntityGoalRotate(b);
        float y0 = b.field_70177_z;
        float[] yaw = new float[7];
        for (int i = 0; i < 7; i++) {
            g.func_75253_b();
            yaw[i] = b.field_70177_z - y0;
        }
        // Read as single steps, the turns are 0, +10, 0, +10, 0, +10, then +160 on the seventh
        // call.
        assertArrayEquals(new float[] {0, 10, 10, 20, 20, 30, 190}, yaw, 1e-2f);
        assertEquals(0, b.getRadius());

        b.setRadius(.3f);
        g.func_75253_b();
        // One call from .3 shrinks the radius by .004 to .296.
        assertEquals(.296f, b.getRadius(), 1e-5f);

        b.setRadius(.249f);
        b.setIncreaseRadius(true);
        g.func_75253_b();
        // With growth on, .249 grows by .0005 to .2495. Growth switches itself off within 9 more
        // calls near .25, and the radius ends no smaller than .05 times the speed.
        assertEquals(.2495f, b.getRadius(), 1e-6f);
        for (int i = 0; i < 9 && b.isIncreaseRadius(); i++) g.func_75253_b();
        assertFalse(b.isIncreaseRadius());
        assertEquals(.25f, b.getRadius(), 6e-4f);
        assertTrue(b.getRadius() >= .05f * b.getRotationSpeed());

        b.setRadius(0);
        b.getInventory().setStackInSlot(2, new ItemStack(DRIVER_REBOOT));
        g.func_75253_b();
        assertEquals(0, b.getRadius()); // a reboot driver orbits only below a third of max speed
        while (b.getRotationSpeed() >= b.getMaxRotationSpeed() / 3) b.func_70071_h_();
        b.setRadius(0);
        g.func_75253_b();
        assertTrue(b.getRadius() > 0);
    }

    /**
     * Places a fresh bey at (x, .375, z) with the given radius and yaw 0, passes (0, -.3, 0) to
     * func_213317_d, and runs the goal once.
     */
    static EntityBey push(double x, double z, float r) {
        EntityBey b = bey();
        b.func_70107_b(x, .375, z);
        b.setRadius(r);
        b.field_70177_z = 0;
        b.func_213317_d(new Vector3d(0, -.3, 0));
        new EntityGoalRotate(b).func_75253_b();
        return b;
    }

    /**
     * Compares only x and z, to within 1e-6.
     */
    static void at(double x, double z, Vector3d v) {
        assertEquals(x, v.field_72450_a, 1e-6);
        assertEquals(z, v.field_72449_c, 1e-6);
    }

    @Test
    void stadiumPartsPushTowardTheMiddle() {
        // From (-.5, -.5) with radius 0 the bey moves .1 toward the middle on both axes; with
        // radius .2 the coordinate stays -.5. At (1.5, .5) x moves in by .01, and at (.3, .8) the
        // vector becomes (.01, -.3, -.015) with y untouched.
        at(-.4, -.4, push(-.5, -.5, 0).func_213303_ch());
        assertEquals(-.5, push(-.5, -.5, .2f).func_226277_ct_());
        at(1.49, .5, push(1.5, .5, 0).func_213303_ch());
        Vector3d m = push(.3, .8, 0).func_213322_ci();
        at(.01, -.015, m);
        assertEquals(-.3, m.field_72448_b);
    }
}
