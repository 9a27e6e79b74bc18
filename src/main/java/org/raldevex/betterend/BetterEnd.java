/*
 * Sets up the mod when the loader calls onInitialize. It creates one definition context for the
 * mod id and hands it to the mushroom, vine, wood, and water-and-decor definition groups in that
 * order. It then registers the lake structure type and lake piece type in the game's built-in
 * registries under ids made by C.mk.
 */
package org.raldevex.betterend;

import de.ambertation.wover.item.api.classify.DefinitionContext;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.raldevex.datagen.betterend.blocks.EndMushroomBlockDefinitions;
import org.raldevex.betterend.world.structures.LakeStructure;
import org.raldevex.betterend.world.structures.piece.LakePiece;
import org.raldevex.datagen.betterend.blocks.EndVineBlockDefinitions;
import org.raldevex.datagen.betterend.blocks.EndWaterAndDecorBlockDefinitions;
import org.raldevex.datagen.betterend.blocks.EndWoodBlockDefinitions;

/**
 * The mod's main entrypoint: defines the mod's blocks and registers its lake structure and piece.
 */
public class BetterEnd implements ModInitializer {
    /**
     * Namespace of every id C.mk builds; for example, the path lake becomes betterend:lake.
     */
    public static final String MOD_ID = "betterend";

    /**
     * The mod's identifiers.
     */
    public static final class C {
        /**
         * Private, so C is never instantiated and only its static helper is used.
         */
        private C() {
        }

        /** An identifier in the mod's namespace. */
        public static Identifier mk(String path) {
            return Identifier.fromNamespaceAndPath(MOD_ID, path);
        }
    }

    @Override
    public void onInitialize() {
        // All four define calls share this one context, so each group defines its blocks under the
        // same mod id.
        DefinitionContext ctx = DefinitionContext.forMod(MOD_ID);
        EndMushroomBlockDefinitions.define(ctx);
        EndVineBlockDefinitions.define(ctx);
        EndWoodBlockDefinitions.define(ctx);
        EndWaterAndDecorBlockDefinitions.define(ctx);
        // The ids lake and lake_piece are registered after all four block groups are defined.
        Registry.register(BuiltInRegistries.STRUCTURE_TYPE, C.mk("lake"), LakeStructure.TYPE);
        Registry.register(BuiltInRegistries.STRUCTURE_PIECE, C.mk("lake_piece"), LakePiece.TYPE);
    }
}
