// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Adds any tag; Minecraft's list drops end tags and tags unlike its first tag's type.
     */
    public void func_74742_a(NBTBase nbt) { this.tags.add(nbt); } // appendTag
    public int func_74745_c() { return this.tags.size(); } // tagCount

    public NBTTagCompound func_150305_b(int i) { // getCompoundTagAt
        NBTBase tag = i >= 0 && i < this.tags.size() ? this.tags.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        this.tags.forEach(t -> copy.tags.add(t.func_74737_b()));
        return copy;
    }

    @Override public boolean equals(Object other) { return other instanceof NBTTagList && this.tags.equals(((NBTTagList) other).tags); }
    @Override public int hashCode() { return this.tags.hashCode(); }
}
