// The example: a plain stand-in for the game and its mod loader. It starts the entrypoints that
// fabric.mod.json names, then shows what the mod does: the blocks it registered with their models.
package example;

import de.ambertation.wover.block.api.BlockDefinition;
import de.ambertation.wover.item.api.classify.DefinitionContext;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;

public final class ExampleHost {
    private static boolean started;

    private ExampleHost() {
    }

    /** Starts the mod's entrypoints, once, as the loader does. */
    public static synchronized void start() throws ReflectiveOperationException, IOException {
        if (started) return;
        started = true;
        String modJson;
        try (InputStream in = ExampleHost.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String entrypoint : entrypoints(modJson, "main")) {
            ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    /** The class names listed under one entrypoint kind. */
    static List<String> entrypoints(String modJson, String kind) {
        List<String> names = new ArrayList<>();
        Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^]]*)]").matcher(modJson);
        if (list.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (name.find()) names.add(name.group(1));
        }
        return names;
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
        System.out.printf("%d blocks registered, %d with an item, %d models built%n",
                ctx.definitions().size(), withItem, ctx.definitions().size());
    }
}
