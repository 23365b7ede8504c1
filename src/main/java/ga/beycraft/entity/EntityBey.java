/*
 * Launched bey entity. launch fills its three-slot inventory and sets full spin speed, radius and
 * direction. Each tick then records the previous angle and radius and a trail point before
 * spinning it down. Spin begins only once the bey has touched the ground, and EntityGoalRotate,
 * registered as its goal, reads and changes the radius and the increase flag through the getters
 * and setters.
 */
package ga.beycraft.entity;

import ga.beycraft.items.ItemBeyLayer;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A launched bey: spins from full speed down to a stop while EntityGoalRotate steers it.
 */
public class EntityBey extends CreatureEntity
{
    private static final float MAX_ROTATION_SPEED = 10;
    // At full speed the tilt in BeyRender is 20° and a step moves 0.5/2.1 of the look vector.
    private static final float MAX_RADIUS = 0.5f;
    // Speed lost each tick once spinning: full speed lasts 1000 ticks.
    private static final float SPEED_LOSS = 0.01f;
    private static final int TRAIL_LENGTH = 10;

    // 0 layer, 1 disc, 2 driver
    private final ItemStackHandler inventory = new ItemStackHandler(3);
    private float rotationSpeed;
    /**
     * Stays 1 until launch copies the layer's direction.
     */
    private int rotationDirection = 1;
    private float angle;
    /**
     * Holds the angle from the start of the current tick, so angle0 and angle bracket one tick of
     * spin.
     */
    public float angle0;
    private float radius;
    private float radius0;
    private boolean increaseRadius;
    /**
     * Set once the bey is on the ground and never cleared, so a bey still in the air keeps its
     * full speed.
     */
    private boolean rotationStarted;
    private boolean stopped;
    private String playerName = "";
    // Oldest first; unfilled entries at the front stay null.
    private final Vector3d[] points = new Vector3d[TRAIL_LENGTH];

    public EntityBey(EntityType<? extends EntityBey> type, World world)
    {
        super(type, world);
    }

    /**
     * Puts the parts in and starts the bey at full speed and max radius, turning the layer's way.
     */
    public void launch(ItemStack layer, ItemStack disc, ItemStack driver, String playerName)
    {
        inventory.setStackInSlot(0, layer);
        inventory.setStackInSlot(1, disc);
        inventory.setStackInSlot(2, driver);
        rotationSpeed = MAX_ROTATION_SPEED;
        radius = MAX_RADIUS;
        // The layer stack must hold an ItemBeyLayer, or this cast fails.
        rotationDirection = ((ItemBeyLayer) layer.func_77973_b()).getRotationDirection();
        this.playerName = playerName;
    }

    @Override
    protected void func_184651_r()
    {
        // Priority 1; the rotate goal is the only goal registered here.
        this.field_70714_bg.func_75776_a(1, new EntityGoalRotate(this));
    }

    @Override
    public void func_70071_h_()
    {
        // Saved before anything changes, so they hold the start-of-tick values.
        angle0 = angle;
        radius0 = radius;
        // The trail keeps where the bey stood at the start of each tick; the renderer joins the
        // newest to the bey itself.
        System.arraycopy(points, 1, points, 0, TRAIL_LENGTH - 1);
        points[TRAIL_LENGTH - 1] = func_213303_ch();
        super.func_70071_h_();
        if (func_233570_aj_())
            rotationStarted = true;
        // Worked spin: the speed falls from 10 by 0.01 each tick, so the angle gains 10, then
        // 9.99, then 9.98, until the speed reaches zero. The speed is then held at zero and
        // stopped stays set.
        if (rotationStarted && !stopped) {
            angle += rotationSpeed;
            rotationSpeed -= SPEED_LOSS;
            if (rotationSpeed <= 0) {
                rotationSpeed = 0;
                stopped = true;
            }
        }
    }

    public ItemStackHandler getInventory() { return inventory; }
    public ItemStack getLayer() { return inventory.getStackInSlot(0); }
    public ItemStack getDisc() { return inventory.getStackInSlot(1); }
    public ItemStack getDriver() { return inventory.getStackInSlot(2); }
    public float getRotationSpeed() { return rotationSpeed; }
    public float getMaxRotationSpeed() { return MAX_ROTATION_SPEED; }
    public int getRotationDirection() { return rotationDirection; }
    public float getAngle() { return angle; }
    public float getRadius() { return radius; }
    public float getRadius0() { return radius0; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getMaxRadius() { return MAX_RADIUS; }
    public boolean isIncreaseRadius() { return increaseRadius; }
    public void setIncreaseRadius(boolean increaseRadius) { this.increaseRadius = increaseRadius; }
    public boolean isRotationStarted() { return rotationStarted; }
    public boolean isStopped() { return stopped; }
    public String getPlayerName() { return playerName; }
    public Vector3d[] getPoints() { return points; }
}
