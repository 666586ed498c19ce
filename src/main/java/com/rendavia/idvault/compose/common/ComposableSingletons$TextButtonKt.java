/*
 * Holds one shared composable lambda around the text button body, keyed -973170425. It is created
 * at class load and handed out unchanged by getLambda_1$id_vault_release.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TextButtonKt {
   @NotNull
   public static final ComposableSingletons$TextButtonKt INSTANCE = new ComposableSingletons$TextButtonKt();
   /**
    * Static and built once from the body's INSTANCE, so every caller shares this single wrapper.
    */
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-973170425, false, ComposableSingletons$TextButtonKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$id_vault_release() {
      return lambda1;
   }
}
