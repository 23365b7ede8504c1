/*
 * Draws a bey entity by queueing a job on each render call. The job builds a temporary RenderLib
 * scene from the item models of the driver, disc, optional frame and layer, then positions and
 * tilts it, renders the layer and removes the nodes again. Because the job runs later, the
 * entity's world position is worked out now and captured by the lambda. On the spot, the same call
 * also draws an optional name and health label and a yellow line path through the entity's points,
 * using the buffer it was given.
 */
package ga.beycraft.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import fensadex.renderlib.RenderLibRegistry;
import fensadex.renderlib.library.RenderMode;
import fensadex.renderlib.render.ViewBoxes;
import fensadex.renderlib.tracking.RenderLayer;
import fensadex.renderlib.tracking.RenderManager;
import fensadex.renderlib.tracking.RenderObject;

import ga.beycraft.items.ItemBeyDiscFrame;
import ga.beycraft.util.CustomRenderType;
import ga.beycraft.util.ItemCreator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.system.MemoryUtil;

public class BeyRender extends EntityRenderer<EntityBey>
{
    /**
     * Each renderer instance owns one layer, created when the instance is built; every queued job
     * adds its nodes to this layer and removes them again after rendering.
     */
    private RenderLayer layer = RenderManager.addRenderLayer(ViewBoxes.ALWAYS);

    // Model rendering is deferred; these are executed later by the render loop
    private static ArrayList<Runnable> runnables = new ArrayList<>();

    /**
     * Returns the live static list rather than a copy, so whoever runs the jobs can also clear it;
     * jobs from every BeyRender instance land in this one list.
     */
    public static ArrayList<Runnable> getRunnables()
    {
        return runnables;
    }

    public BeyRender(EntityRendererManager renderManager)
    {
        super(renderManager);
    }

    @Override
    public ResourceLocation func_110775_a(EntityBey entity)
    {
        return null;
    }

