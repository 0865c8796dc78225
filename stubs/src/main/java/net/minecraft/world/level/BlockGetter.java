// Stand-in for the game's BlockGetter: a type only.
package net.minecraft.world.level;

public interface BlockGetter {
}
