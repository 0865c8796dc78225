// Stand-in for Forge's ModelEvent: BakingCompleted carries what the host baked.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;

public class ModelEvent {
    /**
     * Unlike Forge's, it does not extend ModelEvent, so ModelEvent listeners miss it.
     */
    public static class BakingCompleted {
        private final ModelManager modelManager;
        private final Map<ModelResourceLocation, BakedModel> models;

        public BakingCompleted(ModelManager modelManager, Map<ModelResourceLocation, BakedModel> models) {
            this.modelManager = modelManager;
            this.models = models;
        }

        public ModelManager getModelManager() { return modelManager; }

        public Map<ModelResourceLocation, BakedModel> getModels() { return models; }
    }
}
