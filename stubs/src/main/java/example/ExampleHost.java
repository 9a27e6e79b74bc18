// The example: a plain stand-in for the game and its mod loader. It starts the entrypoints that
// fabric.mod.json names, then shows what the mod does: the blocks it registered with their models,
// a lake it generates in a stand-in End chunk, whose piece it saves and reloads, and ritual updates
// delivered to the client, with the pedestal states they leave.
package example;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.item.api.classify.DefinitionContext;

import org.raldevex.betterend.blocks.EternalPedestal;
import org.raldevex.betterend.network.RitualUpdate;
import org.raldevex.betterend.registry.block.EndDecorBlocks;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

public final class ExampleHost {
    private static boolean started;

    private ExampleHost() {
    }

    /** Starts the mod's entrypoints, once, as the loader does. */
    public static synchronized void start() throws ReflectiveOperationException, IOException {
        if (started) return;
        started = true;
        String modJson;
        // Fabric Loader reads the fabric.mod.json of every mod it finds, but only the first such
        // resource on the classpath is read here.
        try (InputStream in = ExampleHost.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String entrypoint : entrypoints(modJson, "main")) {
            ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Fabric Loader runs client entrypoints only in a client environment, but here both kinds
        // always run, main ones first.
        for (String entrypoint : entrypoints(modJson, "client")) {
            ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** The class names listed under one entrypoint kind. */
    static List<String> entrypoints(String modJson, String kind) {
        List<String> names = new ArrayList<>();
        // Only plain quoted class names are taken, while Fabric Loader also accepts entries
        // written as objects with an adapter and a value.
        Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^]]*)]").matcher(modJson);
        if (list.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) names.add(name.group(1));
        }
        return names;
    }

    /** A world with that seed whose chunk 0,0 is end stone up to y 63 in the given biome. */
    public static ServerLevel endWorld(long seed, String biome, boolean primedHeightmaps) {
        ServerLevel level = new ServerLevel(seed, new ServerChunkCache(new ChunkGenerator(64)));
        ChunkAccess chunk = new ChunkAccess(new ChunkPos(0, 0), 0, 127,
                new Holder<>(ResourceKey.create(Identifier.parse(biome)), new Biome()));
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 64; y++) chunk.setBlockState(pos.set(x, y, z), Blocks.END_STONE.defaultBlockState(), 3);
            }
        }
        if (primedHeightmaps) chunk.primeHeightmaps();
        level.getChunkSource().addChunk(chunk);
        return level;
    }

    /** Runs a registered structure on chunk 0,0 and places its pieces there. */
    public static List<StructurePiece> generate(ServerLevel level, String structure) {
        ChunkAccess chunk = level.getChunk(0, 0);
        List<StructurePiece> pieces = BuiltInRegistries.STRUCTURE_TYPE.getValue(Identifier.parse(structure)).create()
                .generate(new Structure.GenerationContext(chunk, level.getSeed()));
        for (StructurePiece piece : pieces) {
            // Minecraft post-processes each piece from its structure start once per chunk the
            // piece reaches, clipped to that chunk's box and with a random seeded for that chunk.
            // Here each piece runs once over its whole box, with a random seeded from the world
            // seed alone.
            piece.postProcess(level, RandomSource.create(level.getSeed()), piece.getBoundingBox(), chunk.getPos(), BlockPos.ZERO);
        }
        return pieces;
    }

    /** Loads a saved piece through the piece type registered under its id. */
    public static StructurePiece load(CompoundTag tag) {
        return BuiltInRegistries.STRUCTURE_PIECE.getValue(Identifier.parse(tag.getString("id").orElseThrow()))
                .load(new StructurePieceSerializationContext(), tag);
    }

    public static void main(String[] args) throws Exception {
        start();
        DefinitionContext ctx = DefinitionContext.forMod("betterend");
        int withItem = 0;
        for (BlockDefinition<?> definition : ctx.definitions()) {
            System.out.printf("%-45s %-10s model: %s%n", definition.key().id(), definition.classification(),
                    ctx.buildModel(definition).kind());
            if (definition.hasItem()) withItem++;
        }
        System.out.printf("%d blocks registered, %d with an item; each model built above%n", ctx.definitions().size(), withItem);

        Map<Block, String> names = new HashMap<>(Map.of(Blocks.WATER, "minecraft:water"));
        ctx.definitions().forEach(d -> names.put(d.key().block(), d.key().id().toString()));
        ServerLevel level = endWorld(20261218L, "betterend:megalake", true);
        List<StructurePiece> pieces = generate(level, "betterend:lake");
        Map<String, Integer> counts = new TreeMap<>();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 128; y++) {
                    String name = names.get(level.getBlockState(pos.set(x, y, z)).getBlock());
                    if (name != null) counts.merge(name, 1, Integer::sum);
                }
            }
        }
        System.out.println("Lake in an End chunk (megalake biome), blocks by kind: ");
        counts.forEach((name, count) -> System.out.printf("  %-40s %d%n", name, count));
        CompoundTag saved = pieces.get(0).createTag(new StructurePieceSerializationContext());
        CompoundTag reloaded = load(saved).createTag(new StructurePieceSerializationContext());
        System.out.println("Saved piece:    " + saved);
        System.out.println("Reloaded piece: " + reloaded + (reloaded.equals(saved) ? " (same fields)" : " (DIFFERS)"));

        // Pedestals on every position of an 11 by 11 square around the ritual's centre: the update
        // changes only those at the ritual's own positions, which are listed once they have been on.
        Set<BlockPos> changed = new LinkedHashSet<>();
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel();
        BlockPos center = new BlockPos(0, 64, 0);
        BlockState pedestal = EndDecorBlocks.ETERNAL_PEDESTAL.block().defaultBlockState();
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) minecraft.level.setBlock(center.offset(x, 0, z), pedestal, 3);
        }
        for (int flags : new int[]{3, 0}) {
            // Fabric's ClientPlayNetworking has no deliver method; in a game, the receiver
            // registered for the payload type runs when the server sends the payload.
            ClientPlayNetworking.deliver(new RitualUpdate.Payload(center, Direction.Axis.X, flags), minecraft);
            for (int x = -5; x <= 5; x++) {
                for (int z = -5; z <= 5; z++) {
                    BlockPos at = center.offset(x, 0, z);
                    if (!minecraft.level.getBlockState(at).equals(pedestal)) changed.add(at);
                }
            }
            System.out.println("Ritual update with flags " + flags + " at " + center + ", pedestals changed so far:");
            for (BlockPos at : changed) {
                BlockState state = minecraft.level.getBlockState(at);
                System.out.printf("  %s activated=%s lit=%s%n", at, state.getValue(EternalPedestal.ACTIVATED), state.getValue(EternalPedestal.LIT));
            }
        }
    }
}
