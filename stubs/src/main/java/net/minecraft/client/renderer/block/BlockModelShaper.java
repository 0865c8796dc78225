// Stand-in for the game's BlockModelShaper: the model location of a block state.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockModelShaper {
    public static ModelResourceLocation m_110895_(BlockState state) {
        return new ModelResourceLocation(ForgeRegistries.BLOCKS.getKey(state.block()), state.variant());
    }
}
