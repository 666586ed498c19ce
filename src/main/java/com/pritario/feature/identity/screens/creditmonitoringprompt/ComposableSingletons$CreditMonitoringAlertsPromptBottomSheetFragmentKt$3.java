/*
 * Provides a stateless composable lambda, shared through one INSTANCE, that renders
 * CreditMonitoringPromptContent for a single transaction provider with singular wording and a
 * "Start Monitoring" label. Each run builds a one-item provider list, takes two no-op callbacks
 * from remembered composer slots, creating them only when a slot is still empty, and hands all of
 * it to the content function. The holder class wraps INSTANCE under key -230199362, the same key
 * used for tracing here.
 */
package com.pritario.feature.identity.screens.creditmonitoringprompt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.itps.networking.api.models.TransactionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

final class ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$3 implements Function2 {
    public static final ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$3 INSTANCE = new ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$3();
    
    ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$3() {
        super();
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The skip test matches the other lambdas: body runs unless $changed & 3 equals 2 and the
        // composer reports skipping, so $changed = 6 with skipping on reaches skipToGroupEnd.
        if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-230199362, $changed, -1, "com.pritario.feature.identity.screens.creditmonitoringprompt.ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda-3.<anonymous> (CreditMonitoringAlertsPromptBottomSheetFragment.kt:474)");
            }
            // Builds one provider with id 1, a null third argument and a false flag; rebuilt on
            // every run because it is not stored in a remembered slot.
            final PersistentList<TransactionProvider> providers = ExtensionsKt.persistentListOf(new TransactionProvider[] { new TransactionProvider(Integer.valueOf(1), "Bank of America", null, Boolean.valueOf(false)) });
            final Composer.Companion companion = Composer.Companion_2;
            // Remembered no-op callbacks
            $composer.startReplaceGroup(-1940002319);
            Object firstAction = $composer.rememberedValue();
            // The Empty marker appears only before the slot has ever been written, so the no-op
            // lambda is created once and every recomposition reuses that same instance.
            if (firstAction == companion.getEmpty()) {
                firstAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(firstAction);
            }
            $composer.endReplaceGroup();
            // Uses a different key from the first group so the two callbacks occupy distinct
            // slots; the groups must open and close in this same order every run.
            $composer.startReplaceGroup(-1940001455);
            Object secondAction = $composer.rememberedValue();
            if (secondAction == companion.getEmpty()) {
                secondAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(secondAction);
            }
            $composer.endReplaceGroup();
            // The body text names one account, matching the single provider; the strings, list and
            // callbacks follow the same argument order as the three-provider variant, and the
            // final integer is passed unchanged.
            CreditMonitoringAlertsPromptBottomSheetFragmentKt.CreditMonitoringPromptContent("Protect your money by connecting your account today.", "We found this account in your credit alerts. Link it to get alerts for unusual, large, or unexpected transactions.", "Start Monitoring", providers, (Function0) firstAction, (Function0) secondAction, $composer, 221622);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
    }
}
