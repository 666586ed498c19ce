/*
 * Renders CreditDashboardTileContent for a model with no tile state and no meter info. The model
 * carries only a HARD_FAIL CardState with a title, a description, an activate label and the credit
 * monitoring image.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda6 implements Function2 {
   public static final CreditDashboardTileLambda6 INSTANCE = new CreditDashboardTileLambda6();

   CreditDashboardTileLambda6() {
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
      // When $changed & 3 is 2 and skipping is allowed, neither the model nor the handler is
      // touched on this pass.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1827026572, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-6.<anonymous> (CreditDashboardTileFragment.kt:729)");
         }

         // The first two constructor arguments are null, so the card state alone carries data. All
         // five card arguments are set, including the action label and the image.
         CreditDashboardTileUiModel previewModel = new CreditDashboardTileUiModel(null, null, new CardState(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_services()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getView_your_credit_score_and_report()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getActivate()), MR.images.INSTANCE.getIc_credit_monitoring(), CreditDashboardCardType.HARD_FAIL));
         // The no-op handler is created only while the slot still holds Composer.Empty; after that
         // the stored instance is returned and passed on unchanged.
         Object onClick = $composer.rememberedValue();
         if (onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0<Unit>) () -> Unit.INSTANCE;
            $composer.updateRememberedValue(onClick);
         }

         // Receives the same argument layout as the populated sample: the model, null, the handler
         // and the composer.
         CreditDashboardTileFragmentKt.CreditDashboardTileContent(previewModel, null, (Function0)onClick, $composer, 384, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
