/*
 * Describes a Compose layout scope that offers start and end padding for a status tile's end-top
 * slot, each returned as a Dp packed into a raw float. Implementers can delegate to DefaultImpls,
 * which gives 0 dp at the start and 16 dp at the end.
 */
package com.avast.android.ui.compose.components.tile;

import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

@LayoutScopeMarker
public interface UiStatusTileEndTopScope {
    float getDefaultPaddingEnd_D9Ej5fM();

    float getDefaultPaddingStart_D9Ej5fM();

    /**
     * Default padding values of the end-top slot.
     */
    final class DefaultImpls {
        public static float getDefaultPaddingStart_D9Ej5fM(@NotNull UiStatusTileEndTopScope uiStatusTileEndTopScope) {
            return Dp.constructor_impl(0);
        }

        public static float getDefaultPaddingEnd_D9Ej5fM(@NotNull UiStatusTileEndTopScope uiStatusTileEndTopScope) {
            return Dp.constructor_impl(16);
        }
    }
}
