/*
 * Holds a single shared composable lambda that wraps the alert dialog body under key -438340511.
 * It is created during static initialisation, and getLambda_1$id_vault_release hands out that same
 * object on every call.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LLAlertDialogKt {
   @NotNull
   public static final ComposableSingletons$LLAlertDialogKt INSTANCE = new ComposableSingletons$LLAlertDialogKt();
   /**
    * Built once when the class loads from the body's INSTANCE, so no new wrapper is made per
    * composition.
    */
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-438340511, false, ComposableSingletons$LLAlertDialogKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$id_vault_release() {
      return lambda1;
   }
}
