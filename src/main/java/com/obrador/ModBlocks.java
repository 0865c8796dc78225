package com.obrador;

import com.obrador.blocks.BeltBlock;
import com.obrador.blocks.CatwalkStairBlock;
import com.obrador.blocks.DecalBlock;
import com.obrador.blocks.GirderBlock;
import com.obrador.blocks.PillarConnectBlock;
import com.obrador.blocks.RopeBlock;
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
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Data-driven block registry for the obrador shim.
 *
 * Loads block definitions from block_defs.json at class-init time and
 * registers them into CREATE_BLOCKS or CREATEDECO_BLOCKS depending on
 * the namespace of each block's id.
 *
 * Block factory logic maps a shape key to a block type:
 *   SLAB              -> SlabBlock
 *   STAIRS            -> StairBlock  (uses default state of "base" block)
 *   WALL              -> WallBlock
 *   PANE              -> IronBarsBlock
 *   TRAPDOOR          -> TrapDoorBlock
 *   DOOR              -> DoorBlock
 *   LADDER            -> LadderBlock
 *   ROPE              -> RopeBlock
 *   SCAFFOLD          -> ScaffoldingBlock
 *   DECAL             -> DecalBlock
 *   PILLAR_CONNECT    -> PillarConnectBlock
 *   CATWALK_STAIR     -> CatwalkStairBlock
 *   GIRDER            -> GirderBlock
 *   BELT              -> BeltBlock
 *   *                 -> Block (full-cube fallback)
 *
 * All blocks copy the base block's properties and are non-occluding.
 */
public class ModBlocks {

    public static final DeferredRegister<Block> CREATE_BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "create");
    public static final DeferredRegister<Block> CREATEDECO_BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "createdeco");

    /**
     * Holds every shim block from both namespaces in file order. ClientSetup and ModelDebugCheck
     * iterate it, and entries resolve only after block registration.
     */
    public static final List<RegistryObject<Block>> ALL = new ArrayList<>();

    static {
        // Runs once, at class init. A missing file or malformed JSON fails class loading instead
        // of skipping entries.
        List<JsonObject> defs = loadDefs();
        for (JsonObject d : defs) {
            String fullId   = d.get("id").getAsString();
            // "createdeco:foo" splits into namespace "createdeco" and localName "foo". An id with
            // no ':' makes indexOf return -1, and substring then throws during class init.
            String namespace = fullId.substring(0, fullId.indexOf(':'));
            String localName = fullId.substring(fullId.indexOf(':') + 1);
            // Trimmed and upper-cased, so " slab" matches "SLAB". Any shape not listed in
            // buildBlock becomes a plain full-cube Block.
            String shape    = d.get("shape").getAsString().toUpperCase(Locale.ROOT).trim();
            String base     = d.get("base").getAsString();

            // Any namespace other than "create", including a misspelled one, goes to createdeco.
            DeferredRegister<Block> reg = namespace.equals("create") ? CREATE_BLOCKS : CREATEDECO_BLOCKS;
            // The supplier delays buildBlock until the block registry fires. shape and base are
            // captured separately for each entry.
            RegistryObject<Block> obj = reg.register(localName, () -> buildBlock(shape, base));
            ALL.add(obj);
        }
    }

    /**
     * Build a single block for the given shape.
     *
     * @param shape  upper-case shape key from JSON
     * @param baseId vanilla block id string used to copy properties
     */
    private static Block buildBlock(String shape, String baseId) {
        // Resolve the base block for property inheritance and stair state copying.
        Block baseBlock = ForgeRegistries.BLOCKS.getValue(
                new ResourceLocation("minecraft", baseId.toLowerCase(Locale.ROOT)));
        // base is looked up only under the minecraft namespace, so it must be a bare path. When
        // the lookup yields null, a fixed vanilla block stands in instead of failing.
        if (baseBlock == null) baseBlock = Blocks.f_50069_;

        BlockBehaviour.Properties props = BlockBehaviour.Properties.m_60926_(baseBlock)
                .m_222994_()
                .m_60955_();

        return switch (shape) {
            case "SLAB"    -> new SlabBlock(props);
            case "STAIRS"  -> new StairBlock(baseBlock.m_49966_(), props);
            case "WALL"    -> new WallBlock(props);
            case "PANE"    -> new IronBarsBlock(props);
            // Trapdoors and doors use one fixed BlockSetType whatever the base block is.
            case "TRAPDOOR"-> new TrapDoorBlock(props, BlockSetType.f_271132_);
            case "DOOR"    -> new DoorBlock(props, BlockSetType.f_271132_);
            case "LADDER"  -> new LadderBlock(props);
            case "ROPE"    -> new RopeBlock(props);
            case "SCAFFOLD"-> new ScaffoldingBlock(props);
            case "DECAL"   -> new DecalBlock(props);
            case "PILLAR_CONNECT" -> new PillarConnectBlock(props);
            case "CATWALK_STAIR" -> new CatwalkStairBlock(props);
            case "GIRDER"        -> new GirderBlock(props);
            case "BELT"   -> new BeltBlock(props);
            default        -> new Block(props);
        };
    }

    /** Load and parse block_defs.json from the classpath. */
    private static List<JsonObject> loadDefs() {
        List<JsonObject> result = new ArrayList<>();
        // The leading slash resolves from the classpath root, not this class's package.
        try (InputStream is = ModBlocks.class.getResourceAsStream("/block_defs.json")) {
            // getResourceAsStream returns null rather than throwing when the file is absent.
            if (is == null) throw new IllegalStateException("block_defs.json not found on classpath");
            JsonArray arr = JsonParser.parseReader(new InputStreamReader(is, StandardCharsets.UTF_8))
                    .getAsJsonArray();
            // Every array element must be a JSON object; Gson throws IllegalStateException for
            // anything else.
            for (JsonElement e : arr) result.add(e.getAsJsonObject());
        } catch (IOException e) {
            // Wrapped as unchecked because a static initializer cannot throw a checked exception.
            throw new RuntimeException("Failed to load block_defs.json", e);
        }
        return result;
    }
}
