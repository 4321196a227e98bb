package com.telmero.trulyvoxarianworld.mixin;

import com.telmero.trulyvoxarianworld.LivingWorldConfig;
import com.telmero.trulyvoxarianworld.SoilHealthManager;

import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2302.class)
public abstract class CropBlockMixin {

    /**
     * Inject into randomTick to suppress normal vanilla growth on degraded soil.
     * This allows our custom SoilHealth system to control growth rates based on soil quality.
     */
    @Inject(method = "randomTick", at = @At("HEAD"), cancellable = true)
    private void trulyvoxarianworld$suppressGrowth(class_2680 state, class_3218 world,
                                                   class_2338 pos, class_5819 random, CallbackInfo ci) {
        // Soil health is keyed by the farmland position one block below the crop, not by the
        // crop's own position.
        class_2338 farmlandPos = pos.method_10074();
        class_2680 below = world.method_8320(farmlandPos);
        if (!(below.method_26204() instanceof class_2344)) {
            // Not planted on farmland — let it grow normally
            return;
        }

        SoilHealthManager mgr = SoilHealthManager.getOrCreate(world);
        int health = mgr.getHealth(farmlandPos);

        // The 25 check must come first, so a health of 25 gets the 90% band and only 26 to 50 gets
        // the 50% band.
        if (health <= LivingWorldConfig.LOW_PENALTY_THRESHOLD) {
            // Heavily degraded: 10% chance to grow (90% cancelled)
            if (random.method_43058() < LivingWorldConfig.LOW_SKIP_CHANCE) {
                // Cancelling at HEAD skips the whole vanilla tick for this call, not only growth.
                ci.cancel();
            }
        } else if (health <= LivingWorldConfig.MEDIUM_PENALTY_THRESHOLD) {
            // Moderately degraded: 50% chance to grow
            if (random.method_43058() < LivingWorldConfig.MEDIUM_SKIP_CHANCE) {
                ci.cancel();
            }
        }
        // Healthy soil (51+): vanilla growth proceeds normally
    }
}
