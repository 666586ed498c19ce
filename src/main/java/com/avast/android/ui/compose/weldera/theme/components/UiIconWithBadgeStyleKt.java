/*
 * Builds the WeldeRa icon-with-badge style inside composition and remembers it with no keys, so
 * the same instance comes back on every recomposition at that call site.
 */
package com.avast.android.ui.compose.weldera.theme.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.avast.android.ui.compose.components.UiIconWithBadgeStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UiIconWithBadgeStyleKt {
    @NotNull
    @Composable
    public static final UiIconWithBadgeStyle rememberWeldeRaIconWithBadgeStyle(@Nullable Composer composer, int i) {
        composer.startReplaceGroup(1497376892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1497376892, i, -1, "com.avast.android.ui.compose.weldera.theme.components.rememberWeldeRaIconWithBadgeStyle (UiIconWithBadgeStyle.kt:24)");
        }
        composer.startReplaceGroup(-653072678);
        Object objRememberedValue = composer.rememberedValue();
        // With no keys to compare, only an empty slot, meaning the first composition here, causes
        // a new style to be made.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            // The fourth argument is 4 dp as a raw Dp float. No argument depends on the theme or
            // composer state, so a keyless remember is enough.
            objRememberedValue = new UiIconWithBadgeStyle(false, true, true, Dp.constructor_impl(4), null);
            composer.updateRememberedValue(objRememberedValue);
        }
        UiIconWithBadgeStyle uiIconWithBadgeStyle = (UiIconWithBadgeStyle) objRememberedValue;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return uiIconWithBadgeStyle;
    }
}
