/*
 * Renders CommonScamsPager with a null first argument and a constant link string, behind the
 * shared skip check and trace bracketing. ComposableSingletons$CommonScamsPagerKt wraps its
 * INSTANCE under key 1640188214, which is also the trace key used here.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CommonScamsPagerLambda1 implements Function2 {
   public static final CommonScamsPagerLambda1 INSTANCE = new CommonScamsPagerLambda1();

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
      // When the low two bits of changed are 2 and the composer may skip, the prior output is
      // reused; any other low-bit value renders the pager again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1640188214, changed, -1, "com.rendavia.scamprotect.compose.components.ComposableSingletons$CommonScamsPagerKt.lambda-1.<anonymous> (CommonScamsPager.kt:67)");
         }

         // The link is a constant, so every render passes the pager the same address, and the
         // default mask of 1 covers only the null first argument.
         CommonScamsPagerKt.CommonScamsPager(null, "https://support.example/sp/landing?docid=v20240730155357162", composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
