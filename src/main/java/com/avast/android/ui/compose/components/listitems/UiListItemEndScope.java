/*
 * Receiver scope for list item end content that exposes default paddings and an action click
 * callback. DefaultImpls supplies the paddings as raw dp floats, 0 at the start and 8 at the end,
 * for implementations to delegate to.
 */
package com.avast.android.ui.compose.components.listitems;

import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@LayoutScopeMarker
public interface UiListItemEndScope {

    // Default paddings used by implementations of this scope
    final class DefaultImpls {
        /**
         * The scope argument is not read.
         */
        public static float getDefaultPaddingEnd_D9Ej5fM(@NotNull UiListItemEndScope uiListItemEndScope) {
            return Dp.constructor_impl(8);
        }

        public static float getDefaultPaddingStart_D9Ej5fM(@NotNull UiListItemEndScope uiListItemEndScope) {
            return Dp.constructor_impl(0);
        }
    }

    float getDefaultPaddingEnd_D9Ej5fM();

    float getDefaultPaddingStart_D9Ej5fM();

    @NotNull
    Function0<Unit> getOnActionClick();
}
