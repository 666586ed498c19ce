/*
 * Provides the shimmer configuration through a static composition local whose fallback is a
 * default-built config. It also provides a composable that reads that config, gets a shimmer
 * effect for it, and remembers a UiShimmer that pairs the two. The UiShimmer is rebuilt only when
 * the config or the effect instance changes, so a caller at the same composition position gets a
 * stable object across recompositions.
 */
package com.avast.android.ui.compose.utils.shimmer;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UiShimmerKt {
    // Default config built with all default constructor values (mask 127)
    @NotNull
    private static final ProvidableCompositionLocal<UiShimmer.Config> LocalUiShimmerConfig = CompositionLocalKt.staticCompositionLocalOf(() -> new UiShimmer.Config(0, 0, 0.0f, 0L, 0, 0.0f, 0.0f, 127, null));

    @NotNull
    @Composable
    public static final UiShimmer rememberUiShimmer(@Nullable Composer composer, int i) {
        composer.startReplaceGroup(-2105336323);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105336323, i, -1, "com.avast.android.ui.compose.utils.shimmer.rememberUiShimmer (UiShimmer.kt:16)");
        }
        // Reads whichever config the nearest provider supplies, or the default-built one when none
        // is provided above this point.
        UiShimmer.Config config = composer.consume(LocalUiShimmerConfig);
        UiShimmerEffect uiShimmerEffectRememberUiShimmerEffect = UiShimmerEffectKt.rememberUiShimmerEffect(config, composer, 0);
        composer.startReplaceGroup(-1172602385);
        // Bitwise | makes both changed() checks run every time, which keeps the composer's slot
        // reads in step; || would skip the second check whenever the first is true.
        boolean changed = composer.changed(config) | composer.changed(uiShimmerEffectRememberUiShimmerEffect);
        Object objRememberedValue = composer.rememberedValue();
        // An empty slot marks the first composition at this position, so the UiShimmer is created
        // then, or later whenever either input differs.
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new UiShimmer(config, uiShimmerEffectRememberUiShimmerEffect);
            composer.updateRememberedValue(objRememberedValue);
        }
        UiShimmer uiShimmer = (UiShimmer) objRememberedValue;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return uiShimmer;
    }

    @NotNull
    public static final ProvidableCompositionLocal<UiShimmer.Config> getLocalUiShimmerConfig() {
        return LocalUiShimmerConfig;
    }
}
