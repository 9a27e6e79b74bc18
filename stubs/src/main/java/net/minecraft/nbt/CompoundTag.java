// Stand-in for Minecraft's CompoundTag: named values; int arrays are kept as lists so tags compare by content.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public final class CompoundTag {
    private final Map<String, Object> values = new TreeMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getIntOr(String key, int fallback) {
        // Only a stored int counts; Minecraft's getIntOr also reads other numeric tags.
        return values.get(key) instanceof Integer i ? i : fallback;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public Optional<String> getString(String key) {
        return values.get(key) instanceof String s ? Optional.of(s) : Optional.empty();
    }

    public void putIntArray(String key, int[] value) {
        values.put(key, Arrays.stream(value).boxed().toList());
    }

    @SuppressWarnings("unchecked")
    public Optional<int[]> getIntArray(String key) {
        return values.get(key) instanceof List<?> l
                ? Optional.of(((List<Integer>) l).stream().mapToInt(Integer::intValue).toArray())
                : Optional.empty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Java map text, not the SNBT Minecraft's CompoundTag prints.
        return values.toString();
    }
}
