/*
 * Gives a thin panel whose shape follows where it is attached. m_5940_ first reads the AttachFace
 * in BlockStateProperties.f_61376_. FLOOR and CEILING produce a slab THICKNESS tall at the bottom
 * or top of the cell. For a wall, the f_61374_ direction picks which side the slab lies against.
 * m_5939_ returns Shapes.m_83040_() for every state.
 */
package com.obrador.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Тонкая панелька, прикрепляемая к стене, потолку и полу. Не является фулл-блоком.
 */
public class DecalBlock extends Block {
    /**
     * Used in all six slab variants, so changing it resizes them together.
     */
    private static final double THICKNESS = 0.0625;

    public DecalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61376_, AttachFace.WALL)
                .m_61124_(BlockStateProperties.f_61374_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61376_, BlockStateProperties.f_61374_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        AttachFace face = state.m_61143_(BlockStateProperties.f_61376_);
        // Floor and ceiling ignore the direction property entirely. The floor slab spans y from
        // 0.0 to 0.0625.
        if (face == AttachFace.FLOOR) {
            return Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, THICKNESS, 1.0);
        }
        if (face == AttachFace.CEILING) {
            // 1.0 - 0.0625 = 0.9375, so the ceiling slab spans y from 0.9375 to 1.0.
            return Shapes.m_83048_(0.0, 1.0 - THICKNESS, 0.0, 1.0, 1.0, 1.0);
        }

        // Reached only for AttachFace.WALL, the one AttachFace value left after FLOOR and CEILING
        // return.
        Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
        return switch (facing) {
            // NORTH is the negative z direction, so a NORTH-facing panel sits at z 0.9375 to 1.0,
            // on the cell's south edge. The other three directions mirror this, with the panel on
            // the side opposite its facing.
            case NORTH -> Shapes.m_83048_(0.0, 0.0, 1.0 - THICKNESS, 1.0, 1.0, 1.0);
            case SOUTH -> Shapes.m_83048_(0.0, 0.0, 0.0, 1.0, 1.0, THICKNESS);
            case WEST -> Shapes.m_83048_(1.0 - THICKNESS, 0.0, 0.0, 1.0, 1.0, 1.0);
            case EAST -> Shapes.m_83048_(0.0, 0.0, 0.0, THICKNESS, 1.0, 1.0);
            // UP or DOWN, if ever stored here, fall back to the NORTH shape.
            default -> Shapes.m_83048_(0.0, 0.0, 1.0 - THICKNESS, 1.0, 1.0, 1.0);
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }
}
