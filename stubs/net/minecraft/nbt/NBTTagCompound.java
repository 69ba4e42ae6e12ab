// Stand-in for Minecraft's NBTTagCompound: named shorts, doubles and nested tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    public short func_74765_d(String key) { return (short) number(key); } // getShort
    public double func_74769_h(String key) { return number(key); } // getDouble
    public void func_74777_a(String key, short value) { this.tags.put(key, value); } // setShort
    public void func_74780_a(String key, double value) { this.tags.put(key, value); } // setDouble
    public void func_74782_a(String key, NBTBase value) { this.tags.put(key, value); } // setTag

    private double number(String key) {
        Object value = this.tags.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /**
     * The element type argument is ignored here, while Minecraft gives an empty list when a
     * non-empty list holds another type.
     */
    public NBTTagList func_150295_c(String key, int type) { // getTagList
        Object value = this.tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        this.tags.forEach((k, v) -> copy.tags.put(k, v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v));
        return copy;
    }

    @Override public boolean equals(Object other) { return other instanceof NBTTagCompound && this.tags.equals(((NBTTagCompound) other).tags); }
    @Override public int hashCode() { return this.tags.hashCode(); }
}
