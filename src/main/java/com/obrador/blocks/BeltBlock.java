/*
 * Defines a block with five state properties: the BlockStateProperties.f_61374_ direction, the
 * PART and SLOPE enums, the CASING flag and the BlockStateProperties.f_61362_ flag. m_7926_
 * registers all five with the builder. The constructor then chooses the default state NORTH,
 * MIDDLE, HORIZONTAL, false, false. Neither shape method reads the state, so no property changes
 * the block's shape.
 */
package com.obrador.blocks;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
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

public class BeltBlock extends Block {
    public static final BooleanProperty CASING = BooleanProperty.m_61465_("casing");
    public static final EnumProperty<Part> PART = EnumProperty.m_61587_("part", Part.class);
    public static final EnumProperty<Slope> SLOPE = EnumProperty.m_61587_("slope", Slope.class);

    /**
     * Built once and shared, so m_5940_ returns the same instance for every state without
     * allocating; the fifth argument, 0.375, is the only one that is not 0 or 1.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.375, 1);


    public BeltBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every property set here also appears in the m_7926_ list, so a new property has to be
        // added in both places.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)
                .m_61124_(PART, Part.MIDDLE)
                .m_61124_(SLOPE, Slope.HORIZONTAL)
                .m_61124_(CASING, false)
                .m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61374_, PART, SLOPE, CASING, BlockStateProperties.f_61362_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Returns Shapes.m_83040_() for every state and context, which differs from the SHAPE that
        // m_5940_ returns.
        return Shapes.m_83040_();
    }

    /**
     * PULLEY serialises as "pulley". Renaming a constant changes the stored string, and states
     * already saved under the old name will no longer match it.
     */
    public enum Part implements StringRepresentable {
        START, MIDDLE, END, PULLEY;
        @Override
        public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }

    /**
     * HORIZONTAL is the constructor's default; the names are stored in lower case, as with Part.
     */
    public enum Slope implements StringRepresentable {
        HORIZONTAL, UPWARD, DOWNWARD, SIDEWAYS, VERTICAL;
        @Override
        public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }
}
