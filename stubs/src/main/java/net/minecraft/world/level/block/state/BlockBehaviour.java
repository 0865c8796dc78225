// Stand-in for the game's BlockBehaviour: a block's properties and its shapes.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return m_5940_(state, getter, pos, context);
    }

    public static class Properties {
        private boolean canOcclude = true;

        /**
         * Copies only canOcclude from the block, where the game's copy takes over all of the
         * block's properties.
         */
        public static Properties m_60926_(Block block) {
            Properties copy = new Properties();
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        public Properties m_222994_() { return this; }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }
    }
}
