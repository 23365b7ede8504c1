/*
 * Holds extra render types made through RenderType's protected factory, which a subclass can
 * reach. These are two line types of width 1 and 4 and a quad hologram type. All three share one
 * vertex format, a 256-byte buffer and the same transparency state.
 */
package ga.beycraft.util;

import java.util.OptionalDouble;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;

import org.lwjgl.opengl.GL11;

public class CustomRenderType extends RenderType
{
    /**
     * Width 1 line type.
     */
    public static final RenderType THINLINE = lines("thinline", 1.0);
    /**
     * Width 4 line type, built the same way.
     */
    public static final RenderType THICKLINE = lines("thickline", 4.0);
    /**
     * Quads instead of lines and no line-width state; it is private and handed out through
     * getHologram.
     */
    private static final RenderType HOLOGRAM = func_228632_a_("hologram", DefaultVertexFormats.field_181706_f, GL11.GL_QUADS, 256,
            RenderType.State.func_228694_a_().func_228726_a_(field_228515_g_).func_228728_a_(false));

    // Never instantiated; RenderType has no no-arg constructor.
    private CustomRenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, Runnable setup, Runnable clear)
    {
        super(name, format, drawMode, bufferSize, useDelegate, needsSorting, setup, clear);
    }

    /**
     * Both line types go through this one setup and differ only in name and width.
     */
    private static RenderType lines(String name, double width)
    {
        return func_228632_a_(name, DefaultVertexFormats.field_181706_f, GL11.GL_LINES, 256,
                RenderType.State.func_228694_a_().func_228720_a_(new LineState(OptionalDouble.of(width)))
                        .func_228726_a_(field_228515_g_).func_228728_a_(false));
    }

    public static RenderType getHologram()
    {
        return HOLOGRAM;
    }
}
