// Stand-in for the game's Items: one vanilla item, under minecraft:.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42584_ = ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "stone"),
            new BlockItem(Blocks.f_50069_, new Item.Properties()));
}
