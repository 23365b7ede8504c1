// Stand-in for Minecraft 1.16.5 + Forge (not the real game): a kind of tile entity.
package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    private TileEntityType(Supplier<? extends T> factory) { this.factory = factory; }

    public T func_200968_a() { return factory.get(); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) { this.factory = factory; }

        // The valid blocks only serve checks the stand-in leaves out.
        public static <T extends TileEntity> Builder<T> func_223042_a_(Supplier<? extends T> factory, Block... validBlocks) { return new Builder<>(factory); }

        /**
         * The data-fixer type is ignored here, while the real type stores it.
         */
        public TileEntityType<T> func_206865_a(Type<?> dataFixerType) { return new TileEntityType<>(factory); }
    }
}
