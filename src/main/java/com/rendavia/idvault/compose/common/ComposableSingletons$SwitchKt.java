/*
 * Holds one shared composable lambda around the switch body, keyed -1516130003. It is built once
 * at class load and returned by getLambda_1$id_vault_release.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SwitchKt {
   @NotNull
   public static final ComposableSingletons$SwitchKt INSTANCE = new ComposableSingletons$SwitchKt();
   /**
    * Created in static initialisation from the body's INSTANCE; each getter call returns this same
    * object.
    */
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1516130003, false, ComposableSingletons$SwitchKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$id_vault_release() {
      return lambda1;
   }
}
