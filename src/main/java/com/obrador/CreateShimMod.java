/*
 * Entry point for the create namespace. Its constructor attaches the create block register and the
 * creative tab register to the mod bus. A static listener then builds one BlockItem per block of
 * both shim namespaces when the matching registry event fires, giving each item the exact id of
 * its block.
 */
package com.obrador;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Shim mod for the 'create' namespace.
 *
 * Registers the data-driven create blocks and the creative tab, and adds a
 * BlockItem for every create and createdeco shim block.
 */
@Mod.EventBusSubscriber(modid = "create", bus = Mod.EventBusSubscriber.Bus.MOD)
@Mod("create")
public class CreateShimMod {

    public CreateShimMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.CREATE_BLOCKS.register(modBus);
        ModCreativeTabs.register(modBus);
    }

    @SubscribeEvent
    public static void onRegisterItems(RegisterEvent event) {
        // RegisterEvent fires once per registry, so this key check limits item creation to the
        // single pass for the registry named here.
        if (event.getRegistryKey().equals(Registries.f_256913_)) {
            ModBlocks.CREATE_BLOCKS.getEntries().forEach(blockRegistryObject -> {
                // The supplier calls get() on the block only when the item is built, which needs
                // the block registry to be filled first.
                event.register(Registries.f_256913_, blockRegistryObject.getId(),
                        () -> new BlockItem(blockRegistryObject.get(), new Item.Properties()));
            });
            // getId keeps the createdeco namespace, so these items land under createdeco even
            // though this listener belongs to the create mod.
            ModBlocks.CREATEDECO_BLOCKS.getEntries().forEach(blockRegistryObject -> {
                event.register(Registries.f_256913_, blockRegistryObject.getId(),
                        () -> new BlockItem(blockRegistryObject.get(), new Item.Properties()));
            });
        }
    }
}
