/*
 * Reports whether the current screen is narrow by reading the screen width from the composition's
 * configuration inside a replaceable group, so a configuration change is seen on recomposition.
 */
package com.avast.android.ui.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.Nullable;

public final class ComposeUtilsKt {
    @Composable
    public static final boolean isSmallScreen(@Nullable Composer composer, int changed) {
        // This group must be closed by endReplaceGroup before returning, or the composer's group
        // structure breaks.
        composer.startReplaceGroup(433036494);
        // Trace events are emitted only while tracing runs; this start is paired with the end
        // below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(433036494, changed, -1, "com.avast.android.ui.utils.isSmallScreen (ComposeUtils.kt:12)");
        }
        // screens at most 320dp wide count as small
        boolean isSmall = Dp.compareTo_0680j_4(Dp.constructor_impl(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp), Dp.constructor_impl(320)) <= 0;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return isSmall;
    }
}
