/*
 * Registers one creative tab, create:czp_tab, whose contents are computed from the item registry
 * rather than from a fixed list. The tab exists only after register attaches the deferred register
 * to a mod bus.
 */
package com.obrador;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Creative tab for CZP Bridge blocks.
 *
 * Displays all registered create:* and createdeco:* items.
 */
public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "create");

    public static final RegistryObject<CreativeModeTab> CZP_TAB =
            CREATIVE_MODE_TABS.register("czp_tab", () -> CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256788_)
                    .m_257737_(() -> new ItemStack(Items.f_42584_))
                    .m_257941_(Component.m_237113_("CZP Bridge Blocks"))
                    .m_257501_((parameters, output) -> {
                        // Walks every registered item, not just this mod's, so items from any
                        // source under the create or createdeco namespaces also appear, in
                        // registry iteration order.
                        ForgeRegistries.ITEMS.getEntries().forEach(entry -> {
                            String ns = entry.getKey().m_135782_().m_135827_();
                            // Only these two exact strings match, and any other namespace is
                            // skipped.
                            if (ns.equals("create") || ns.equals("createdeco")) {
                                output.m_246326_(entry.getValue());
                            }
                        });
                    })
                    .m_257652_());

    /**
     * Called from the CreateShimMod constructor with the mod bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
