// Stand-in for the game's BlockState: a block plus one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    /** Returns the block's state that has this value, and the others of this one. */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        m_61143_(property);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.m_49965_().m_61056_().stream().filter(state -> state.values.equals(changed)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(property.name + " cannot be " + value));
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    /** The stored name=value pairs, in name order, joined by commas. */
    public String variant() {
        return values.entrySet().stream().map(entry -> entry.getKey().name + "="
                + (entry.getValue() instanceof StringRepresentable named ? named.m_7912_() : entry.getValue()))
                .collect(Collectors.joining(","));
    }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : "[" + variant() + "]"); }
}
