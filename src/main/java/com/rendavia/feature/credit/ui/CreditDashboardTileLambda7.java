/*
 * Renders CreditDashboardTileLoading for a model whose only part is a GET_SCORE card with the
 * credit services title and a loading text; no click handler is involved.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.credit.model.resources.MR;
import com.rendavia.credit.model.score.model.ui.CardState;
import com.rendavia.credit.model.score.model.ui.CreditDashboardCardType;
import com.rendavia.credit.model.score.model.ui.CreditDashboardTileUiModel;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda7 implements Function2 {
   public static final CreditDashboardTileLambda7 INSTANCE = new CreditDashboardTileLambda7();

   CreditDashboardTileLambda7() {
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
      // Skipping applies only when the low two bits of $changed equal 2 and the composer allows
      // it.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-399071012, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-7.<anonymous> (CreditDashboardTileFragment.kt:752)");
         }

         // Nothing is remembered here. The model is built inline on each run, with null for the
         // tile state, meter info and the card's third and fourth arguments, and passed with null
         // and the composer.
         CreditDashboardTileFragmentKt.CreditDashboardTileLoading(new CreditDashboardTileUiModel(null, null, new CardState(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_services()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getLoading_with_dots()), null, null, CreditDashboardCardType.GET_SCORE)), null, $composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
