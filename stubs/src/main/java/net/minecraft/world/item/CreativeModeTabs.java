// Stand-in for the game's CreativeModeTabs: a vanilla tab key.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ =
            new ResourceKey<>(Registries.f_279569_.m_135782_(), new ResourceLocation("minecraft", "building_blocks"));
}
