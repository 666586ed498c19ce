/*
 * Renders CreditDashboardTileError with an ErrorData whose title is the credit services string and
 * whose message is the service unavailable string. The no-op retry handler is kept in the
 * composition.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.credit.model.resources.MR;
import com.rendavia.credit.model.score.model.ui.ErrorData;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda8 implements Function2 {
   public static final CreditDashboardTileLambda8 INSTANCE = new CreditDashboardTileLambda8();

   CreditDashboardTileLambda8() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public final void invoke(Composer $composer, int $changed) {
      // The body is bypassed when $changed & 3 is 2 and the composer is skipping; otherwise the
      // error data is rebuilt and drawn.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-195270704, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-8.<anonymous> (CreditDashboardTileFragment.kt:774)");
         }

         // Only the title and message are real values; the remaining positions receive null,
         // false, 60 and null as written.
         ErrorData errorData = new ErrorData(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_services()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getService_unavailable()), null, null, null, false, 60, null);
         // Stores the no-op retry lambda on the first pass, when the slot returns Composer.Empty.
         // Later passes reuse it, so the retry argument stays the same object.
         Object onRetry = $composer.rememberedValue();
         if (onRetry == Composer.Companion.getEmpty()) {
            onRetry = (Function0<Unit>) () -> Unit.INSTANCE;
            $composer.updateRememberedValue(onRetry);
         }

         // The retry handler is cast back from Object to Function0 before it is passed with the
         // error data and null.
         CreditDashboardTileFragmentKt.CreditDashboardTileError(errorData, null, (Function0)onRetry, $composer, 384, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
