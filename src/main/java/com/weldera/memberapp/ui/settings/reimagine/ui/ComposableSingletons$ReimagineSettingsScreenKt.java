/*
 * Holds one shared composable lambda: lambda_1 wraps the singleton body from
 * ComposableSingletons$ReimagineSettingsScreenKt$1 through composableLambdaInstance, using the
 * same key that body passes to traceEventStart, and the getter returns that single object.
 */
package com.weldera.memberapp.ui.settings.reimagine.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ReimagineSettingsScreenKt {
   @NotNull
   public static final ComposableSingletons$ReimagineSettingsScreenKt INSTANCE = new ComposableSingletons$ReimagineSettingsScreenKt();
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(156942402, false, ComposableSingletons$ReimagineSettingsScreenKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$WeldeRaMember_prodRelease() {
      return lambda_1;
   }
}
