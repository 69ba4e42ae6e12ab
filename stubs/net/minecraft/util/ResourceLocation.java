// Stand-in for Minecraft's ResourceLocation: a namespaced name.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String namespace, String path) {
        // Empty namespace stays empty; Minecraft substitutes minecraft.
        this.name = (namespace + ":" + path).toLowerCase();
    }

    @Override public boolean equals(Object other) { return other instanceof ResourceLocation && this.name.equals(other.toString()); }
    @Override public int hashCode() { return this.name.hashCode(); }
    @Override public String toString() { return this.name; }
}
