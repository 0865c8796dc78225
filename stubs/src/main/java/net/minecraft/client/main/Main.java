// Stand-in for the game client with Forge's mod loader: loads the mod as the game does, then prints what it holds.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.obrador.ClientSetup;
import com.obrador.CreateDecoShimMod;
import com.obrador.CreateShimMod;
import com.obrador.ModBlocks;
import com.obrador.ModCreativeTabs;
import com.obrador.ModItems;
import com.obrador.ModelDebugCheck;
import com.obrador.ObradorMod;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    /** The mod's classes, which the real loader finds by scanning the mod's jar. */
    private static final List<Class<?>> MOD_CLASSES = List.of(CreateShimMod.class, CreateDecoShimMod.class,
            ObradorMod.class, ClientSetup.class, ModelDebugCheck.class, ModBlocks.class, ModItems.class,
            ModCreativeTabs.class);
    private static final Set<String> SHIM_NAMESPACES = Set.of("create", "createdeco");

    /** Runs the mod, with the resource pack folder named by the first argument, if any. */
    public static void main(String[] args) throws Exception {
        // The game's own main parses named launch options. This one only takes an optional first
        // argument as the resource pack folder.
        start(args.length > 0 ? Path.of(args[0]) : null);
        for (Map.Entry<ResourceKey<Block>, Block> entry : ForgeRegistries.BLOCKS.getEntries()) {
            if (SHIM_NAMESPACES.contains(entry.getKey().m_135782_().m_135827_())) {
                System.out.println("block " + entry.getKey().m_135782_() + " " + entry.getValue().getClass().getSimpleName());
            }
        }
        for (Map.Entry<ResourceKey<Item>, Item> entry : ForgeRegistries.ITEMS.getEntries()) {
            if (SHIM_NAMESPACES.contains(entry.getKey().m_135782_().m_135827_())) {
                System.out.println("item " + entry.getKey().m_135782_() + " places "
                        + ForgeRegistries.BLOCKS.getKey(((BlockItem) entry.getValue()).getBlock()));
            }
        }
        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("create", "czp_tab"));
        System.out.println("tab create:czp_tab titled " + tab.title.text());
        for (Item item : tab.buildContents()) {
            System.out.println("tab create:czp_tab shows " + ForgeRegistries.ITEMS.getKey(item));
        }
        for (Map.Entry<ResourceKey<Block>, Block> entry : ForgeRegistries.BLOCKS.getEntries()) {
            if (ItemBlockRenderTypes.getRenderLayer(entry.getValue()) == RenderType.m_110463_()) {
                System.out.println("cutout " + entry.getKey().m_135782_());
            }
        }
    }

    /** Loads the mods, registers their entries, sets up the client and bakes the models of the pack. */
    public static void start(Path pack) throws Exception {
        Objects.requireNonNull(Items.f_42584_); // bootstraps the vanilla blocks and items
        Map<String, IEventBus> buses = new LinkedHashMap<>();
        String toml = new String(Main.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes(),
                StandardCharsets.UTF_8);
        for (String section : toml.split("\\[\\[")) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(section);
            if (!section.startsWith("mods]]") || !modId.find()) continue;
            String id = modId.group(1);
            Class<?> modClass = MOD_CLASSES.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + id));
            FMLJavaModLoadingContext.constructing = new IEventBus();
            buses.put(id, FMLJavaModLoadingContext.constructing);
            modClass.getConstructor().newInstance();
        }
        for (Class<?> c : MOD_CLASSES) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only classes subscribed to the mod bus for the client side are registered here.
            // Forge also registers subscribers to its game event bus.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                    && List.of(subscriber.value()).contains(Dist.CLIENT) && buses.containsKey(subscriber.modid())) {
                buses.get(subscriber.modid()).register(c);
            }
        }
        // RegisterEvent is posted only for blocks, items and creative tabs, in that order. Forge
        // posts it for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.CREATIVE_MODE_TABS)) {
            RegisterEvent event = new RegisterEvent(registry);
            buses.values().forEach(bus -> bus.post(event));
        }
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        buses.values().forEach(bus -> bus.post(setup));
        setup.work.forEach(Runnable::run);

        ModelManager manager = new ModelManager();
        Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
        for (Map.Entry<ResourceKey<Block>, Block> entry : ForgeRegistries.BLOCKS.getEntries()) {
            ResourceLocation id = entry.getKey().m_135782_();
            Path file = pack == null ? null : pack.resolve("assets/" + id.namespace() + "/blockstates/" + id.path() + ".json");
            Set<String> variants = file == null || !Files.exists(file) ? Set.of()
                    : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("variants").keySet();
            for (BlockState state : entry.getValue().m_49965_().m_61056_()) {
                List<String> pairs = List.of(state.variant().split(","));
                boolean covered = variants.stream().anyMatch(key -> key.isEmpty() || pairs.containsAll(List.of(key.split(","))));
                models.put(BlockModelShaper.m_110895_(state), covered ? new BakedModel() {} : manager.m_119409_());
            }
        }
        ModelEvent.BakingCompleted baked = new ModelEvent.BakingCompleted(manager, models);
        buses.values().forEach(bus -> bus.post(baked));
    }
}
