/*
 * Provides a stateless composable lambda, shared through one INSTANCE, whose body emits no UI and
 * only records trace events while tracing is active. The generic invoke casts and unboxes its
 * arguments and delegates to the typed invoke, which either runs the body or skips the whole
 * group. The holder class wraps INSTANCE under key 2006725898, the same key this body passes to
 * traceEventStart.
 */
package com.pritario.feature.identity.screens.alert;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AlertDetailViewActivityV2Kt$1 implements Function2 {
    public static final ComposableSingletons$AlertDetailViewActivityV2Kt$1 INSTANCE = new ComposableSingletons$AlertDetailViewActivityV2Kt$1();
    
    ComposableSingletons$AlertDetailViewActivityV2Kt$1() {
        super();
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException; returning Unit satisfies the Object result of Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer allows
        // skipping; for example $changed = 6 gives 6 & 3 = 2, so with skipping on the else branch
        // calls skipToGroupEnd.
        if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2006725898, $changed, -1, "com.pritario.feature.identity.screens.alert.ComposableSingletons$AlertDetailViewActivityV2Kt.lambda-1.<anonymous> (AlertDetailViewActivityV2.kt:488)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
    }
}
