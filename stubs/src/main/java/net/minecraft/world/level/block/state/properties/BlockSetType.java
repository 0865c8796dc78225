// Stand-in for the game's BlockSetType: one fixed set type.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
    public static final BlockSetType f_271132_ = new BlockSetType();
}
