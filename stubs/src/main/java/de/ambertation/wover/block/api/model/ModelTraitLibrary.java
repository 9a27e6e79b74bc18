// Stand-in for wover's ModelTraitLibrary: common block model descriptions.
package de.ambertation.wover.block.api.model;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

/**
 * Returns kind-and-parts descriptions; the Supplier overload calls get() at once, while building.
 */
public final class ModelTraitLibrary {
    private ModelTraitLibrary() {
    }

    public static BlockModel externalModel() {
        return BlockModel.of("external");
    }

    public static BlockModel externalModelFlatItem(Identifier itemTexture) {
        return BlockModel.of("external", "flat item", itemTexture);
    }

    public static BlockModel externalModelDelegatedItem() {
        return BlockModel.of("external", "delegated item");
    }

    public static BlockModel externalModelDelegatedItem(Supplier<Identifier> itemModel) {
        return BlockModel.of("external", "delegated item", itemModel.get());
    }

    public static BlockModel pillar() {
        return BlockModel.of("pillar");
    }

    public static BlockModel cube(Identifier parent, boolean ambientOcclusion) {
        return BlockModel.of("cube", parent, ambientOcclusion);
    }
}
