// Stand-in for the game's ModelManager: holds the one shared missing model.
package net.minecraft.client.resources.model;

public class ModelManager {
    private final BakedModel missing = new BakedModel() {};

    public BakedModel m_119409_() { return missing; }
}
