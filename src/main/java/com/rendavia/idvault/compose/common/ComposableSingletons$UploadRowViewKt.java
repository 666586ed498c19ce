/*
 * Holds one shared composable lambda around the upload row body, keyed -2054866271. It is built
 * once at class load and returned by getLambda_1$id_vault_release.
 */
package com.rendavia.idvault.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$UploadRowViewKt {
   @NotNull
   public static final ComposableSingletons$UploadRowViewKt INSTANCE = new ComposableSingletons$UploadRowViewKt();
   /**
    * Created in static initialisation from the body's INSTANCE; every getter call returns this
    * same object.
    */
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2054866271, false, ComposableSingletons$UploadRowViewKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$id_vault_release() {
      return lambda1;
   }
}
