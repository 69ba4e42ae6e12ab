// Stand-in for Forge's IForgeRegistryEntry: a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String modID, String name) {
            // A second call replaces the name; Forge throws IllegalStateException instead.
            this.registryName = new ResourceLocation(modID, name);
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return this.registryName;
        }
    }
}
