// Stand-in for the game's ScaffoldingBlock: a plain Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ScaffoldingBlock extends Block {
    public ScaffoldingBlock(BlockBehaviour.Properties properties) { super(properties); }
}
