/*
 * Holds eight composable lambdas that are built once, when the class is initialized, and hands
 * them out through getters. Every caller therefore gets the same instances instead of a new one
 * per composition. Each field wraps one CreditDashboardTileLambda singleton with
 * composableLambdaInstance under a fixed key. The fields are private and assigned only in the
 * static initializer, so after class initialization they are never reassigned. Any access to
 * INSTANCE or a getter triggers that initialization first, so a getter never returns an unset
 * field.
 */
package com.rendavia.feature.credit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CreditDashboardTileFragmentKt {
   @NotNull
   public static final ComposableSingletons$CreditDashboardTileFragmentKt INSTANCE = new ComposableSingletons$CreditDashboardTileFragmentKt();
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda1;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda2;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda3;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda4;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda5;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda6;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda7;
   @NotNull
   private static Function2<Composer, Integer, Unit> lambda8;

   private ComposableSingletons$CreditDashboardTileFragmentKt() {
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$credit_android_feature_release() {
      return lambda1;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_2$credit_android_feature_release() {
      return lambda2;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_3$credit_android_feature_release() {
      return lambda3;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_4$credit_android_feature_release() {
      return lambda4;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_5$credit_android_feature_release() {
      return lambda5;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_6$credit_android_feature_release() {
      return lambda6;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_7$credit_android_feature_release() {
      return lambda7;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_8$credit_android_feature_release() {
      return lambda8;
   }

   static {
      // Each key given here is the same number that the wrapped lambda later passes to
      // traceEventStart, for example -502928723 for lambda1 and CreditDashboardTileLambda1. A new
      // entry needs its own key, repeated in its lambda's trace call. All eight entries pass false
      // as the second argument.
      lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-502928723, false, CreditDashboardTileLambda1.INSTANCE);
      lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(44411049, false, CreditDashboardTileLambda2.INSTANCE);
      lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1273836964, false, CreditDashboardTileLambda3.INSTANCE);
      lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(33225477, false, CreditDashboardTileLambda4.INSTANCE);
      lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1499706692, false, CreditDashboardTileLambda5.INSTANCE);
      lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1827026572, false, CreditDashboardTileLambda6.INSTANCE);
      lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-399071012, false, CreditDashboardTileLambda7.INSTANCE);
      lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-195270704, false, CreditDashboardTileLambda8.INSTANCE);
   }
}
