// Stand-in for Forge (not the real game): has a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // Setting a name again overwrites it in this stub, whereas Forge throws.
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }

    public final ResourceLocation getRegistryName() { return registryName; }
}
