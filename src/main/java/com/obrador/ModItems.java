/*
 * Builds a second set of BlockItem registrations from the same block_defs.json that ModBlocks
 * reads, sending each id to a create or createdeco item register according to the text before its
 * colon. Nothing is registered until registerCreateItems or registerCreateDecoItems attaches the
 * matching register to a mod event bus.
 */
package com.obrador;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * BlockItem registrations for the obrador shim.
 *
 * Reads block_defs.json and registers one BlockItem per block id
 * (blocks and items share the same local-name).
 */
public class ModItems {

    public static final DeferredRegister<Item> CREATE_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "create");
    public static final DeferredRegister<Item> CREATEDECO_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "createdeco");

    private static final List<RegistryObject<Item>> ALL = new ArrayList<>();

    static {
        List<JsonObject> defs = loadDefs();
        for (JsonObject d : defs) {
            String fullId    = d.get("id").getAsString();
            // The id must contain a colon; with none, indexOf gives -1 and substring throws, which
            // inside a static initializer surfaces as ExceptionInInitializerError. For example,
            // "createdeco:foo_bar" yields ns "createdeco" and localName "foo_bar".
            String ns        = fullId.substring(0, fullId.indexOf(':'));
            String localName = fullId.substring(fullId.indexOf(':') + 1);
            ResourceLocation blockRL = new ResourceLocation(ns, localName);

            // Only the exact string "create" selects CREATE_ITEMS, and every other namespace,
            // misspelled ones included, falls through to CREATEDECO_ITEMS.
            DeferredRegister<Item> reg = ns.equals("create") ? CREATE_ITEMS : CREATEDECO_ITEMS;
            // The block is looked up by id only when the item supplier runs.
            RegistryObject<Item> item = reg.register(localName,
                    () -> new BlockItem(ForgeRegistries.BLOCKS.getValue(blockRL), new Item.Properties()));
            ALL.add(item);
        }
    }

    private static List<JsonObject> loadDefs() {
        List<JsonObject> out = new ArrayList<>();
        try (InputStream is = ModItems.class.getResourceAsStream("/block_defs.json")) {
            // A missing resource, a root that is not a JSON array, or an element that is not an
            // object each throws and aborts class initialization.
            if (is == null) throw new IllegalStateException("block_defs.json not found on classpath");
            JsonArray arr = JsonParser.parseReader(new InputStreamReader(is, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement e : arr) out.add(e.getAsJsonObject());
        } catch (IOException e) {
            // Read or close failures are rethrown unchecked so the static initializer can
            // propagate them.
            throw new RuntimeException("Failed to load block_defs.json", e);
        }
        return out;
    }

    public static void registerCreateItems(IEventBus modEventBus) {
        CREATE_ITEMS.register(modEventBus);
    }

    public static void registerCreateDecoItems(IEventBus modEventBus) {
        CREATEDECO_ITEMS.register(modEventBus);
    }
}
