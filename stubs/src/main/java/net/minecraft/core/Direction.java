// Stand-in for the game's Direction: the horizontal directions and the axes, stored lower-case.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    NORTH, SOUTH, WEST, EAST;

    @Override
    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        @Override
        public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }
}
