/*
 * Body of a composable lambda that renders the reimagined dashboard screen. The generic invoke
 * unboxes the composer and the change flags and forwards them to the typed invoke.
 */
package com.weldera.memberapp.ui.dashboard;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DashboardRootFragmentKt$1 implements Function2 {
   public static final ComposableSingletons$DashboardRootFragmentKt$1 INSTANCE = new ComposableSingletons$DashboardRootFragmentKt$1();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
      // example, changed 6 gives 6 & 3 = 2 and may skip, while changed 0 always renders.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key this lambda is registered under.
            ComposerKt.traceEventStart(144027432, changed, -1, "com.weldera.memberapp.ui.dashboard.ComposableSingletons$DashboardRootFragmentKt.lambda-1.<anonymous> (DashboardRootFragment.kt:74)");
         }

         ReimagineDashboardScreenKt.ReimagineDashboardScreen(composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
