/*
 * Holds the credit monitoring prompt's three shared composable lambdas: a close icon and two
 * prompt-content variants, with three providers and with one. The static block creates INSTANCE,
 * then wraps each lambda class's INSTANCE with composableLambdaInstance under the key that body
 * also uses for tracing, so each getter returns one fixed wrapper for the life of the class.
 * Fields are assigned only in that block and are never reassigned in the code shown.
 */
package com.pritario.feature.identity.screens.creditmonitoringprompt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt
{
    @NotNull
    public static final ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt INSTANCE;
    /**
     * Each lambda field is non-null after class loading because the static block assigns all three
     * before any getter can run.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_1;
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_2;
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda_3;
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$itps_sdk_release() {
        return ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda_1;
    }
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$itps_sdk_release() {
        return ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda_2;
    }
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$itps_sdk_release() {
        return ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda_3;
    }
    
    static {
        // INSTANCE is set before the lambdas, so it exists even if wrapping a lambda fails during
        // class loading.
        INSTANCE = new ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt();
        // Keys 564790679, 865378521 and -230199362 are the same values the three bodies pass to
        // traceEventStart; changing one here without the other splits the pairing. Passing false
        // for the tracked flag fits bodies that capture no values, so the block never changes.
        ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(564790679, false, (Function2)ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$1.INSTANCE);
        ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(865378521, false, (Function2)ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$2.INSTANCE);
        ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-230199362, false, (Function2)ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$3.INSTANCE);
    }
}
