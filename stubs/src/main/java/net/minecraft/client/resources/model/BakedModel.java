// Stand-in for the game's BakedModel: a type only.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
