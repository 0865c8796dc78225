/*
 * Gives a block whose shape is a square centre beam along its AXIS, or Shapes.m_83144_() when
 * LARGE is set. The constructor defaults AXIS to Y with every flag false. BOTTOM, TOP, X, Z and
 * BlockStateProperties.f_61362_ are registered and defaulted but never read by the shape code, so
 * they do not change the shape. m_5939_ delegates to m_5940_, so the two shapes always match.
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GirderBlock extends Block {
    /**
     * A separate instance from PillarConnectBlock.AXIS, even though both are named "axis" and
     * cover Direction.Axis X, Y and Z.
     */
    public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.m_61587_("axis", Direction.Axis.class);
    public static final BooleanProperty BOTTOM = BooleanProperty.m_61465_("bottom");
    public static final BooleanProperty TOP = BooleanProperty.m_61465_("top");
    public static final BooleanProperty X = BooleanProperty.m_61465_("x");
    public static final BooleanProperty Z = BooleanProperty.m_61465_("z");
    public static final BooleanProperty LARGE = BooleanProperty.m_61465_("large");

    // Square centre beam along each axis.
    private static final VoxelShape BEAM_Y = Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 1.0, 0.6875);
    /**
     * Each beam's cross-section runs from 0.3125 to 0.6875, which is 0.375 wide and centred on 0.5
     * because 0.3125 + 0.6875 = 1.0. The beam runs the full 0 to 1 along its own axis.
     */
    private static final VoxelShape BEAM_X = Shapes.m_83048_(0.0, 0.3125, 0.3125, 1.0, 0.6875, 0.6875);
    private static final VoxelShape BEAM_Z = Shapes.m_83048_(0.3125, 0.3125, 0.0, 0.6875, 0.6875, 1.0);

    public GirderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_()
                .m_61124_(AXIS, Direction.Axis.Y)
                .m_61124_(BOTTOM, false)
                .m_61124_(TOP, false)
                .m_61124_(BlockStateProperties.f_61362_, false)
                .m_61124_(X, false)
                .m_61124_(Z, false)
                .m_61124_(LARGE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The order here does not have to match the order of the constructor's m_61124_ calls, but
        // the set of properties must be the same.
        builder.m_61104_(AXIS, BOTTOM, TOP, BlockStateProperties.f_61362_, X, Z, LARGE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // LARGE is tested before AXIS, so a large girder has the same shape whatever its axis.
        if (state.m_61143_(LARGE)) {
            return Shapes.m_83144_();
        }
        return switch (state.m_61143_(AXIS)) {
            case X -> BEAM_X;
            case Z -> BEAM_Z;
            // Covers Y, the only Direction.Axis value not matched above.
            default -> BEAM_Y;
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Returns exactly what m_5940_ gives, including the LARGE case.
        return m_5940_(state, getter, pos, context);
    }
}
