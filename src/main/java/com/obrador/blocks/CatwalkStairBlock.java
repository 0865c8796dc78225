/*
 * Defines a block with a direction property, two railing flags and the
 * BlockStateProperties.f_61362_ flag, defaulting to NORTH with every flag false. Both shape
 * methods return one fixed SHAPE whatever the state, so setting RAILING_LEFT or RAILING_RIGHT
 * never changes the shape. The properties given defaults in the constructor match the list
 * registered in m_7926_.
 */
package com.obrador.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CatwalkStairBlock extends Block {
    public static final BooleanProperty RAILING_LEFT = BooleanProperty.m_61465_("railing_left");
    public static final BooleanProperty RAILING_RIGHT = BooleanProperty.m_61465_("railing_right");

    /**
     * Shared by both shape methods; its fifth argument is 0.250, against 0.375 in BeltBlock.SHAPE.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.250, 1);


    public CatwalkStairBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // All four values set here must be ones that m_7926_ adds to the builder, or the default
        // state cannot be built.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)
                .m_61124_(RAILING_LEFT, false)
                .m_61124_(RAILING_RIGHT, false)
                .m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61374_,
                RAILING_LEFT, RAILING_RIGHT, BlockStateProperties.f_61362_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Delegating to m_5940_ keeps the two shapes equal for every state, so a change to m_5940_
        // changes this result as well.
        return m_5940_(state, getter, pos, context);
    }
}
