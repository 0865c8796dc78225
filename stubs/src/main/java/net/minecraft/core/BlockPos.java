// Stand-in for the game's BlockPos: a type only.
package net.minecraft.core;

public class BlockPos {
}
