/*
 * Renders ScamProcessPager with both of its leading arguments null, behind the shared skip check
 * and trace bracketing. ComposableSingletons$ScamProcessPagerKt wraps its INSTANCE under key
 * 1863908246, which is also the trace key used here.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScamProcessPagerLambda1 implements Function2 {
   public static final ScamProcessPagerLambda1 INSTANCE = new ScamProcessPagerLambda1();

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
      // For example, changed 2 with a skipping composer jumps to the group end, while changed 0
      // always renders the pager.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1863908246, changed, -1, "com.rendavia.scamprotect.compose.components.ComposableSingletons$ScamProcessPagerKt.lambda-1.<anonymous> (ScamProcessPager.kt:58)");
         }

         // A default mask of 3 has its two low bits set, one for each of the two null arguments.
         ScamProcessPagerKt.ScamProcessPager(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
