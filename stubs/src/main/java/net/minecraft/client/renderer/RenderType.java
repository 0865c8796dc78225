// Stand-in for the game's RenderType: a few named layers.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType m_110463_() { return CUTOUT; }
}
