/*
 * Holds one shared composable lambda, built once in the static initializer, that renders the
 * dashboard screen body. The getter returns that same instance every time.
 */
package com.weldera.memberapp.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DashboardRootFragmentKt {
   @NotNull
   public static final ComposableSingletons$DashboardRootFragmentKt INSTANCE = new ComposableSingletons$DashboardRootFragmentKt();
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda_1;

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$WeldeRaMember_prodRelease() {
      return lambda_1;
   }

   static {
      // Registers the singleton body under key 144027432, the same key its trace events use.
      Function2 lambda = (Function2)ComposableLambdaKt.composableLambdaInstance(144027432, false, ComposableSingletons$DashboardRootFragmentKt$1.INSTANCE);
      lambda_1 = lambda;
   }
}
