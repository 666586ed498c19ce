/*
 * Composable body that shows TextButton with the label "0", a cached no-op click handler and the
 * theme's critical color. It reads the color from UiTheme on each run, so it follows the current
 * theme. It skips when the runtime reports unchanged input and allows skipping. The holder class
 * wraps it under key -973170425.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.avast.android.ui.compose.UiTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TextButtonKt$1 implements Function2 {
   public static final ComposableSingletons$TextButtonKt$1 INSTANCE = new ComposableSingletons$TextButtonKt$1();

   /**
    * Unboxes the changed flags, forwards them to the typed overload, and returns Unit for
    * Function2.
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
      // Only low bits equal to 2 combined with a skipping composer avoid running the body.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-973170425, changed, -1, "com.rendavia.idvault.compose.common.ComposableSingletons$TextButtonKt.lambda-1.<anonymous> (TextButton.kt:51)");
         }

         // The click handler gets its own replace group; the Empty check below creates it on first
         // composition only.
         composer.startReplaceGroup(-1834425404);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         composer.endReplaceGroup();
         String btnLabel = "0";
         int dirtyFlags = 432;
         // The first and fifth arguments are null, while the label, handler and critical color are
         // given explicitly; the color lookup needs the composer because theme values come from
         // composition.
         TextButtonKt.TextButton_uDo3WH8(null, btnLabel, onClick, UiTheme.INSTANCE.getColors(composer, UiTheme.$stable).getCritical_0d7_KjU(), null, composer, dirtyFlags, 17);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
