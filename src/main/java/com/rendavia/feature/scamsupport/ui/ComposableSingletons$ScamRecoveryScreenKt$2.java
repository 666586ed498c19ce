/*
 * Renders one DetailedRecoveryStepItem for a step built from a bank icon and localized title and
 * description strings. No callback is passed and nothing is remembered here.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.DetailedRecoveryStep;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamRecoveryScreen.kt */
final class ComposableSingletons$ScamRecoveryScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ScamRecoveryScreenKt$2 INSTANCE = new ComposableSingletons$ScamRecoveryScreenKt$2();

    ComposableSingletons$ScamRecoveryScreenKt$2() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips to the group end only when the low two bits of $changed are 2 and the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1299870061, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamRecoveryScreenKt.lambda-2.<anonymous> (ScamRecoveryScreen.kt:274)");
            }
            // Resource descriptions are resolved from MR.strings when shown, so the text follows
            // the app's localization. Flags 0 leave the step argument unmarked, and mask 2 makes
            // the callee use its default for the null second argument. The step object is created
            // anew on each run.
            ScamRecoveryScreenKt.DetailedRecoveryStepItem(new DetailedRecoveryStep(MR.images.INSTANCE.getScam_support_bank_icon(), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_recovery_contact_financial_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_recovery_contact_financial_description())), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
