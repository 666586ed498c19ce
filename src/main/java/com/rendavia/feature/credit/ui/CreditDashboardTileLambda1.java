/*
 * Draws the fixed tile title "Credit Score" as a composable body, which the singletons holder
 * wraps under key -502928723.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda1 implements Function2 {
   public static final CreditDashboardTileLambda1 INSTANCE = new CreditDashboardTileLambda1();

   CreditDashboardTileLambda1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Bridges the untyped Function2 call: it casts the composer, unboxes the flags through
      // Number, runs the typed body and returns Unit.INSTANCE. An argument of another type fails
      // with a ClassCastException.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // Skips the body when the low two bits of $changed equal 2 and the composer allows skipping:
      // 6 & 3 = 2 skips, while 3 & 3 = 3 draws.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Start and end tracing sit behind the same check, so they stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-502928723, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-1.<anonymous> (CreditDashboardTileFragment.kt:647)");
         }

         CreditDashboardTileFragmentKt.TileTitle("Credit Score", null, $composer, 6, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
