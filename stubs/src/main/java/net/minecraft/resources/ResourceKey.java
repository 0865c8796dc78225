// Stand-in for the game's ResourceKey: the key of an entry, a registry name plus a location.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public ResourceLocation m_135782_() { return location; }
}
