/*
 * Stateless singleton composable lambda that draws a ReimagineHeaderRow, passing a monitoring
 * icon, the strings "Monitoring Header" and "Updated today", and an arrow drawable. The generic
 * invoke unboxes the Composer and the changed-flags integer, then calls the typed invoke and
 * returns Unit.
 */
package com.rendavia.itps.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ReimagineHeaderRowKt$1 implements Function2 {
   public static final ComposableSingletons$ReimagineHeaderRowKt$1 INSTANCE = new ComposableSingletons$ReimagineHeaderRowKt$1();

   ComposableSingletons$ReimagineHeaderRowKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // Runs the body unless the low two changed bits equal 2 and the composer is skipping; then
      // skipToGroupEnd keeps the previous output. E.g. $changed 2 with skipping true skips, while
      // $changed 0 always runs.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         // Trace events are only emitted while a trace is in progress; the key matches the one
         // given to composableLambdaInstance.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1763335669, $changed, -1, "com.rendavia.itps.ui.compose.ComposableSingletons$ReimagineHeaderRowKt.lambda-1.<anonymous> (ReimagineHeaderRow.kt:110)");
         }

         int iconRes = com.rendavia.itps.core.ui.R.raw.fm_monitoring_icon;
         ReimagineHeaderRowKt.ReimagineHeaderRow(null, iconRes, "Monitoring Header", null, "Updated today", com.avast.android.ui.R.drawable.ui_ic_arrow_forward, null, $composer, 24960, 73);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
