/*
 * Composable body that shows UploadingRowView with the plain Modifier, the values 3 and 7, and a
 * cached no-op callback. It runs unless the runtime reports unchanged input and allows skipping,
 * in which case the composer jumps to the end of the group. The holder class wraps it under key
 * -2054866271.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$UploadRowViewKt$1 implements Function2 {
   public static final ComposableSingletons$UploadRowViewKt$1 INSTANCE = new ComposableSingletons$UploadRowViewKt$1();

   /**
    * Unboxes the changed flags, forwards them to the typed overload, and returns Unit as Function2
    * requires.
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
      // The body is skipped only for low bits equal to 2 with skipping allowed; anything else
      // recomposes.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2054866271, changed, -1, "com.rendavia.idvault.compose.common.ComposableSingletons$UploadRowViewKt.lambda-1.<anonymous> (UploadRowView.kt:124)");
         }

         Modifier modifier = Modifier.Companion;
         // The callback's replace group keeps its remembered slot in a fixed place, so the same
         // no-op lambda is read back on later runs.
         composer.startReplaceGroup(-809531605);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function0 callback = (Function0)remembered;
         composer.endReplaceGroup();
         int dirtyFlags = 3510;
         // The two numbers are fixed, so this row always renders the same state, and tapping it
         // does nothing.
         UploadRowViewKt.UploadingRowView(modifier, 3, 7, callback, composer, dirtyFlags, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
