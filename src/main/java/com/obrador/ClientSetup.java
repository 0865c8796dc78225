/*
 * Assigns one render layer, on the client's mod bus during client setup, to every shim block whose
 * class matches a fixed set of block types. It reads ModBlocks.ALL, so it relies on both shim
 * namespaces' deferred registers having registered their blocks before this event.
 */
package com.obrador;

import com.obrador.blocks.CatwalkStairBlock;
import com.obrador.blocks.DecalBlock;
import com.obrador.blocks.GirderBlock;
import com.obrador.blocks.PillarConnectBlock;
import com.obrador.blocks.RopeBlock;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "obrador", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The layer changes are queued with enqueueWork so they run on the main thread, not on the
        // thread delivering this setup event.
        event.enqueueWork(() -> {
            for (RegistryObject<Block> blockObj : ModBlocks.ALL) {
                Block block = blockObj.get();
                // instanceof also matches subclasses, so any block extending one of these types
                // gets the layer, while every other shim block, including the plain full-cube
                // fallback, keeps its default layer.
                if (block instanceof TrapDoorBlock || block instanceof LadderBlock
                        || block instanceof IronBarsBlock
                        || block instanceof DoorBlock || block instanceof ScaffoldingBlock
                        || block instanceof CatwalkStairBlock || block instanceof RopeBlock
                        || block instanceof DecalBlock
                        || block instanceof GirderBlock
                        || block instanceof PillarConnectBlock) {
                    ItemBlockRenderTypes.setRenderLayer(block, RenderType.m_110463_());
                }
            }
        });
    }
}
