/*
 * Reads block_defs.json into DEFS, then starts the game once through Main.start with the test
 * pack. During that start, stderr is captured into log and the default locale is Turkish. Each
 * test then compares what the mod left behind with the definitions: the registered block classes
 * and their order, the items, the creative tab contents, the render layers, the lines the model
 * check wrote to stderr, and the shapes of the special blocks. Every test reads the shared DEFS
 * and log, so nothing may run before startGame has filled them.
 */
package com.obrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrador.blocks.BeltBlock;
import com.obrador.blocks.CatwalkStairBlock;
import com.obrador.blocks.DecalBlock;
import com.obrador.blocks.GirderBlock;
import com.obrador.blocks.PillarConnectBlock;
import com.obrador.blocks.RopeBlock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads the game once through the launcher, with the test resource pack, then checks what the mod made.
 */
class ObradorModTest {
    /**
     * Keys are shape names after shapeKey has normalised them. Any shape not listed here must
     * register as a plain Block.
     */
    private static final Map<String, Class<?>> SHAPE_CLASSES = Map.ofEntries(
            Map.entry("SLAB", SlabBlock.class), Map.entry("STAIRS", StairBlock.class),
            Map.entry("WALL", WallBlock.class), Map.entry("PANE", IronBarsBlock.class),
            Map.entry("TRAPDOOR", TrapDoorBlock.class), Map.entry("DOOR", DoorBlock.class),
            Map.entry("LADDER", LadderBlock.class), Map.entry("ROPE", RopeBlock.class),
            Map.entry("SCAFFOLD", ScaffoldingBlock.class), Map.entry("DECAL", DecalBlock.class),
            Map.entry("PILLAR_CONNECT", PillarConnectBlock.class), Map.entry("CATWALK_STAIR", CatwalkStairBlock.class),
            Map.entry("GIRDER", GirderBlock.class), Map.entry("BELT", BeltBlock.class));
    /**
     * Shapes listed here must be on the cutout layer. Every other shape, such as SLAB, WALL or
     * BELT, must stay SOLID.
     */
    private static final Set<String> CUTOUT_SHAPES =
            Set.of("PANE", "TRAPDOOR", "DOOR", "LADDER", "SCAFFOLD", "ROPE", "DECAL", "PILLAR_CONNECT", "CATWALK_STAIR", "GIRDER");

    /**
     * Holds one entry per array element, in file order. The registration test relies on that
     * order.
     */
    private static final List<JsonObject> DEFS = new ArrayList<>();
    /**
     * Holds everything written to stderr while the game started.
     */
    private static String log;

    @BeforeAll
    static void startGame() throws Exception {
        // The file must be a JSON array whose elements are all objects. getAsJsonObject throws on
        // any other element.
        for (JsonElement def : JsonParser.parseString(Files.readString(Path.of("src/main/resources/block_defs.json")))
                .getAsJsonArray()) {
            DEFS.add(def.getAsJsonObject());
        }
        // The stream and locale are saved first so that the finally block can restore them even
        // when start throws.
        PrintStream err = System.err;
        Locale locale = Locale.getDefault();
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // The PrintStream autoflushes, so all output reaches the buffer before it is read at the
        // end.
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        // Turkish upper-cases "i" to a dotted capital, so a lower-case shape key shows whether parsing keeps to Locale.ROOT.
        Locale.setDefault(Locale.forLanguageTag("tr"));
        try {
            // Everything the load writes to stderr, including the model check's lines, lands in
            // captured.
            Main.start(Path.of("src/test/resources/pack"));
        } finally {
            // Both are restored before any test runs, so only this start sees the Turkish locale
            // and the capture.
            System.setErr(err);
            Locale.setDefault(locale);
        }
        // The bytes are decoded as UTF-8 to match the charset the capturing stream wrote with.
        log = captured.toString(StandardCharsets.UTF_8);
    }

    private static ResourceLocation id(JsonObject def) {
        // Expects "namespace:path" with one colon. An id without a colon throws
        // ArrayIndexOutOfBoundsException at parts[1].
        String[] parts = def.get("id").getAsString().split(":");
        return new ResourceLocation(parts[0], parts[1]);
    }

    private static Block block(JsonObject def) { return ForgeRegistries.BLOCKS.getValue(id(def)); }

    /**
     * Upper-cases with Locale.ROOT before trimming. For example, " rope" becomes "ROPE" and
     * matches the ROPE entries above.
     */
    private static String shapeKey(JsonObject def) { return def.get("shape").getAsString().toUpperCase(Locale.ROOT).trim(); }

    private static Block block(String shape) {
        // Takes the first definition with that shape. If none has it, get() throws
        // NoSuchElementException.
        return block(DEFS.stream().filter(def -> shapeKey(def).equals(shape)).findFirst().get());
    }

