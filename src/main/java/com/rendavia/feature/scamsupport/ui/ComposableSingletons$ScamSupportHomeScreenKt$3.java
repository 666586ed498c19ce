/*
 * Renders one SupportStepItem for a SupportStep built from the localized step-one title,
 * description and label resources and a call-agent image, passing the integer 1 as the second
 * argument. Nothing is remembered here, so the step is rebuilt on each run.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.SupportStep;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportHomeScreen.kt */
final class ComposableSingletons$ScamSupportHomeScreenKt$3 implements Function2 {
    public static final ComposableSingletons$ScamSupportHomeScreenKt$3 INSTANCE = new ComposableSingletons$ScamSupportHomeScreenKt$3();

    ComposableSingletons$ScamSupportHomeScreenKt$3() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips to the group end only when the low two bits of $changed equal 2 and the composer
        // is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1418205854, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportHomeScreenKt.lambda-3.<anonymous> (ScamSupportHomeScreen.kt:823)");
            }
            // Flags 48 mark the literal 1 as static, and mask 4 makes the null third argument take
            // the function's default. The SupportStep constructor takes the image third and the
            // label fourth.
            ScamSupportHomeScreenKt.SupportStepItem(new SupportStep(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_step_1_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_step_1_description()), MR.images.INSTANCE.getScam_support_step1_call_agent(), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_step_1_label())), 1, null, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Bridge that casts its arguments and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
