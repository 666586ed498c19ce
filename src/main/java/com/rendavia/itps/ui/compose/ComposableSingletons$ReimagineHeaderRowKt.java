/*
 * Wraps the singleton header-row function object once in a static Compose lambda instance under a
 * fixed key. getLambda_1$ui_release returns that one cached lambda to every caller.
 */
package com.rendavia.itps.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ReimagineHeaderRowKt {
   @NotNull
   public static final ComposableSingletons$ReimagineHeaderRowKt INSTANCE = new ComposableSingletons$ReimagineHeaderRowKt();
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1763335669, false, ComposableSingletons$ReimagineHeaderRowKt$1.INSTANCE);

   ComposableSingletons$ReimagineHeaderRowKt() {
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$ui_release() {
      return lambda_1;
   }
}
