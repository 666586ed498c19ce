/*
 * Composable body that shows ScanningFilesView with a null first argument, two zero values and a
 * cached no-op callback. It runs unless the runtime reports unchanged input and allows skipping;
 * in that case the composer jumps past the group. The holder class wraps it under key 911520572.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ScanningViewKt$1 implements Function2 {
   public static final ComposableSingletons$ScanningViewKt$1 INSTANCE = new ComposableSingletons$ScanningViewKt$1();

   /**
    * Unboxes the changed flags and forwards them to the typed overload, then returns Unit as
    * Function2 requires.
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
      // Only low bits equal to 2 together with a skipping composer lead to the skip branch; every
      // other case recomposes.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(911520572, changed, -1, "com.rendavia.idvault.compose.common.ComposableSingletons$ScanningViewKt.lambda-1.<anonymous> (ScanningView.kt:125)");
         }

         // The callback lives in its own replace group, so its remembered slot stays at the same
         // position across recompositions.
         composer.startReplaceGroup(784949731);
         Object remembered = composer.rememberedValue();
         // The Empty sentinel means this is the first composition; the no-op lambda is stored once
         // and reused afterwards.
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function0 callback = (Function0)remembered;
         composer.endReplaceGroup();
         int dirtyFlags = 3504;
         ScanningViewKt.ScanningFilesView(null, 0, 0, callback, composer, dirtyFlags, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
