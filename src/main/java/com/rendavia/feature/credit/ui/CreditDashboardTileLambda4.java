/*
 * Draws a provider icon with the flag false and the ic_update_available drawable, wrapped by the
 * singletons holder under key 33225477.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda4 implements Function2 {
   public static final CreditDashboardTileLambda4 INSTANCE = new CreditDashboardTileLambda4();

   CreditDashboardTileLambda4() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Turns the untyped call into the typed one; a null or non-Number flag argument fails here.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless $changed & 3 equals 2 while the composer reports it can skip.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(33225477, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-4.<anonymous> (CreditDashboardTileFragment.kt:671)");
         }

         // The drawable is passed as a plain Android R id, so no MR lookup or conversion call is
         // made here.
         CreditDashboardTileFragmentKt.ProviderIcon(false, com.rendavia.credit.model.R.drawable.ic_update_available, null, $composer, 6, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
