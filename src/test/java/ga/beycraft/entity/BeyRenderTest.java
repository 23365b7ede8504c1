/*
 * Client render tests on the ModExample harness, in a world with a stadium block at the origin.
 * bey() launches a bey with a chosen disc. draw() renders one bey through the entity renderer with
 * the camera at (1,2,3) and posts the world-last event. It then checks which models RenderManager
 * drew, in what order and where. The tests cover labels, line vertices, disc frames, informer
 * scoring and the expository block.
 */
package ga.beycraft.entity;

import static ga.beycraft.BeyCraftRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import example.ModExample;
import fensadex.renderlib.math.TVector3;
import fensadex.renderlib.tracking.RenderManager;
import ga.beycraft.tileentity.BattleInformerTileEntity;
import ga.beycraft.tileentity.ExpositoryTileEntity;
import ga.beycraft.util.CustomRenderType;
import ga.beycraft.util.ItemCreator;
import java.util.List;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.lwjgl.system.MemoryUtil;

class BeyRenderTest {
    static final Minecraft MC = Minecraft.func_71410_x();

    static World world() {
        // Starts the mod and builds a fresh world on every call.
        ModExample.start();
        World w = new World(false);
        w.func_175656_a(new BlockPos(0, 0, 0), STADIUM.func_176223_P());
        return w;
    }

    static EntityBey bey(World w, ItemStack disc) {
        EntityBey b = BEY_ENTITY_TYPE.func_200721_a(w);
        b.launch(new ItemStack(LAYER_RIGHT), disc, new ItemStack(DRIVER_ATTACK), "Blader");
        b.setRadius(0);
        // Centred on top of the stadium block at the origin.
        b.func_70107_b(.5, 1, .5);
        w.func_217376_c(b);
        return b;
    }

    static IRenderTypeBuffer.Impl draw(EntityBey e, Item... models) {
        MatrixStack m = new MatrixStack();
        var buf = new IRenderTypeBuffer.Impl();
        // The offsets are the entity position minus the camera position (1,2,3).
        MC.func_175598_ae().func_229084_a_(e, e.func_226277_ct_() - 1, e.func_226278_cu_() - 2, e.func_226281_cx_() - 3, 0, 0, m, buf, 0);
        // After the event, BeyRender's runnable list must be empty.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(m, 0));
        assertTrue(BeyRender.getRunnables().isEmpty());
        List<RenderManager.Draw> d = RenderManager.getDrawn();
        assertEquals(models.length, d.size());
        // Each draw must use the model ItemCreator loaded for the expected item, in the given
        // order.
        for (int i = 0; i < models.length; i++) assertSame(ItemCreator.models.get(models[i]), d.get(i).model());
        TVector3 v = d.get(0).matrix().transform(0, 0, 0);
        // The first draw's origin must land on the bey's world position, which at(e,0) gives.
        assertArrayEquals(at(e, 0), new float[] {v.x, v.y, v.z}, 1e-4f);
        return buf;
    }

    static float[] at(EntityBey e, int c) {
        // Entity position minus c times the camera offset (1,2,3).
        return new float[] {(float) e.func_226277_ct_() - c, (float) e.func_226278_cu_() - 2 * c, (float) e.func_226281_cx_() - 3 * c};
    }

    /**
     * Reads a private field through reflection.
     */
    static Object get(Object o, String f) throws Exception {
        var x = o.getClass().getDeclaredField(f);
        x.setAccessible(true);
        return x.get(o);
    }

