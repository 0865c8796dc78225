// Stand-in for the game's ModelResourceLocation: a location plus a variant.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record ModelResourceLocation(ResourceLocation location, String variant) {
    @Override
    public String toString() { return location + "#" + variant; }
}
