/*
 * Builds a BigSwitchColors from eight colors. The caller may give any of them, and the others come
 * from the current UiTheme colors. Defaults are resolved first. The values are then wrapped in a
 * DefaultBigSwitchColors inside a replace group, with optional tracing around the construction.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.avast.android.ui.compose.UiTheme;

/**
 * Default values for [BigSwitch].
 */
@StabilityInferred(parameters = 1)
public final class BigSwitchDefaults {
    /**
     * Kotlin object singleton reached through this field; the constructor is private.
     */
    @org.jetbrains.annotations.NotNull
    public static final com.avast.android.ui.compose.components.BigSwitchDefaults INSTANCE = new BigSwitchDefaults();
    public static final int $stable = 0;
    
    private BigSwitchDefaults() {
        super();
    }
    
    // Bits of $default mark the color arguments that fall back to the theme colors.
    @androidx.compose.runtime.Composable
    @org.jetbrains.annotations.NotNull
    public final com.avast.android.ui.compose.components.BigSwitchColors colors_oq7We08(long trackColor, long checkedTrackColor, long checkedThumbColor, long thumbColor, long uncheckedTrackColor,
    long disabledTrackColor,
    long disabledCheckedThumbColor,
    long disabledThumbColor,
    @org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        // Opens a replace group that must be closed by endReplaceGroup below before returning, or
        // the composer's group structure breaks.
        $composer.startReplaceGroup(987714815);
        // Each bit matches one parameter in signature order, from 1 for trackColor up to 0x80 for
        // disabledThumbColor. For example, $default = 0x05 takes the track from surface and the
        // checked thumb from onAccent, and uses the passed values for the rest. The theme is read
        // again for each defaulted argument.
        long actualTrackColor = ($default & 1) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getSurface_0d7_KjU() : trackColor;
        long actualCheckedTrackColor = ($default & 2) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getAccent_0d7_KjU() : checkedTrackColor;
        long actualCheckedThumbColor = ($default & 4) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnAccent_0d7_KjU() : checkedThumbColor;
        long actualThumbColor = ($default & 8) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnSurface_0d7_KjU() : thumbColor;
        // The unchecked track defaults to the same surface color as trackColor.
        long actualUncheckedTrackColor = ($default & 0x10) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getSurface_0d7_KjU() : uncheckedTrackColor;
        // The disabled track is the only default that uses onBackgroundDisabled.
        long actualDisabledTrackColor = ($default & 0x20) != 0
                ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnBackgroundDisabled_0d7_KjU() : disabledTrackColor;
        // The disabled thumbs default to the same theme colors as their enabled counterparts:
        // onAccent when checked, onSurface otherwise.
        long actualDisabledCheckedThumbColor = ($default & 0x40) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnAccent_0d7_KjU() : disabledCheckedThumbColor;
        long actualDisabledThumbColor = ($default & 0x80) != 0 ? UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnSurface_0d7_KjU() : disabledThumbColor;
        // Tracing starts only after all defaults are resolved, so the theme reads above fall
        // outside this trace section.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(987714815, $changed, -1,
                    "com.avast.android.ui.compose.components.BigSwitchDefaults.colors (UiBigSwitch.kt:354)");
        }
        // The arguments are positional, so their order must match the DefaultBigSwitchColors
        // constructor exactly; swapping two would silently swap colors.
        DefaultBigSwitchColors colors = new DefaultBigSwitchColors(actualTrackColor, actualCheckedTrackColor, actualCheckedThumbColor,
                actualThumbColor, actualUncheckedTrackColor, actualDisabledTrackColor, actualDisabledCheckedThumbColor,
                actualDisabledThumbColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return colors;
    }
}
