/*
 * Holds one composable lambda that wraps CommonScamsPagerLambda1.INSTANCE, built once when the
 * class loads. The getter returns that same object to every caller.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CommonScamsPagerKt {
   @NotNull
   public static final ComposableSingletons$CommonScamsPagerKt INSTANCE = new ComposableSingletons$CommonScamsPagerKt();
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1640188214, false, CommonScamsPagerLambda1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$scam_protect_release() {
      return lambda1;
   }
}
