// Stand-in for the game's CreativeModeTab: a title and a generator of its items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    public Component title;
    private BiConsumer<Object, Output> generator;

    public static Builder builder() { return new Builder(); }

    /** Runs the generator, as the creative screen does, and keeps what it accepted, in order. */
    public List<Item> buildContents() {
        List<Item> items = new ArrayList<>();
        generator.accept(null, items::add);
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }

        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }

        public Builder m_257501_(BiConsumer<Object, Output> generator) {
            tab.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return tab; }
    }
}