    @Override
    public void func_225623_a_(EntityBey entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn)
     {
        // The top matrix is copied so that the inversion below does not change the matrix the
        // stack still uses.
        Matrix4f matrix = new Matrix4f(matrixStack.func_227866_c_().func_227870_a_());

        Vector3d cameraPos = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();

        // Recover the entity's world position from the inverted model-view matrix
        matrix.func_226600_c_();
        // The origin point, with w set to 1 so the translation part is applied, is carried through
        // the inverted matrix; its negated x, y and z are then combined with the camera position
        // to give the world position.
        Vector4f vector4f = new Vector4f(0.0F, 0.0F, 0.0F, 1.0F);
        vector4f.func_229372_a_(matrix);

        Vector3d pos = cameraPos.func_72441_c( -vector4f.func_195910_a(), -vector4f.func_195913_b(), -vector4f.func_195914_c());

        // Everything inside runs later, but it still uses the entity, partialTicks and matrixStack
        // captured here.
        runnables.add(() -> {

            // The provider reads the stack's top matrix at the moment it is called, not at the
            // moment the job was queued.
            RenderLibRegistry.Compatibility.MODEL_VIEW_PROVIDER = () ->
            {
                // The off-heap buffer is freed in finally, so it is released even when the matrix
                // conversion throws.
                FloatBuffer floatBuffer = MemoryUtil.memAllocFloat(16);
                try {
                    matrixStack.func_227866_c_().func_227870_a_().func_195879_b(floatBuffer);
                    return new fensadex.renderlib.math.Matrix4f(floatBuffer);
                } finally {
                    MemoryUtil.memFree(floatBuffer);
                }
            };

            // The root node carries position, scale and tilt, and it is hidden so only its
            // children draw; it reuses the driver model only to have a node to attach to.
            RenderObject mainScene = layer.addRenderObject(ItemCreator.models.get(entity.getDriver().func_77973_b()));

            try {mainScene.setHidden(true);} catch (NullPointerException e) {}
            // Nodes are chained driver, then disc, then frame and layer under the disc, so turning
            // the driver node below applies before the child models.
            RenderObject sceneDriver = mainScene.addChild(ItemCreator.models.get(entity.getDriver().func_77973_b()));
            RenderObject sceneDisc = sceneDriver.addChild(ItemCreator.models.get(entity.getDisc().func_77973_b()));

            RenderObject sceneFrame = null;

            ItemStack stack = entity.getDisc();
            RenderSystem.depthMask(true);
            // A frame is only added when the disc item is an ItemBeyDiscFrame whose tag holds a
            // "frame" compound; that compound's "id" string names the registry item to draw.
            if (stack.func_77973_b() instanceof ItemBeyDiscFrame && stack.func_77942_o() && stack.func_77978_p().func_74764_b("frame"))
            {
                Item discFrameItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation((((CompoundNBT) stack.func_77978_p().func_74781_a("frame")).
                        func_74779_i("id"))));
                // A frame item that has no entry in ItemCreator.models is skipped, and sceneFrame
                // then stays null.
                if (ItemCreator.models.get(discFrameItem) != null)
                {
                    sceneFrame = sceneDisc.addChild(ItemCreator.models.get(discFrameItem));
                    	sceneFrame.transform.rotate(0f, ((ItemBeyDiscFrame) stack.func_77973_b()).getFrameRotation(), 0);
                }
            }

            RenderObject sceneLayer = sceneDisc.addChild(ItemCreator.models.get(entity.getLayer().func_77973_b()));

            // The position is the world position worked out before the job was queued, not one
            // read when the job runs.
            mainScene.transform.setPosition((float) pos.field_72450_a, (float) pos.field_72448_b, (float) pos.field_72449_c);

            mainScene.transform.scale(0.5f, 0.5f, 0.5f);

            // While stopped, the stored angle is used as is; otherwise it is interpolated by
            // partialTicks from angle0 to the current angle, and the driver turns by 1.5 times
            // that, negated.
            float angle = entity.isStopped() ? entity.getAngle() : MathHelper.func_219799_g(partialTicks, entity.angle0, entity.getAngle());
            sceneDriver.transform.rotate(0f, -angle*1.5f, 0f);

            // The layer offset grows as the health fraction drops: for direction 1, a full
            // fraction gives 0, half gives -36 degrees and none gives -72.
            sceneLayer.transform.rotate(0f, entity.getRotationDirection() * (1 - entity.func_110143_aJ()/entity.func_110138_aP()) * -72f, 0f);

            // A unit x vector turned by entityYaw minus 45 degrees (in radians) splits the tilt
            // between the x and z axes.
            Vector3d vector = new Vector3d(1,0,0).func_178785_b((float) Math.toRadians(entityYaw - 45));

            // Above a rotation speed of 1, the tilt is 40 times the interpolated radius (radius
            // 0.5 gives 20 degrees); otherwise a fixed weight of 30 is used, with the x term's
            // sign flipped compared with the spinning branch.
            if (entity.getRotationSpeed() > 1.0f) {
                float inclination = 40f * MathHelper.func_219799_g(partialTicks, entity.getRadius0(), entity.getRadius());
                mainScene.transform.rotate((float) -vector.field_72450_a * inclination * entity.getRotationDirection(), 0f, (float) vector.field_72449_c * inclination * entity.getRotationDirection());
            } else {
                mainScene.transform.rotate((float) vector.field_72450_a * 30f * entity.getRotationDirection(), 0f, (float) vector.field_72449_c * 30f * entity.getRotationDirection());
            }

            // Transforms are pushed to every node, with the frame only when it exists, before the
            // layer is drawn, so this pass uses the values set above.
            mainScene.forceTransformUpdate();
            sceneDriver.forceTransformUpdate();
            sceneDisc.forceTransformUpdate();
            if (sceneFrame != null)
                sceneFrame.forceTransformUpdate();
            sceneLayer.forceTransformUpdate();

            // Only this renderer's layer is drawn, and it then holds just the nodes built by this
            // job.
            RenderManager.render(layer, RenderMode.USE_CUSTOM_MATS);

            // Children are removed before their parents and the root goes last, so no node
            // outlives the job.
            sceneLayer.remove();
            if (sceneFrame != null)
                sceneFrame.remove();
            sceneDisc.remove();
            sceneDriver.remove();
            mainScene.remove();
        });
        // The label is drawn only for the entity matched on the renderer manager, and only when
        // both player and client checks pass.
        if (this.field_76990_c.field_147941_i == entity && !Minecraft.func_71410_x().field_71439_g.func_175149_v() && Minecraft.func_71382_s())
        {
        	// Push and pop surround the two offsets, up 0.1 for the name and then down 0.25 for
        	// the health line, so later drawing sees the stack unchanged.
        	matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0, 0.1f, 0);
            this.func_225629_a_(entity, new StringTextComponent(entity.getPlayerName()), matrixStack, bufferIn, packedLightIn);
            matrixStack.func_227861_a_(0, -0.25f, 0);
            // Health is shown as a percentage rounded to two places; for example 3 out of 4 prints
            // "Health: 75.0%".
            this.func_225629_a_(entity, new StringTextComponent("Health: " + round(entity.func_110143_aJ()*100/entity.func_110138_aP(), 2) + "%"), matrixStack, bufferIn, packedLightIn);
            matrixStack.func_227865_b_();
        }
        // The pose is read after the label's pop, so the lines use the entity's base matrix.
        Matrix4f pose = matrixStack.func_227866_c_().func_227870_a_();

        for(int i = 0; i < entity.getPoints().length; ++i)
        {
            if (entity.getPoints()[i] == null)
                continue;

            // Each point is made relative to the entity position for partialTicks, because the
            // pose is centred on the entity.
            float x = (float) (entity.getPoints()[i].field_72450_a - (entity.func_242282_l(partialTicks).field_72450_a));
            float y = (float) (entity.getPoints()[i].field_72448_b - (entity.func_242282_l(partialTicks).field_72448_b));
            float z = (float) (entity.getPoints()[i].field_72449_c - (entity.func_242282_l(partialTicks).field_72449_c));

           // A point that is not last is joined to the next point; the last point is joined back
           // to the pose origin instead.
           if (i != entity.getPoints().length - 1) {
                float x1 = (float) (entity.getPoints()[i + 1].field_72450_a - (entity.func_242282_l(partialTicks).field_72450_a));
                float y1 = (float) (entity.getPoints()[i + 1].field_72448_b - (entity.func_242282_l(partialTicks).field_72448_b));
                float z1 = (float) (entity.getPoints()[i + 1].field_72449_c - (entity.func_242282_l(partialTicks).field_72449_c));
                // The thin pass is opaque yellow (alpha 255).
                IVertexBuilder wr = bufferIn.getBuffer(CustomRenderType.THINLINE);
                wr.func_227888_a_(pose, x, y, z).func_225586_a_(255, 255, 0, 255).func_181675_d();
                wr.func_227888_a_(pose, x1, y1, z1).func_225586_a_(255, 255, 0, 255).func_181675_d();
                // The thick pass traces the same segment in yellow at alpha 80, as a faint glow.
                IVertexBuilder wr2 = bufferIn.getBuffer(CustomRenderType.THICKLINE);
                wr2.func_227888_a_(pose, x, y, z).func_225586_a_(255, 255, 0, 80).func_181675_d();
                wr2.func_227888_a_(pose, x1, y1, z1).func_225586_a_(255, 255, 0, 80).func_181675_d();
            } else {
                // The closing segment runs from the last point to 0,0,0, which is the entity's own
                // render origin.
                IVertexBuilder wr = bufferIn.getBuffer(CustomRenderType.THINLINE);
                wr.func_227888_a_(pose, x, y, z).func_225586_a_(255, 255, 0, 255).func_181675_d();
                wr.func_227888_a_(pose, 0, 0, 0).func_225586_a_(255, 255, 0, 255).func_181675_d();
                IVertexBuilder wr2 = bufferIn.getBuffer(CustomRenderType.THICKLINE);
                wr2.func_227888_a_(pose, x, y, z).func_225586_a_(255, 255, 0, 80).func_181675_d();
                wr2.func_227888_a_(pose, 0, 0, 0).func_225586_a_(255, 255, 0, 80).func_181675_d();
            }
        }
    }

    /**
     * Rounds half up, e.g. 66.666 with 2 places gives 66.67; the float result may not hold
     * it exactly.
     */
    public float round(float d, int decimalPlace) {
        return BigDecimal.valueOf(d).setScale(decimalPlace, RoundingMode.HALF_UP).floatValue();
    }

}
