/*
 * Holds one shared composable lambda around the scanning view body, keyed 911520572. It is created
 * at class load and returned unchanged by getLambda_1$id_vault_release.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ScanningViewKt {
   @NotNull
   public static final ComposableSingletons$ScanningViewKt INSTANCE = new ComposableSingletons$ScanningViewKt();
   /**
    * Static and built once from the body's INSTANCE, so every caller of the getter gets this same
    * wrapper.
    */
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(911520572, false, ComposableSingletons$ScanningViewKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$id_vault_release() {
      return lambda1;
   }
}
