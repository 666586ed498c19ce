/*
 * Builds one ClaimProcessStep from a localized step label, an image, a localized title and
 * description, and an ActionButton with a localized call label. It then renders the step with
 * ClaimProcessStepCard and a click handler that does nothing. The handler is remembered, so only
 * the step object is rebuilt on each run.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.ActionButton;
import com.rendavia.scamsupport.model.support.ClaimProcessStep;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamReimbursementScreen.kt */
final class ComposableSingletons$ScamReimbursementScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ScamReimbursementScreenKt$2 INSTANCE = new ComposableSingletons$ScamReimbursementScreenKt$2();

    ComposableSingletons$ScamReimbursementScreenKt$2() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Runs the body unless the low two bits of $changed equal 2 and the composer reports
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2035177749, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamReimbursementScreenKt.lambda-2.<anonymous> (ScamReimbursementScreen.kt:378)");
            }
            // Every string here is a Resource description, read from MR.strings when displayed
            // rather than fixed text. In the ActionButton, mask 2 replaces the null second
            // argument with its default, and the last null is the constructor marker.
            ClaimProcessStep step = new ClaimProcessStep(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_step_1_label()), MR.images.INSTANCE.getScam_support_start_claim_report(), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_claim_step_1_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_claim_step_1_description()), new ActionButton(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_claim_call_us_button()), null, true, 2, null));
            Object onClick = $composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // Mask 4 means the third argument is left to the card's default; 48 marks the handler
            // argument as static.
            ScamReimbursementScreenKt.ClaimProcessStepCard(step, (Function0) onClick, null, $composer, 48, 4);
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
