// Stand-in for wover's BlockModel: a plain description of a model, its kind and its parts.
package de.ambertation.wover.block.api.model;

import java.util.Arrays;
import java.util.List;

public record BlockModel(String kind, List<?> parts) {
    static BlockModel of(String kind, Object... parts) {
        return new BlockModel(kind, Arrays.asList(parts));
    }
}
