// Stand-in for the game's StateDefinition: one state for every combination of its properties' values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) { this.states = states; }

    public S m_61090_() { return states.get(0); }

    public List<S> m_61056_() { return states; }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        /**
         * Adds properties without the game's checks, so a name given twice is kept twice instead
         * of being rejected.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        /** Makes a state from each combination of values, its properties in name order. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Object>, S> factory) {
            properties.sort(Comparator.comparing(property -> property.name));
            List<Map<Property<?>, Object>> combinations = List.of(new LinkedHashMap<>());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Object>> next = new ArrayList<>();
                for (Map<Property<?>, Object> combination : combinations) {
                    for (Object value : property.values) {
                        Map<Property<?>, Object> values = new LinkedHashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            return new StateDefinition<>(combinations.stream().map(factory).toList());
        }
    }
}
