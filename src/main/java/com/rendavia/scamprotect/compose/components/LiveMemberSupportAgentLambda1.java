/*
 * Renders LiveMemberSupportAgent with both of its leading arguments null, behind the shared skip
 * check and trace bracketing. ComposableSingletons$LiveMemberSupportAgentKt wraps its INSTANCE
 * under key 439263446, which is also the trace key used here.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LiveMemberSupportAgentLambda1 implements Function2 {
   public static final LiveMemberSupportAgentLambda1 INSTANCE = new LiveMemberSupportAgentLambda1();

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
      // Skipping needs both conditions: changed & 3 equal to 2 and a composer that reports it may
      // skip; otherwise the agent view is rendered.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(439263446, changed, -1, "com.rendavia.scamprotect.compose.components.ComposableSingletons$LiveMemberSupportAgentKt.lambda-1.<anonymous> (LiveMemberSupportAgent.kt:97)");
         }

         // A default mask of 3 has its two low bits set, one for each of the two null arguments.
         LiveMemberSupportAgentKt.LiveMemberSupportAgent(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
