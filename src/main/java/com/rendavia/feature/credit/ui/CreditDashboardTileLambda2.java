/*
 * Draws a tile subtitle with the flag true and the text "Updated just now", held by the singletons
 * holder under key 44411049.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda2 implements Function2 {
   public static final CreditDashboardTileLambda2 INSTANCE = new CreditDashboardTileLambda2();

   CreditDashboardTileLambda2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts the generic arguments to their real types and delegates, so a call through Function2
      // reaches the composable body below.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // Falls through to skipToGroupEnd only if $changed & 3 is 2 and skipping is allowed; for
      // example, $changed of 2 skips when the composer permits it.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // This key is the same number used when the holder wraps this lambda.
            ComposerKt.traceEventStart(44411049, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-2.<anonymous> (CreditDashboardTileFragment.kt:655)");
         }

         CreditDashboardTileFragmentKt.TileSubtitle(true, "Updated just now", null, $composer, 54, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
