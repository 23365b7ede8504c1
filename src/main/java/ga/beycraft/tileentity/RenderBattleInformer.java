/*
 * Draws the battle informer's hologram: a fading trapezoid beam above the block, then one stacked
 * row per entry of the block entity's points map. Each row holds a blue-to-orange bar, the entry's
 * points as centered text, and the entry's entity drawn twice beside it. The whole drawing is
 * first turned to the block's horizontal facing, and each row pushes and pops its own transforms,
 * so rows differ only by their index. Rows alternate sides: odd indexes mirror the offsets and
 * turns of even ones.
 */
package ga.beycraft.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import ga.beycraft.util.CustomRenderType;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.ChestBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

@SuppressWarnings("deprecation")
public class RenderBattleInformer extends TileEntityRenderer<BattleInformerTileEntity> {

	public RenderBattleInformer(TileEntityRendererDispatcher dispatcher) {
		super(dispatcher);
	}

	@Override
	public void func_225616_a_(BattleInformerTileEntity tileEntity, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer iRenderTypeBuffer, int light, int overlay) {

		matrixStack.func_227860_a_();

		// Horizontal angle of the block's FACING property, used to turn the hologram the same way
		// as the block.
		float angle = tileEntity.func_195044_w().func_177229_b(ChestBlock.field_176459_a).func_185119_l();

		matrixStack.func_227863_a_(new Quaternion(0.0f, -angle, 0.0f, true));

		// The turn pivots around the block's corner, so these shifts move the drawing back over
		// the block; SOUTH needs none. For NORTH the 180 degree turn flips x and z, so the local
		// (-1, 0, -1) shift lands as (+1, 0, +1).
		matrixStack.func_227861_a_(0.0, 0.0, 0.5);
		switch (tileEntity.func_195044_w().func_177229_b(ChestBlock.field_176459_a)) {
			case NORTH:
				matrixStack.func_227861_a_(-1, 0, -1);
				break;

			case WEST:
				matrixStack.func_227861_a_(0, 0, -1);
				break;

			case EAST:
				matrixStack.func_227861_a_(-1, 0, 0);
				break;

			default:
				break;
		}

		// Atomic holders let the per-row lambda below replace the builder and matrix, which
		// captured plain locals could not be.
		AtomicReference<IVertexBuilder> builder = new AtomicReference<>(
				iRenderTypeBuffer.getBuffer(CustomRenderType.getHologram()));
		// A snapshot of the stack's top; it must be read again after any later transform, or
		// vertices land in the old space.
		AtomicReference<Matrix4f> matrix4f = new AtomicReference<>(matrixStack.func_227866_c_().func_227870_a_());

		// Trapezoid from a wide top edge at height 0.75 with alpha 0 down to a narrow base at 0.34
		// with alpha 255, so the beam fades out upward; these four vertices form one face.
		builder.get().func_227888_a_(matrix4f.get(), -0.1f, 0.75f, 0.0f).func_225586_a_(72, 153, 173, 0)
				.func_181675_d();

		builder.get().func_227888_a_(matrix4f.get(), 1.1f, 0.75f, 0.0f).func_225586_a_(72, 153, 173, 0).func_181675_d();

		builder.get().func_227888_a_(matrix4f.get(), 0.6f, 0.34f, 0.0f).func_225586_a_(72, 153, 173, 255)
				.func_181675_d();

		builder.get().func_227888_a_(matrix4f.get(), 0.4f, 0.34f, 0.0f).func_225586_a_(72, 153, 173, 255)
				.func_181675_d();

		// The same four vertices in reverse order give the face the opposite winding, so it shows
		// from both sides.
		builder.get().func_227888_a_(matrix4f.get(), 1.1f, 0.75f, 0.0f).func_225586_a_(72, 153, 173, 0)
				.func_181675_d();

		builder.get().func_227888_a_(matrix4f.get(), -0.1f, 0.75f, 0.0f).func_225586_a_(72, 153, 173, 0)
				.func_181675_d();

		builder.get().func_227888_a_(matrix4f.get(), 0.4f, 0.34f, 0.0f).func_225586_a_(72, 153, 173, 255)
				.func_181675_d();

		builder.get().func_227888_a_(matrix4f.get(), 0.6f, 0.34f, 0.0f).func_225586_a_(72, 153, 173, 255)
				.func_181675_d();

		// Rows start at the top of the beam.
		matrixStack.func_227861_a_(0.0, 0.75, 0.0);

		// Counts map entries in iteration order; parity picks the row's side and the value its
		// height.
		AtomicInteger i = new AtomicInteger();

		tileEntity.getPoints().forEach((entity, points) -> {

			matrixStack.func_227860_a_();

			// Rows zigzag upward: index 0 sits at (0, 0), index 1 at (1, 0.51), index 2 at (0,
			// 1.02).
			matrixStack.func_227861_a_(i.get() % 2 == 0 ? 0 : 1, 0.51 * i.get(), 0);

			// Text and entity drawing request other buffers from the same source, so the hologram
			// buffer is fetched again before each row's vertices.
			builder.set(iRenderTypeBuffer.getBuffer(CustomRenderType.getHologram()));

			matrix4f.set(matrixStack.func_227866_c_().func_227870_a_());

			// Half-block-high bar, blue at one end and orange at the other, spanning x 1.1 to -0.1
			// on even rows and 0.1 to -1.1 on odd rows, drawn as two faces of opposite winding.
			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 != 0 ? 0.1f : 1.1f, 0.5f, 0.0f)
					.func_225586_a_(72, 153, 173, 255).func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 == 0 ? -0.1f : -1.1f, 0.5f, 0.0f)
					.func_225586_a_(Color.ORANGE.getRed(), Color.ORANGE.getGreen(), Color.ORANGE.getBlue(), 255)
					.func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 == 0 ? -0.1f : -1.1f, 0.0f, 0.0f)
					.func_225586_a_(Color.ORANGE.getRed(), Color.ORANGE.getGreen(), Color.ORANGE.getBlue(), 255)
					.func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 != 0 ? 0.1f : 1.1f, 0.0f, 0.0f)
					.func_225586_a_(72, 153, 173, 255).func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 == 0 ? -0.1f : -1.1f, 0.5f, 0.0f)
					.func_225586_a_(Color.ORANGE.getRed(), Color.ORANGE.getGreen(), Color.ORANGE.getBlue(), 255)
					.func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 != 0 ? 0.1f : 1.1f, 0.5f, 0.0f)
					.func_225586_a_(72, 153, 173, 255).func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 != 0 ? 0.1f : 1.1f, 0.0f, 0.0f)
					.func_225586_a_(72, 153, 173, 255).func_181675_d();

			builder.get().func_227888_a_(matrix4f.get(), i.get() % 2 == 0 ? -0.1f : -1.1f, 0.0f, 0.0f)
					.func_225586_a_(Color.ORANGE.getRed(), Color.ORANGE.getGreen(), Color.ORANGE.getBlue(), 255)
					.func_181675_d();

			matrixStack.func_227861_a_(0, 0.05, 0);

			// This scale stays in force for the text and both entities and is undone only by the
			// row's final pop, so their offsets are in fifth-of-a-block units: 4.75 below is 0.95
			// of a block and 1.5 is 0.3.
			matrixStack.func_227862_a_(0.2f, 0.2f, 0.01f);

			matrixStack.func_227860_a_();

			matrixStack.func_227861_a_(i.get() % 2 == 0 ? 4.75 : -4.75, 1.5, 0.1);

			// The half turn about x flips the text upright, as text is laid out with y growing
			// downward.
			matrixStack.func_227863_a_(new Quaternion(180f, 0f, 0f, true));

			matrixStack.func_227862_a_(0.1f, 0.1f, 0.1f);

			FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
			// Centers the string; the width is an int, so halving truncates before the float
			// conversion, e.g. width 13 gives -6.
			float x = -fontRenderer.func_78256_a(points.toString()) / 2;
			matrix4f.set(matrixStack.func_227866_c_().func_227870_a_());
			// White text with no shadow, lit with the block's light value.
			fontRenderer.func_228079_a_(points.toString(), x, 0.0f, 16777215, false, matrix4f.get(), iRenderTypeBuffer,
					false, 255, light);

			matrixStack.func_227865_b_();
			// Turns both entity copies 20 degrees toward the row's side; this turn has no push of
			// its own and lasts until the row's final pop.
			matrixStack.func_227863_a_(new Quaternion(0f, i.get() % 2 == 0 ? 20 : -20, 0f, true));

			matrixStack.func_227860_a_();

			matrixStack.func_227861_a_(i.get() % 2 == 0 ? 0.5 : -0.5, 0, -0.5);
			// Rows whose map key is null still get their bar and text, just no figure.
			if (entity != null) {
				// Turns by the entity's body yaw so the figure keeps its facing in the world, then
				// draws it at the current partial tick.
				matrixStack.func_227863_a_(new Quaternion(0f, entity.field_70761_aq, 0f, true));
				Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity).func_225623_a_(entity, 0f, partialTicks,
						matrixStack, iRenderTypeBuffer, light);
			}

			matrixStack.func_227865_b_();

			matrixStack.func_227860_a_();
			// Second copy of the same entity, shifted along z instead of to the side.
			matrixStack.func_227861_a_(0, 0, 0.5);
			if (entity != null) {
				matrixStack.func_227863_a_(new Quaternion(0f, entity.field_70761_aq, 0f, true));
				Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity).func_225623_a_(entity, 0f, partialTicks,
						matrixStack, iRenderTypeBuffer, light);
			}

			matrixStack.func_227865_b_();

			// Advanced before the pop so the next entry's parity and height use the next index.
			i.getAndIncrement();

			// Closes the row's push, dropping its translate, scale and 20 degree turn so the next
			// row starts again from the beam top.
			matrixStack.func_227865_b_();

		});

		// Matches the push at the start, leaving the caller's stack as it was.
		matrixStack.func_227865_b_();
	}
}