    @Test
    void drawsModelsNameAndTrailOfTheBey() throws Exception {
        World w = world();
        EntityBey b = bey(w, new ItemStack(DISC));
        ItemStack df = new ItemStack(DISC_FRAME);
        // The frame is stored as an item tag under frame, so a frame model is drawn between disc
        // and layer.
        df.func_196082_o().func_218657_a("frame", new ItemStack(FRAME).func_77955_b(new CompoundNBT()));
        EntityBey c = bey(w, df);
        for (int i = 0; i < 3; i++) w.func_72835_b(() -> true);
        // Health 15 appears as 75%, so full health here is 20.
        b.func_70606_j(15);
        MC.field_71439_g = new ClientPlayerEntity(w, "P");
        // b becomes the pointed entity, and only b gets the name and health labels; c, drawn
        // later, gets none.
        MC.func_175598_ae().field_147941_i = b;
        // The camera goes to (1,2,3), matching the offsets draw passes.
        MC.field_71460_t.func_215316_n().func_216774_a(new Vector3d(1, 2, 3));

        var buf = draw(b, DRIVER_ATTACK, DISC, LAYER_RIGHT);
        assertEquals(List.of("Blader", "Health: 75.0%"), buf.texts);
        var thin = buf.vertices.get(CustomRenderType.THINLINE);
        // Six thin-line vertices and six thick ones.
        assertEquals(6, thin.size());
        assertEquals(6, buf.vertices.get(CustomRenderType.THICKLINE).size());
        // The last thin vertex lands on the bey's position less the camera offset.
        assertArrayEquals(at(b, 1), thin.get(5).pos, 1e-4f);

        assertTrue(draw(c, DRIVER_ATTACK, DISC_FRAME, FRAME, LAYER_RIGHT).texts.isEmpty());
        // After drawing, the renderer's layer keeps no render objects between frames.
        assertEquals(List.of(), get(get(MC.func_175598_ae().func_78713_a(b), "layer"), "objects"));
        // Camera reset to the origin for later tests.
        MC.field_71460_t.func_215316_n().func_216774_a(Vector3d.field_186680_a);
        // No 64-byte allocation may remain, which is the size of a 4x4 float matrix buffer.
        MemoryUtil.memReport((address, memory, thread, name, trace) -> assertNotEquals(64, memory, "a matrix buffer not freed"));
    }

    @Test
    void informerScoresTheBattleAndWritesPoints() {
        World w = world();
        // Three blocks from the stadium, inside the informer's five-block reach.
        BlockPos ip = new BlockPos(0, 1, 3);
        w.func_175656_a(ip, BATTLE_INFORMER.func_176223_P());
        BattleInformerTileEntity t = (BattleInformerTileEntity) w.func_175625_s(ip);
        EntityBey a = bey(w, new ItemStack(DISC));
        // a spins alone for 500 ticks before b joins.
        for (int i = 0; i < 500; i++) w.func_72835_b(() -> true);
        EntityBey b = bey(w, new ItemStack(DISC));
        for (int i = 0; i < 520; i++) w.func_72835_b(() -> true);
        // These scores mean a stopped while b still spun, giving b one point, and no bey had
        // stopped before a.
        assertEquals(Map.of(a, 0, b, 1), t.getPoints());
        var buf = new IRenderTypeBuffer.Impl();
        // Renders the informer through its registered renderer, which writes each score as text.
        TileEntityRendererDispatcher.field_147556_a.func_147547_b(t).func_225616_a_(t, 0, new MatrixStack(), buf, 0, 0);
        // Cleared by hand because no world-last event is posted here.
        BeyRender.getRunnables().clear();
        // Scores come out in first-seen order, a then b.
        assertEquals(List.of("0", "1"), buf.texts);
    }

    static ItemStack shown(ExpositoryTileEntity t) {
        return t.getInventory().orElse(null).getStackInSlot(0);
    }

    @Test
    void expositoryShowsOneItemAndGivesItBack() {
        World w = world();
        BlockPos pos = new BlockPos(2, 0, 2);
        BlockState s = EXPOSITORY.func_176223_P();
        w.func_175656_a(pos, s);
        // r loads the block's saved NBT and u takes its update packet; both must show the same
        // item.
        ExpositoryTileEntity t = (ExpositoryTileEntity) w.func_175625_s(pos), r = new ExpositoryTileEntity(), u = new ExpositoryTileEntity();
        ServerPlayerEntity p = new ServerPlayerEntity(w, "P");
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(STADIUM_ITEM, 3));
        // Using the block with three items in hand puts one on display.
        EXPOSITORY.func_225533_a_(s, w, pos, p, Hand.MAIN_HAND, null);
        assertEquals(2, p.func_184614_ca().func_190916_E());
        r.func_230337_a_(s, t.func_189515_b(new CompoundNBT()));
        u.onDataPacket(null, t.func_189518_D_());
        for (var x : List.of(r, u)) {
            assertSame(STADIUM_ITEM, shown(x).func_77973_b());
            // Only one item is shown, while the player keeps the other two.
            assertEquals(1, shown(x).func_190916_E());
        }
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // Using the block with an empty hand takes the shown item back.
        EXPOSITORY.func_225533_a_(s, w, pos, p, Hand.MAIN_HAND, null);
        assertSame(STADIUM_ITEM, p.func_184614_ca().func_77973_b());
        assertEquals(1, p.func_184614_ca().func_190916_E());
        // The display slot is empty afterwards.
        assertTrue(shown(t).func_190926_b());
    }
}
