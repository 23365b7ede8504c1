/*
 * Drives a spinning bey each time its continuation check runs. It turns the yaw, grows or shrinks
 * an orbit radius, nudges the bey according to the stadium part beneath it, and moves it along its
 * look direction by a share of that radius. func_75250_a always returns true, and func_75253_b
 * does all of the work, returning true until the bey is stopped. Only the ATTACK spin pattern
 * keeps state between calls, in count.
 */
package ga.beycraft.entity;

import ga.beycraft.abilities.SpeedReboot;
import ga.beycraft.blocks.StadiumBlock;
import ga.beycraft.items.ItemBeyDriver;
import ga.beycraft.util.BeyTypes;

import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class EntityGoalRotate extends Goal
{

    private EntityBey bey;
    /**
     * Cycles through 0 to 6 for ATTACK drivers only: counts 2, 4 and 6 add normal spin, and the
     * call after 6 resets it and adds a sharp turn.
     */
    private int count = 0;

    public EntityGoalRotate(EntityBey bey)
    {
        this.bey = bey;
    }

    @Override
    public boolean func_75250_a() {
        return true;
    }

    @Override
    public boolean func_75253_b()
    {
        if(!bey.isStopped()) {
            if(!bey.isStopped() && !bey.func_226274_bn_() && bey.isRotationStarted()) {
                if (bey.func_233570_aj_()) {
                        // Spin is only added when func_233570_aj_ holds; radius handling below
                        // runs either way.
                        if (((ItemBeyDriver) bey.getDriver().func_77973_b()).getType(bey.getDriver()) == BeyTypes.ATTACK) {
                            if (count < 6) {
                                ++count;

                                // With speed 50, max 100 and direction 1, the step is 50*1*2/(-10)
                                // = -10 degrees, so it always turns against the rotation
                                // direction.
                                if (count % 2 == 0)
                                    bey.field_70177_z += bey.getRotationSpeed() * bey.getRotationDirection() * 2 / (-bey.getMaxRotationSpeed() * 0.1);

                            } else {
                                count = 0;

                                // The jump is 160 degrees against the direction, for example -160
                                // when direction is 1.
                                bey.field_70177_z += 160 * -bey.getRotationDirection();
                            }
                        } else {
                            // Non-attack drivers add the same step on every call, without the
                            // every-second-call pause.
                            bey.field_70177_z += bey.getRotationSpeed() * bey.getRotationDirection() * 2 / (-bey.getMaxRotationSpeed() * 0.1);
                        }
                    }

                // The stadium nudge comes before the radius update, so the corner pushes below
                // still see the previous radius.
                moveToCenter();

                // Shrinks faster as spin slows: with max 100, reduction 1 and speed 50, the step
                // is 0.02/0.5 = 0.04; the reduction value comes from the slot-2 item, with the
                // driver stack passed in.
                if (bey.getRadius() > 0 && !bey.isIncreaseRadius()) {
                    bey.setRadius(bey.getRadius() - 0.002f * bey.getMaxRotationSpeed() / 10 * ((ItemBeyDriver) bey.getInventory().getStackInSlot(2).func_77973_b()).getRadiusReduction(bey.getDriver()) / (bey.getRotationSpeed() / bey.getMaxRotationSpeed()));
                } else if(bey.isIncreaseRadius() || ((bey.getRotationSpeed() < bey.getMaxRotationSpeed() / 3) && ((ItemBeyDriver)bey.getDriver().func_77973_b()).getPrimaryAbility() instanceof SpeedReboot)){
                    // Reached when the radius is at or below zero, or while the increase flag is
                    // set; it grows only when that flag is set or a SpeedReboot driver is below a
                    // third of max speed.
                    bey.setRadius(bey.getRadius() + 0.001f * ((ItemBeyDriver) bey.getInventory().getStackInSlot(2).func_77973_b()).getRadiusReduction(bey.getDriver()) * bey.getRotationSpeed() / bey.getMaxRotationSpeed());
                    // Growth stops at maxRadius scaled by relative speed; for example, maxRadius 2
                    // at 60% speed stops at 1.2.
                    if(bey.getRadius() >= (bey.getMaxRadius() * bey.getRotationSpeed() / bey.getMaxRotationSpeed())) {
                        bey.setIncreaseRadius(false);
                    }
                } else {
                    // A radius that shrank past zero is clamped to 0 here on the next call.
                    bey.setRadius(0);
                }
            }

            // The look vector's x and z are scaled by radius/2.1 and y is zero, so movement stays
            // flat; this also runs before rotation has started.
            if (bey.getRadius() != 0)
                bey.func_213315_a(MoverType.SELF, new Vector3d(bey.func_70040_Z().field_72450_a * bey.getRadius() / 2.1, 0f, bey.func_70040_Z().field_72449_c * bey.getRadius() / 2.1));
        }

        return !bey.isStopped();
    }

    // Pushes the bey towards the middle depending on which stadium part it stands on
    private void moveToCenter() {
        // The block probed is at the bey's y plus 0.5625, and nothing happens unless it is a
        // StadiumBlock.
        if(bey.field_70170_p.func_180495_p(new BlockPos(bey.func_213303_ch().field_72450_a, (bey.func_213303_ch().field_72448_b + 1.0d - 0.4375d), bey.func_213303_ch().field_72449_c)).func_177230_c() instanceof StadiumBlock) {
            switch (bey.field_70170_p.func_180495_p(new BlockPos(bey.func_213303_ch().field_72450_a, (bey.func_213303_ch().field_72448_b + 1.0d - 0.4375d), bey.func_213303_ch().field_72449_c)).func_177229_b(StadiumBlock.PART).getID()) {
                // IDs 0, 2, 6 and 8 push 0.1 diagonally, and only while the radius is 0.
                case 0:
                    if (bey.getRadius() == 0)
                        bey.func_213315_a(MoverType.SELF, new Vector3d(0.1, 0, 0.1));
                    break;
                // IDs 1, 3, 5 and 7 push along a single axis by 0.01 times the driver's radius
                // reduction, whatever the radius is.
                case 1:
                    bey.func_213315_a(MoverType.SELF, new Vector3d(-0.01 * ((ItemBeyDriver) bey.getDriver().func_77973_b()).getRadiusReduction(bey.getDriver()), 0, 0));
                    break;
                case 2:
                    if (bey.getRadius() == 0)
                        bey.func_213315_a(MoverType.SELF, new Vector3d(0.1, 0, -0.1));
                    break;
                case 3:
                    bey.func_213315_a(MoverType.SELF, new Vector3d(0, 0, 0.01 * ((ItemBeyDriver) bey.getDriver().func_77973_b()).getRadiusReduction(bey.getDriver())));
                    break;
                case 4:
                    // ID 4 sets velocity to a twentieth of the horizontal offset from the block
                    // centre (0.4 away gives 0.02) and keeps the current vertical velocity.
                    bey.func_213317_d(new Vector3d((bey.func_233580_cy_().func_177958_n() + 0.5d - bey.func_213303_ch().field_72450_a) / 20, bey.func_213322_ci().field_72448_b, (bey.func_233580_cy_().func_177952_p() + 0.5d - bey.func_213303_ch().field_72449_c) / 20));
                    break;
                case 5:
                    bey.func_213315_a(MoverType.SELF, new Vector3d(0, 0, -0.01 * ((ItemBeyDriver) bey.getDriver().func_77973_b()).getRadiusReduction(bey.getDriver())));
                    break;
                case 6:
                    if (bey.getRadius() == 0)
                        bey.func_213315_a(MoverType.SELF, new Vector3d(-0.1, 0, 0.1));
                    break;
                case 7:
                    bey.func_213315_a(MoverType.SELF, new Vector3d(0.01 * ((ItemBeyDriver) bey.getDriver().func_77973_b()).getRadiusReduction(bey.getDriver()), 0, 0));
                    break;
                case 8:
                    if (bey.getRadius() == 0)
                        bey.func_213315_a(MoverType.SELF, new Vector3d(-0.1, 0, -0.1));
                    break;
            }
        }
    }
}
