package com.obrador;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Shim mod for the 'createdeco' namespace.
 * Registers the data-driven createdeco blocks from ModBlocks.
 */
@Mod("createdeco")
public class CreateDecoShimMod {

    /**
     * Claiming the createdeco mod id lets these blocks register under that namespace.
     */
    public CreateDecoShimMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.CREATEDECO_BLOCKS.register(modBus);
        // Items for these blocks are registered in CreateShimMod.onRegisterItems.
    }
}