    /**
     * Passes null getter, position and context. This only works for blocks whose shape methods
     * ignore them, as RopeBlock's do.
     */
    private static VoxelShape shape(BlockState state) { return state.block().m_5940_(state, null, null, null); }

    private static VoxelShape collision(BlockState state) { return state.block().m_5939_(state, null, null, null); }

    @Test
    void registersEachDefinitionAsTheClassOfItsShapeInFileOrder() {
        for (JsonObject def : DEFS) {
            // For example, shape "rope" expects RopeBlock, and a shape missing from SHAPE_CLASSES
            // expects Block itself.
            Class<?> expected = SHAPE_CLASSES.getOrDefault(shapeKey(def), Block.class);
            assertEquals(expected, block(def).getClass(), def.toString());
        }
        // ModBlocks.ALL must hold exactly the definitions' ids, in the same order, with nothing
        // extra.
        assertEquals(DEFS.stream().map(ObradorModTest::id).toList(),
                ModBlocks.ALL.stream().map(RegistryObject::getId).toList());
    }

    @Test
    void givesEachBlockAnItemThatPlacesIt() {
        for (JsonObject def : DEFS) {
            // The cast throws if the item is not a BlockItem. assertSame demands the very block
            // instance that was registered.
            assertSame(block(def), ((BlockItem) ForgeRegistries.ITEMS.getValue(id(def))).getBlock(), def.toString());
        }
    }

    @Test
    void tabShowsTheShimItemsInRegistryOrderAndNoVanillaItem() {
        // Keeps the entries whose namespace is not "minecraft", in registry iteration order.
        List<Item> shimItems = ForgeRegistries.ITEMS.getEntries().stream()
                .filter(entry -> !entry.getKey().m_135782_().m_135827_().equals("minecraft"))
                .map(Map.Entry::getValue).toList();
        // One item per definition, so any extra non-vanilla item or a missing one fails here.
        assertEquals(DEFS.size(), shimItems.size());
        // The tab must list exactly these items, in the same order, so a vanilla item in it fails
        // the test.
        assertEquals(shimItems, ModCreativeTabs.CZP_TAB.get().buildContents());
    }

    @Test
    void setsTheCutoutLayerOnlyOnSeeThroughBlocks() {
        for (JsonObject def : DEFS) {
            RenderType expected = CUTOUT_SHAPES.contains(shapeKey(def))
                    ? RenderType.m_110463_() : RenderType.SOLID;
            assertEquals(expected, ItemBlockRenderTypes.getRenderLayer(block(def)), def.toString());
        }
    }

    @Test
    void modelCheckListsExactlyTheStatesThePackDoesNotCover() {
        // These counts follow from block_defs.json and the test pack together. Editing either one
        // changes them.
        assertTrue(log.contains("checked 662 block states across 15 blocks"), log);
        assertTrue(log.contains(" 465 state(s) have NO matching model"));
        // The limit of -1 keeps trailing empty pieces, so a marker at the very end is still
        // counted. For example, "xMISSING MODEL: y" splits into 2 pieces, which counts 1.
        assertEquals(465, log.split("MISSING MODEL: ", -1).length - 1);
        String decal = "MISSING MODEL: createdeco:hazard_decal  ->  Block{createdeco:hazard_decal}";
        assertTrue(log.contains(decal + "[face=wall,facing=east]"));
        assertTrue(log.contains(decal + "[face=ceiling,facing=south]"));
        // The bare "[face=floor" prefix matches every floor state, so no floor state may be listed
        // at all.
        assertFalse(log.contains(decal + "[face=floor"));
        assertFalse(log.contains(decal + "[face=ceiling,facing=north]"));
        // No girder state may be reported missing.
        assertFalse(log.contains("MISSING MODEL: create:metal_girder"));
    }

