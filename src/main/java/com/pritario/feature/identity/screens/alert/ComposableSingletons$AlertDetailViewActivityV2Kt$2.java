/*
 * Provides a stateless composable lambda, shared through one INSTANCE, that draws a back-arrow
 * icon tinted with the theme's primary color. Callers reach it through the holder class, which
 * wraps INSTANCE under key 1381987624, the same key this body passes to traceEventStart. The
 * generic invoke casts and unboxes its arguments before the typed invoke decides whether to draw
 * or to skip the group.
 */
package com.pritario.feature.identity.screens.alert;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.avast.android.ui.compose.UiTheme;
import com.pritario.feature.identity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AlertDetailViewActivityV2Kt$2 implements Function2 {
    public static final ComposableSingletons$AlertDetailViewActivityV2Kt$2 INSTANCE = new ComposableSingletons$AlertDetailViewActivityV2Kt$2();
    
    ComposableSingletons$AlertDetailViewActivityV2Kt$2() {
        super();
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed are 2 and the composer permits skipping;
        // $changed = 2 with skipping on leaves the earlier icon in place.
        if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1381987624, $changed, -1, "com.pritario.feature.identity.screens.alert.ComposableSingletons$AlertDetailViewActivityV2Kt.lambda-2.<anonymous> (AlertDetailViewActivityV2.kt:492)");
            }
            // Resolves the ll_ic_arrow_back drawable and the UiTheme colors through the current
            // composer, so both follow the active resources and theme; "navigate back" is passed
            // as the icon's content description for accessibility services.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ll_ic_arrow_back, $composer, 0), "navigate back", null, UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getPrimary_0d7_KjU(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Skipping leaves the previously emitted icon in place without resolving the painter
            // or colors again.
            $composer.skipToGroupEnd();
        }
    }
}
