// Stand-in for Forge's registries: entries by id, in registration order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    public final ResourceKey<Registry<T>> key;
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<T>> key) { this.key = key; }

    /**
     * Never freezes, so this accepts entries at any time, where Forge's registries refuse new
     * entries once frozen.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(new ResourceKey<>(key.m_135782_(), id), value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        return value;
    }

    public T getValue(ResourceLocation id) { return entries.get(new ResourceKey<T>(key.m_135782_(), id)); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value)
                .map(entry -> entry.getKey().m_135782_()).findFirst().orElse(null);
    }

    public Set<Map.Entry<ResourceKey<T>, T>> getEntries() { return Collections.unmodifiableMap(entries).entrySet(); }
}
