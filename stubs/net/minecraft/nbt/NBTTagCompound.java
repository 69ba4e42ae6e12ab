// Stand-in for Minecraft's NBTTagCompound: named shorts, doubles and nested tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public short func_74765_d(String key) { // getShort
        Object value = this.tags.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    public void func_74777_a(String key, short value) { // setShort
        this.tags.put(key, value);
    }

    public double func_74769_h(String key) { // getDouble
        Object value = this.tags.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public void func_74780_a(String key, double value) { // setDouble
        this.tags.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) { // setTag
        this.tags.put(key, value);
    }

    public boolean func_150297_b(String key, int type) { // hasKey
        Object value = this.tags.get(key);
        return value instanceof NBTBase && ((NBTBase) value).func_74732_a() == type;
    }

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

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && this.tags.equals(((NBTTagCompound) other).tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }
}
