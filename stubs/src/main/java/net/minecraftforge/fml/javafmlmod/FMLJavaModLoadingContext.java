// Stand-in for Forge's FMLJavaModLoadingContext: the bus of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    /** Set by the loader while it constructs a mod. */
    public static IEventBus constructing;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

    public IEventBus getModEventBus() { return constructing; }
}
