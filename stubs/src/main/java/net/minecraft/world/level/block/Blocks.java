// Stand-in for the game's Blocks: the vanilla blocks that block_defs.json names, under minecraft:.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50069_ = register("stone");

    static {
        register("andesite");
        register("iron_block");
    }

    private static Block register(String name) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name),
                new Block(new BlockBehaviour.Properties()));
    }
}
