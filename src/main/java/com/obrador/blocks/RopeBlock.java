package com.obrador.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Rope. It holds no state properties, so one shape serves every state.
 */
public class RopeBlock extends Block {

    /**
     * A thin centred vertical strand 2/16 thick: 0.4375 to 0.5625 is 7/16 to 9/16 across each
     * cross axis.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(0.4375, 0.0, 0.4375, 0.5625, 1.0, 0.5625);

    public RopeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Delegates, so both shape methods always agree.
        return m_5940_(state, getter, pos, context);
    }
}
