/*
 * Builds one RecoveryStep from a fixed image and two raw English strings, then renders it with
 * RecoveryStepCard and an index callback that ignores its argument. The callback is remembered
 * once, so its reference stays the same across recompositions.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.RecoveryStep;

import dev.icerock.moko.resources.desc.RawStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: GetHelpScreen.kt */
final class ComposableSingletons$GetHelpScreenKt$2 implements Function2 {
    public static final ComposableSingletons$GetHelpScreenKt$2 INSTANCE = new ComposableSingletons$GetHelpScreenKt$2();

    ComposableSingletons$GetHelpScreenKt$2() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Runs the body unless the low two bits of $changed are 2 and the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1692612334, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$GetHelpScreenKt.lambda-2.<anonymous> (GetHelpScreen.kt:367)");
            }
            // Raw string descriptions show the literal text as given, unlike Resource
            // descriptions, which are looked up in MR.strings and so follow the device locale.
            RecoveryStep step = new RecoveryStep(MR.images.INSTANCE.getScam_support_get_help_img1(), RawStringDescKt.Raw(StringDesc.Companion, "Stop all communication"), RawStringDescKt.Raw(StringDesc.Companion, "Immediately cut off contact with the scammer. Avoid responding to any messages, calls, or emails from them."));
            Object onStepClick = $composer.rememberedValue();
            if (onStepClick == Composer.Companion.getEmpty()) {
                // Receives an Integer and discards it, returning Unit.
                onStepClick = (Function1<Integer, Unit>) index -> Unit.INSTANCE;
                $composer.updateRememberedValue(onStepClick);
            }
            // The trailing 4 sets the bit for the third argument, so the null there is replaced by
            // RecoveryStepCard's own default; 48 marks the remembered callback as static.
            GetHelpScreenKt.RecoveryStepCard(step, (Function1) onStepClick, null, $composer, 48, 4);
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
