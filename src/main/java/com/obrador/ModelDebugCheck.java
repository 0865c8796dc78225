/*
 * Runs once model baking finishes on the client. It visits every block state of every block in
 * ModBlocks.ALL, counts them, and collects each state whose model location maps to no baked model
 * or to the model held as missing. It then logs a summary line and one line per failing state, all
 * at warn level.
 */
package com.obrador;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Diagnostic: after the client finishes baking models it walks every
 * blockstate of every create:/createdeco: shim block and checks whether a
 * REAL (non-missing) baked model exists for it.
 *
 * Results are written to the client log as warnings starting with
 * "OBRADOR MODEL CHECK", listing each state without a model.
 */
@Mod.EventBusSubscriber(modid = "obrador", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModelDebugCheck {

    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void onBakingCompleted(ModelEvent.BakingCompleted event) {
        // Compared by reference below, so a state counts as failing only when this very instance
        // comes back for it.
        BakedModel missing = event.getModelManager().m_119409_();
        List<String> problems = new ArrayList<>();
        int checked = 0;

        for (RegistryObject<Block> obj : ModBlocks.ALL) {
            Block block = obj.get();
            ResourceLocation id = obj.getId();
            // checked counts states, not blocks: two blocks with 4 and 2 states log checked 6
            // across 2 blocks.
            for (BlockState state : block.m_49965_().m_61056_()) {
                checked++;
                ModelResourceLocation modelRl = BlockModelShaper.m_110895_(state);
                BakedModel model = event.getModels().get(modelRl);
                // A null entry means nothing was baked at that location, and each failure records
                // the block id and the full state text.
                if (model == null || model == missing) {
                    problems.add(id + "  ->  " + state);
                }
            }
        }

        LOGGER.warn("=== OBRADOR MODEL CHECK: checked {} block states across {} blocks ===",
                checked, ModBlocks.ALL.size());
        // An empty list gives a single OK line. Otherwise a count line is followed by one MISSING
        // MODEL line per failure, in the order collected.
        if (problems.isEmpty()) {
            LOGGER.warn("OBRADOR MODEL CHECK: OK - every create:/createdeco: state resolved to a real model.");
        } else {
            LOGGER.warn("OBRADOR MODEL CHECK: {} state(s) have NO matching model "
                    + "(these WILL render invisible/missing in-world):", problems.size());
            for (String p : problems) {
                LOGGER.warn("  MISSING MODEL: {}", p);
            }
        }
    }
}
