// Stand-in for the game's ResourceLocation: a namespace and a path.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public String m_135827_() { return namespace; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