    @Test
    void decalLiesOnItsFaceAndHasNoCollision() {
        // Starts from the default state with the wall face. Each assertion below then sets its own
        // facing.
        BlockState wall = block("DECAL").m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.WALL);
        // A north wall decal is a 1/16 slab at the z = 1 side, from 0.9375 to 1. South sits at z 0
        // to 0.0625, west at x 0.9375 to 1, and east at x 0 to 0.0625.
        assertEquals(Shapes.m_83048_(0, 0, 0.9375, 1, 1, 1), shape(wall.m_61124_(BlockStateProperties.f_61374_, Direction.NORTH)));
        assertEquals(Shapes.m_83048_(0, 0, 0, 1, 1, 0.0625), shape(wall.m_61124_(BlockStateProperties.f_61374_, Direction.SOUTH)));
        assertEquals(Shapes.m_83048_(0.9375, 0, 0, 1, 1, 1), shape(wall.m_61124_(BlockStateProperties.f_61374_, Direction.WEST)));
        assertEquals(Shapes.m_83048_(0, 0, 0, 0.0625, 1, 1), shape(wall.m_61124_(BlockStateProperties.f_61374_, Direction.EAST)));
        // Floor and ceiling decals must give the same bottom or top 1/16 slab for every facing.
        for (Direction facing : Direction.values()) {
            BlockState faced = wall.m_61124_(BlockStateProperties.f_61374_, facing);
            assertEquals(Shapes.m_83048_(0, 0, 0, 1, 0.0625, 1), shape(faced.m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR)));
            assertEquals(Shapes.m_83048_(0, 0.9375, 0, 1, 1, 1), shape(faced.m_61124_(BlockStateProperties.f_61376_, AttachFace.CEILING)));
        }
        // Every state the definition can produce is checked, not just the default one.
        for (BlockState state : block("DECAL").m_49965_().m_61056_()) {
            assertEquals(Shapes.m_83040_(), collision(state));
        }
    }

    @Test
    void girderIsFullWhenLargeElseABeamAlongItsAxis() {
        // Each beam is a centred 6/16 square (0.3125 to 0.6875, that is 5/16 to 11/16) running the
        // whole block along its axis.
        Map<Direction.Axis, VoxelShape> beams = Map.of(
                Direction.Axis.X, Shapes.m_83048_(0, 0.3125, 0.3125, 1, 0.6875, 0.6875),
                Direction.Axis.Y, Shapes.m_83048_(0.3125, 0, 0.3125, 0.6875, 1, 0.6875),
                Direction.Axis.Z, Shapes.m_83048_(0.3125, 0.3125, 0, 0.6875, 0.6875, 1));
        for (BlockState state : block("GIRDER").m_49965_().m_61056_()) {
            // For example, LARGE false with AXIS Y expects the vertical beam, and LARGE true
            // expects Shapes.m_83144_() on any axis.
            VoxelShape expected = state.m_61143_(GirderBlock.LARGE) ? Shapes.m_83144_() : beams.get(state.m_61143_(GirderBlock.AXIS));
            assertEquals(expected, shape(state), state.toString());
            // The collision shape must match the outline shape in every state.
            assertEquals(expected, collision(state), state.toString());
        }
    }

    @Test
    void pillarConnectorFollowsItsAxisAlone() {
        // Each post is a centred 4/16 square (0.375 to 0.625, that is 6/16 to 10/16) along its
        // axis.
        Map<Direction.Axis, VoxelShape> posts = Map.of(
                Direction.Axis.X, Shapes.m_83048_(0, 0.375, 0.375, 1, 0.625, 0.625),
                Direction.Axis.Y, Shapes.m_83048_(0.375, 0, 0.375, 0.625, 1, 0.625),
                Direction.Axis.Z, Shapes.m_83048_(0.375, 0.375, 0, 0.625, 0.625, 1));
        for (BlockState state : block("PILLAR_CONNECT").m_49965_().m_61056_()) {
            // Only AXIS may decide the shape, so states that differ in any other property must
            // give the same post.
            assertEquals(posts.get(state.m_61143_(PillarConnectBlock.AXIS)), shape(state), state.toString());
        }
    }

    @Test
    void beltKeepsLowerCaseNamesUnderATurkishLocaleAndHasNoCollision() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr"));
        try {
            Stream.concat(Stream.of(BeltBlock.Part.values()), Stream.of(BeltBlock.Slope.values())).forEach(value ->
                    assertEquals(value.name().toLowerCase(Locale.ROOT), ((StringRepresentable) value).m_7912_()));
        } finally {
            // Restored in finally so a failed assertion cannot leave the Turkish locale set for
            // later tests.
            Locale.setDefault(before);
        }
        for (BlockState state : block("BELT").m_49965_().m_61056_()) {
            // The belt has no collision in any state, yet its outline shape is not empty.
            assertEquals(Shapes.m_83040_(), collision(state));
            assertNotEquals(Shapes.m_83040_(), shape(state));
        }
    }

    @Test
    void catwalkStairAndRopeKeepOneShapeInEveryState() {
        for (String shape : List.of("CATWALK_STAIR", "ROPE")) {
            Block block = block(shape);
            // The set has one member only if every state gives an equal shape, and that member
            // must be the default state's shape.
            Set<VoxelShape> shapes = block.m_49965_().m_61056_().stream().map(ObradorModTest::shape).collect(Collectors.toSet());
            assertEquals(Set.of(shape(block.m_49966_())), shapes, shape);
        }
    }
}
