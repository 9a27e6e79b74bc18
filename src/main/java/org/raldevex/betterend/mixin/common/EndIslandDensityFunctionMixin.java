package org.raldevex.betterend.mixin.common;

import org.raldevex.betterend.world.generator.VoidRing;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Replaces the vanilla end-island density function's hardcoded island limit ({@code 4096})
 * with the limit derived from the void ring, via {@link VoidRing#vanillaIslandLimit()}.
 */
@Mixin(targets = "net/minecraft/class_6916$class_6924")
public class EndIslandDensityFunctionMixin {
    /**
     * Each 4096L constant in that method is replaced by VoidRing's cached limit. The original
     * value is ignored, so the limit set by the last onEndLevelInit applies.
     */
    @ModifyConstant(method = "method_41529", constant = @Constant(longValue = 4096L))
    private static long be_voidRingLimit(long original) {
        return VoidRing.vanillaIslandLimit();
    }
}
