/*
 * Builds a fully populated CreditDashboardTileUiModel and renders it through
 * CreditDashboardTileContent with a no-op click handler. All values are fixed, so every run shows
 * the same tile. Only the click handler is kept in the composition, and later passes reuse it.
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
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo;
import com.rendavia.credit.model.score.model.ui.CreditTileState;
import com.rendavia.credit.model.score.model.ui.ScoreDiffState;
import com.rendavia.credit.template.engine.model.CurrentRangeInfo;
import com.rendavia.credit.template.engine.model.ScoreDelta;
import com.rendavia.credit.template.engine.model.ScoreDeltaStatus;
import com.rendavia.credit.template.engine.model.ScoreRangeInfo;

import dev.icerock.moko.resources.ColorResource;
import dev.icerock.moko.resources.desc.ResourceFormattedStringDescKt;
import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class CreditDashboardTileLambda5 implements Function2 {
   public static final CreditDashboardTileLambda5 INSTANCE = new CreditDashboardTileLambda5();

   CreditDashboardTileLambda5() {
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
      // Skips the whole build-and-draw when the low two bits of $changed are 2 and skipping is
      // allowed.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1499706692, $changed, -1, "com.rendavia.feature.credit.ui.ComposableSingletons$CreditDashboardTileFragmentKt.lambda-5.<anonymous> (CreditDashboardTileFragment.kt:679)");
         }

         // The model has three parts. The first is a CreditTileState with a score of 720 and a
         // ScoreDiffState. The second is a CreditMeterInfo with the same 720, which lies inside
         // the 300 to 850 range given to both CurrentRangeInfo and ScoreRangeInfo. The third is a
         // CardState of type GET_SCORE. The value 81 goes both to the tile state and to the
         // ScoreDelta, whose status is NO_CHANGE. The model is not remembered, so it is rebuilt
         // each time this body runs.
         CreditDashboardTileUiModel previewModel = new CreditDashboardTileUiModel(new CreditTileState(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getTitle_equifax()), true, 720, ResourceFormattedStringDescKt.ResourceFormatted(StringDesc.Companion, MR.strings.INSTANCE.getCredit_monitoring_updated(), "8/15/2047"), MR.images.INSTANCE.getIc_update_available(), "8/15/2047", new ScoreDiffState(new ColorResource(com.avast.android.ui.R.color.ui_on_main_disabled), MR.images.INSTANCE.getIc_arrow_up(), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_monitoring_updated())), 81), new CreditMeterInfo(720, new CurrentRangeInfo(300, 850, "Good"), new ScoreRangeInfo(300, 850), new ColorResource(com.avast.android.ui.R.color.ui_accent), "Good", null, null, new ScoreDelta(81, "2047-08-15T00:00:00Z", ScoreDeltaStatus.NO_CHANGE), 96, null), new CardState(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_services()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getCredit_monitoring_updated()), null, null, CreditDashboardCardType.GET_SCORE, 12, null));
         // On the first composition rememberedValue returns Composer.Empty, so a no-op lambda is
         // created and stored. Later recompositions read back that same instance, so the handler
         // passed down keeps its identity.
         Object onClick = $composer.rememberedValue();
         if (onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0<Unit>) () -> Unit.INSTANCE;
            $composer.updateRememberedValue(onClick);
         }

         // The remembered value is cast back to Function0 because the slot hands it out as Object;
         // null fills the second argument.
         CreditDashboardTileFragmentKt.CreditDashboardTileContent(previewModel, null, (Function0)onClick, $composer, 384, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
