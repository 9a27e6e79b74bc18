// Stand-in for the maker's library block factories.
package org.raldevex.bclib.classify;

import de.ambertation.wover.block.api.BlockDefinition;
import org.raldevex.bclib.blocks.BaseVineBlock;

public final class BCLibFactories {
    private BCLibFactories() {
    }

    public static final BlockDefinition.Factory<BaseVineBlock> BASE_VINE = BaseVineBlock::new;
}
