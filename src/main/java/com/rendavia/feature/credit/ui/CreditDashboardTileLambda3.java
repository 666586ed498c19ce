/*
 * Shows a status pill with the text "520", the up-arrow drawable from MR.images and a colour built
 * from a fixed long value, exposed through the singletons holder under key 1273836964.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import com.rendavia.credit.model.resources.MR;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda3 implements Function2 {
   public static final CreditDashboardTileLambda3 INSTANCE = new CreditDashboardTileLambda3();

   CreditDashboardTileLambda3() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxes the flags via Number before calling the typed overload; the return value is always
      // Unit.INSTANCE.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // Reuses the earlier output when the low bits of $changed read 2 and the composer is
      // skipping; any other bit pattern redraws the pill.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1273836964, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-3.<anonymous> (CreditDashboardTileFragment.kt:663)");
         }

         // getDrawableResId turns the MR image into an Android drawable id on each run; 0L and
         // null are passed in the fourth and fifth positions.
         CreditDashboardTileFragmentKt.StatusPill_t6yy7ic("520", MR.images.INSTANCE.getIc_arrow_up().getDrawableResId(), ColorKt.Color(4278220356L), 0L, null, $composer, 390, 24);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
