/*
 * Gives a block whose shape is a thin centre rod along its AXIS. m_5940_ picks one of three shared
 * boxes by axis, and m_5939_ delegates to it, so the two shapes always agree. The four side flags
 * and BlockStateProperties.f_61362_ are registered and defaulted to false, but the shape code
 * never reads them. The piston reaction is NORMAL for every state.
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PillarConnectBlock extends Block {
    public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.m_61587_("axis", Direction.Axis.class);
    /**
     * The side flags have no effect on the shape; an east connection still gives the plain rod.
     */
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");

    /**
     * The rod cross-section runs from 0.375 to 0.625, 0.25 wide and centred on 0.5, which is
     * thinner than GirderBlock's 0.375-wide beam.
     */
    private static final VoxelShape SHAPE_Y = Shapes.m_83048_(0.375, 0.0, 0.375, 0.625, 1.0, 0.625);
    private static final VoxelShape SHAPE_X = Shapes.m_83048_(0.0, 0.375, 0.375, 1.0, 0.625, 0.625);
    private static final VoxelShape SHAPE_Z = Shapes.m_83048_(0.375, 0.375, 0.0, 0.625, 0.625, 1.0);

    public PillarConnectBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Y is the default axis, so a block placed without any other state has the vertical
        // SHAPE_Y rod.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(AXIS, Direction.Axis.Y)
                .m_61124_(EAST, false)
                .m_61124_(NORTH, false)
                .m_61124_(SOUTH, false)
                .m_61124_(WEST, false)
                .m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS, EAST, NORTH, SOUTH, WEST, BlockStateProperties.f_61362_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(AXIS)) {
            case X -> SHAPE_X;
            case Z -> SHAPE_Z;
            // Covers Y, the only axis left after X and Z.
            default -> SHAPE_Y;
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Keeps the two shapes equal for every axis, so a change to m_5940_ applies to both.
        return m_5940_(state, getter, pos, context);
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // Returns NORMAL whatever the state, so the axis and side flags never change how a piston
        // treats this block.
        return PushReaction.NORMAL;
    }
}
