/*
 * Hosts navigation. It creates a remembered NavHostController and hands it to DestinationsNavHost
 * with the root graph from NavGraphs, starting at that graph's default start direction and
 * animating with ScamSupportScreenTransition.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.rendavia.feature.scamsupport.ui.navigation.ScamSupportScreenTransition;
import com.ramcosta.composedestinations.DestinationsNavHostKt;
import com.ramcosta.composedestinations.generated.NavGraphs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportHomeFragment.kt */
final class ComposableSingletons$ScamSupportHomeFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ScamSupportHomeFragmentKt$1 INSTANCE = new ComposableSingletons$ScamSupportHomeFragmentKt$1();

    ComposableSingletons$ScamSupportHomeFragmentKt$1() {
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Runs unless the low two bits of $changed are 2 while the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-911328146, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportHomeFragmentKt.lambda-1.<anonymous> (ScamSupportHomeFragment.kt:44)");
            }
            // The empty Navigator array adds no navigators beyond the defaults.
            // rememberNavController keeps the same controller across recompositions, so the back
            // stack survives when this body reruns.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 0);
            NavGraphs navGraphs = NavGraphs.INSTANCE;
            // Mask 210 is 2 + 16 + 64 + 128, matching the null arguments at positions 1, 4, 6 and
            // 7 counted from zero, so the host uses its defaults there. 3072 marks the transition,
            // the fourth argument, as static.
            DestinationsNavHostKt.DestinationsNavHost(navGraphs.getRoot(), null, navGraphs.getRoot().getDefaultStartDirection(), ScamSupportScreenTransition.INSTANCE, null, navController, null, null, $composer, 3072, 210);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
