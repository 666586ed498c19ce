/*
 * Contract for the colors of a big switch. Each part (track, thumb, icon, text) is asked for
 * separately, and each method gets only the enabled flag. Results are Compose colors packed into a
 * long.
 */
package com.avast.android.ui.compose.components;

@androidx.compose.runtime.Stable
public abstract interface BigSwitchColors {
    
    /**
     * Composable, so an implementation may read theme locals while it resolves the color.
     */
    @androidx.compose.runtime.Composable
    public abstract long trackColor_XeAY9LY(boolean enabled, @org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed);
    
    @androidx.compose.runtime.Composable
    public abstract long thumbColor_XeAY9LY(boolean enabled, @org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed);
    
    @androidx.compose.runtime.Composable
    public abstract long iconColor_XeAY9LY(boolean enabled, @org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed);
    
    @androidx.compose.runtime.Composable
    public abstract long textColor_XeAY9LY(boolean enabled, @org.jetbrains.annotations.Nullable
    androidx.compose.runtime.Composer $composer, int $changed);
}
