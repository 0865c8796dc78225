// Stand-in for the game's Registry: a type for registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
