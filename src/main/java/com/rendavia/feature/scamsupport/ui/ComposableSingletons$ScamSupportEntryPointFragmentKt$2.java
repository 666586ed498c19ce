/*
 * Renders ScamSupportEntryPointError with an error payload made of the localized screen title, the
 * localized service-unavailable message and the expert-help image, plus a click handler that does
 * nothing. The handler is remembered, so its identity survives recomposition.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportErrorData;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportEntryPointFragment.kt */
final class ComposableSingletons$ScamSupportEntryPointFragmentKt$2 implements Function2 {
    public static final ComposableSingletons$ScamSupportEntryPointFragmentKt$2 INSTANCE = new ComposableSingletons$ScamSupportEntryPointFragmentKt$2();

    ComposableSingletons$ScamSupportEntryPointFragmentKt$2() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Renders unless the low two bits of $changed are 2 and the composer is skipping, in which
        // case control jumps to skipToGroupEnd.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-747203414, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportEntryPointFragmentKt.lambda-2.<anonymous> (ScamSupportEntryPointFragment.kt:267)");
            }
            // Built fresh on every run; only the click handler below is remembered.
            ScamSupportErrorData errorData = new ScamSupportErrorData(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_screen_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_service_unavailable()), MR.images.INSTANCE.getScam_support_expert_help());
            Object onClick = $composer.rememberedValue();
            // A Composer.Empty result means this slot has never been written, so the lambda is
            // created and stored now.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // 48 marks the second argument, the handler, as static.
            ScamSupportEntryPointFragmentKt.ScamSupportEntryPointError(errorData, (Function0) onClick, $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Casts its arguments and returns Unit; an argument of the wrong type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
