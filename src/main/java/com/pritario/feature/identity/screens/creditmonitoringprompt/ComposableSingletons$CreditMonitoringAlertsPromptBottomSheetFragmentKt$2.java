/*
 * Provides a stateless composable lambda, shared through one INSTANCE, that renders
 * CreditMonitoringPromptContent with fixed strings and three transaction providers. Each run
 * builds the provider list, fetches two no-op callbacks from the composer's remembered slots,
 * creating them on first composition, and passes everything to the content function. The holder
 * class wraps INSTANCE under key 865378521, matching the trace key used here, so the content is
 * reachable only through getLambda_2$itps_sdk_release.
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

final class ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$2 implements Function2 {
    public static final ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$2 INSTANCE = new ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$2();
    
    ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$2() {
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
        // The body runs unless the low two bits of $changed are 2 and the composer allows
        // skipping; $changed = 2 with skipping on jumps to skipToGroupEnd.
        if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865378521, $changed, -1, "com.pritario.feature.identity.screens.creditmonitoringprompt.ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda-2.<anonymous> (CreditMonitoringAlertsPromptBottomSheetFragment.kt:440)");
            }
            // Builds providers with ids 1, 2 and 3, a null third argument and a false flag; the
            // list is not remembered, so a new one is created each time this body runs.
            final PersistentList<TransactionProvider> providers = ExtensionsKt.persistentListOf(new TransactionProvider[] { new TransactionProvider(Integer.valueOf(1), "Bank of America", null, Boolean.valueOf(false)), new TransactionProvider(Integer.valueOf(2), "Chase", null, Boolean.valueOf(false)), new TransactionProvider(Integer.valueOf(3), "American Express", null, Boolean.valueOf(false)) });
            final Composer.Companion companion = Composer.Companion_2;
            // Remembered no-op callbacks
            $composer.startReplaceGroup(847389744);
            // Reads the slot of the group just started; its value is tied to key 847389744, so
            // changing the key discards the stored callback.
            Object firstAction = $composer.rememberedValue();
            // On first composition the slot holds the Empty marker, so a lambda is created and
            // stored; later runs get the stored instance back, keeping the callback passed below
            // identical across recompositions.
            if (firstAction == companion.getEmpty()) {
                firstAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(firstAction);
            }
            $composer.endReplaceGroup();
            // A second group with its own key keeps this slot separate from the first, and each
            // startReplaceGroup must be closed by endReplaceGroup before the next one opens.
            $composer.startReplaceGroup(847390608);
            Object secondAction = $composer.rememberedValue();
            if (secondAction == companion.getEmpty()) {
                secondAction = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(secondAction);
            }
            $composer.endReplaceGroup();
            // The text speaks of accounts in the plural, fitting the three-provider list; the
            // single-provider variant uses singular wording instead.
            final String s = "We found these accounts in your credit alerts. Link them to get alerts for unusual, large, or unexpected transactions.";
            // Passes the three strings, then the provider list, then the two remembered callbacks
            // in the order they were created; the final integer goes through to the callee
            // unchanged.
            CreditMonitoringAlertsPromptBottomSheetFragmentKt.CreditMonitoringPromptContent("Protect your money by connecting your account today.", s, "Link Accounts", providers, (Function0) firstAction, (Function0) secondAction, $composer, 221622);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
    }
}
