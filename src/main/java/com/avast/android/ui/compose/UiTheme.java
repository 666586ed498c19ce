/*
 * Single entry point through which composables read the current theme: colors, typography, shapes,
 * dimens and gradients. Each getter consumes its composition local from the caller's composer, so
 * the result is whatever the nearest enclosing provider supplied. Each getter is read-only
 * composable and adds no state of its own. When Compose tracing is active, each getter wraps the
 * read in a trace start and end pair. BigSwitchDefaults reads theme colors through this object.
 */
package com.avast.android.ui.compose;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UiTheme {
    /**
     * Kotlin object singleton; the private constructor below keeps this the only instance.
     */
    @org.jetbrains.annotations.NotNull
    public static final com.avast.android.ui.compose.UiTheme INSTANCE = new UiTheme();
    /**
     * BigSwitchDefaults passes this value as the $changed argument when it calls the getters.
     */
    public static final int $stable = 0;
    
    private UiTheme() {
        super();
    }
    
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    @kotlin.jvm.JvmName(name = "getColors")
    @org.jetbrains.annotations.NotNull
    public final com.avast.android.ui.compose.UiColors getColors(@org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Tracing is checked first, so an untraced composition pays only for the flag test; the
        // key and label identify this getter in a trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1523067728, $changed, -1,
                    "com.avast.android.ui.compose.UiTheme.<get-colors> (UiTheme.kt:129)");
        }
        // Resolves to the nearest provided UiColors above the calling composable.
        UiColors colors = $composer.consume(UiColorsKt.getLocalUiColors());
        // The end call is guarded by the same check as the start so the trace events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }
    
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    @kotlin.jvm.JvmName(name = "getTypography")
    @org.jetbrains.annotations.NotNull
    public final com.avast.android.ui.compose.UiTypography getTypography(@org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Same traced read as getColors, for typography. With no typography provider it throws
        // IllegalStateException, because the default factory of that local throws.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2074980783, $changed, -1,
                    "com.avast.android.ui.compose.UiTheme.<get-typography> (UiTheme.kt:137)");
        }
        UiTypography typography = $composer.consume(UiTypographyKt.getLocalUiTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
    
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    @kotlin.jvm.JvmName(name = "getShapes")
    @org.jetbrains.annotations.NotNull
    public final com.avast.android.ui.compose.UiShapes getShapes(@org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Same traced read pattern, for shapes. With no enclosing provider it fails through the
        // throwing default factory of LocalUiShapes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1697044914, $changed, -1,
                    "com.avast.android.ui.compose.UiTheme.<get-shapes> (UiTheme.kt:145)");
        }
        UiShapes shapes = $composer.consume(UiShapesKt.getLocalUiShapes());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return shapes;
    }
    
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    @kotlin.jvm.JvmName(name = "getDimens")
    @org.jetbrains.annotations.NotNull
    public final com.avast.android.ui.compose.UiDimens getDimens(@org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Same traced read pattern, for dimens. With no enclosing provider it throws
        // IllegalStateException from the default factory of LocalUiDimens.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1930330146, $changed, -1,
                    "com.avast.android.ui.compose.UiTheme.<get-dimens> (UiTheme.kt:153)");
        }
        UiDimens dimens = $composer.consume(UiDimensKt.getLocalUiDimens());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return dimens;
    }
    
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    @kotlin.jvm.JvmName(name = "getGradients")
    @org.jetbrains.annotations.NotNull
    public final com.avast.android.ui.compose.UiGradients getGradients(@org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Same traced read pattern, for gradients. It depends on a provider of LocalUiGradients
        // above the caller, or it throws.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1290558279, $changed, -1,
                    "com.avast.android.ui.compose.UiTheme.<get-gradients> (UiTheme.kt:161)");
        }
        UiGradients gradients = $composer.consume(UiGradientsKt.getLocalUiGradients());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return gradients;
    }
}
