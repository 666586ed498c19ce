/*
 * Composable body that shows DeleteAccountConfirmationDialog with two do-nothing callbacks, held
 * as one singleton Function2 so ComposableSingletons$ReimagineSettingsScreenKt can wrap it. The
 * untyped invoke unboxes the change flags and forwards to the Composer-typed invoke. That method
 * either skips its group or remembers the dismiss and confirm lambdas and then emits the dialog
 * with them.
 */
package com.weldera.memberapp.ui.settings.reimagine.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ReimagineSettingsScreenKt$1 implements Function2 {
   public static final ComposableSingletons$ReimagineSettingsScreenKt$1 INSTANCE = new ComposableSingletons$ReimagineSettingsScreenKt$1();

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
      // The body is skipped only when the two low bits of $changed equal 2 and the composer also
      // reports that it may skip; in every other case it runs.
      if ((3 & $changed) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(156942402, $changed, -1, "com.weldera.memberapp.ui.settings.reimagine.ui.ComposableSingletons$ReimagineSettingsScreenKt.lambda-1.<anonymous> (ReimagineSettingsScreen.kt:405)");
         }

         // Remembered no-op callbacks for the dialog
         $composer.startReplaceGroup(1333834609);
         Object onDismissValue = $composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // rememberedValue returns the Empty marker on the first composition, so the lambda is
         // created and stored once; later recompositions reuse that same object, which keeps the
         // callback reference stable for the dialog.
         if (onDismissValue == companion.getEmpty()) {
            onDismissValue = (Function0<Unit>) () -> Unit.INSTANCE;
            $composer.updateRememberedValue(onDismissValue);
         }
         Function0 onDismiss = (Function0) onDismissValue;
         $composer.endReplaceGroup();

         // A second replace group with its own key keeps the confirm lambda in a separate slot
         // from the dismiss lambda.
         $composer.startReplaceGroup(1333834737);
         Object onConfirmValue = $composer.rememberedValue();
         if (onConfirmValue == companion.getEmpty()) {
            onConfirmValue = (Function0<Unit>) () -> Unit.INSTANCE;
            $composer.updateRememberedValue(onConfirmValue);
         }
         Function0 onConfirm = (Function0) onConfirmValue;
         $composer.endReplaceGroup();
         ReimagineSettingsScreenKt.DeleteAccountConfirmationDialog(onDismiss, onConfirm, $composer, 54);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
