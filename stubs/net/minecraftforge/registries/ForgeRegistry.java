// Stand-in for Forge's ForgeRegistry: each registered entry gets the next numeric id.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final List<V> entries = new ArrayList<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override public Class<V> getRegistrySuperType() { return this.superType; }
    /**
     * Accepts duplicates and nameless entries; Forge throws for both.
     */
    @Override public void register(V value) { this.entries.add(value); }
    public V getValue(int id) { return id >= 0 && id < this.entries.size() ? this.entries.get(id) : null; }
    public int getID(V value) { return this.entries.indexOf(value); }

    @Override
    public V getValue(ResourceLocation key) {
        return this.entries.stream().filter(e -> key.equals(e.getRegistryName())).findFirst().orElse(null);
    }
}
