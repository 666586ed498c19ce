/*
 * Composable body that draws Switch in the checked state with the plain Modifier and a change
 * handler that ignores its Boolean argument. As a result, toggling never changes what is shown. It
 * skips when the runtime reports unchanged input and allows skipping. The holder class wraps it
 * under key -1516130003.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SwitchKt$1 implements Function2 {
   public static final ComposableSingletons$SwitchKt$1 INSTANCE = new ComposableSingletons$SwitchKt$1();

   /**
    * Unboxes the changed flags for the typed overload and returns Unit to satisfy Function2.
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
      // The skip branch is taken only for low bits equal to 2 with skipping allowed.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1516130003, changed, -1, "com.rendavia.idvault.compose.common.ComposableSingletons$SwitchKt.lambda-1.<anonymous> (Switch.kt:63)");
         }

         Modifier modifier = Modifier.Companion;
         // The handler is remembered inside its own replace group, so the same lambda instance is
         // reused on every recomposition after the first.
         composer.startReplaceGroup(-1130273851);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1<Boolean, Unit>) checked -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function1 onCheckedChange = (Function1)remembered;
         composer.endReplaceGroup();
         int dirtyFlags = 438;
         // The checked value is hard-wired to true, and the handler discards whatever value it
         // receives.
         SwitchKt.Switch(modifier, true, onCheckedChange, composer, dirtyFlags, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
