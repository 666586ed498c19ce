/*
 * Renders ScamCaseItem for one fixed ScamCaseDetails sample, a "Test" label and a navigation
 * controller, behind the shared skip check and trace bracketing.
 * ComposableSingletons$ScamCaseItemKt wraps its INSTANCE under key 918556982, which is also the
 * trace key used here.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.rendavia.itps.networking.api.models.ScamCaseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScamCaseItemLambda1 implements Function2 {
   public static final ScamCaseItemLambda1 INSTANCE = new ScamCaseItemLambda1();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // The prior output is reused only when the low two bits of changed are 2 and the composer
      // may skip.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(918556982, changed, -1, "com.rendavia.scamprotect.compose.components.ComposableSingletons$ScamCaseItemKt.lambda-1.<anonymous> (ScamCaseItem.kt:125)");
         }

         // A new details object with constant fields is built on each render.
         // rememberNavController keeps one controller across recompositions and receives no extra
         // navigators, and the default mask of 1 leaves only the null first argument to its
         // default.
         ScamCaseItemKt.ScamCaseItem(null, new ScamCaseDetails("76903671", "New", null, "2023-07-26T21:37:059", null, "Scam Validation Case", null, 68, null), "Test", NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0), composer, 384, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
