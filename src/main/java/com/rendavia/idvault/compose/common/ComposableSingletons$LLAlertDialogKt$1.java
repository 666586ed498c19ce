/*
 * Composable body that shows one fixed LLAlertDialog asking whether to delete local files, with a
 * title, a message and confirm and cancel labels taken from string resources. All three callbacks
 * do nothing. On each call it either skips, when the runtime reports unchanged input and allows
 * skipping, or runs and reads three no-op lambdas from remembered slots, creating them only the
 * first time. The holder class wraps this body once under the same key, -438340511.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.idvault.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LLAlertDialogKt$1 implements Function2 {
   public static final ComposableSingletons$LLAlertDialogKt$1 INSTANCE = new ComposableSingletons$LLAlertDialogKt$1();

   /**
    * The untyped Function2 entry point unboxes the changed flags and forwards them to the typed
    * overload; it returns Unit because Function2 must return a value.
    */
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
      // The body is skipped only when the low two bits equal 2 and the composer also allows
      // skipping; any other combination runs the body.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key the holder passes to composableLambdaInstance, so
            // trace events line up with that lambda.
            ComposerKt.traceEventStart(-438340511, changed, -1, "com.rendavia.idvault.compose.common.ComposableSingletons$LLAlertDialogKt.lambda-1.<anonymous> (LLAlertDialog.kt:68)");
         }

         int _dialogTitle = R.string.id_vault_delete_local_file_dialog_title;
         int _dialogMessage = R.string.id_vault_delete_local_files_dialog_description;
         int _confirmBtnLabel = R.string.id_vault_delete;
         int _dismissBtnLabel = R.string.id_vault_cancel;
         // Each remembered callback sits in its own replace group with a distinct key. The start
         // and end calls must stay paired and in this order, or later slot reads would fall out of
         // step.
         composer.startReplaceGroup(-38495066);
         Object remembered = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         // On first composition the slot holds the Empty sentinel, so a no-op lambda is stored;
         // later recompositions read back that same instance.
         if (remembered == composerCompanion.getEmpty()) {
            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function0 _onConfirm = (Function0)remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-38493914);
         remembered = composer.rememberedValue();
         if (remembered == composerCompanion.getEmpty()) {
            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function0 _onDismiss = (Function0)remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-38492794);
         remembered = composer.rememberedValue();
         if (remembered == composerCompanion.getEmpty()) {
            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function0 _onPositiveButtonClick = (Function0)remembered;
         composer.endReplaceGroup();
         // The dialog receives the four resource ids and the three cached callbacks, so pressing
         // either button has no visible effect here.
         LLAlertDialogKt.LLAlertDialog(null, _dialogTitle, _dialogMessage, _confirmBtnLabel, _dismissBtnLabel, _onConfirm, _onDismiss, _onPositiveButtonClick, composer, 14352384, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // When skipped, the composer jumps over this group and keeps whatever the dialog emitted
         // before.
         composer.skipToGroupEnd();
      }
   }
}
