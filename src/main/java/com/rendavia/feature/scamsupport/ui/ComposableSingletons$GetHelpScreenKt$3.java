/*
 * Builds a ReimbursementSection from raw English title and body text plus an ActionButton, and
 * renders it with ReimbursementSection and a click handler that does nothing. The handler lives in
 * one remembered slot, so it is created only on first composition.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.support.ActionButton;
import com.rendavia.scamsupport.model.support.ReimbursementSection;

import dev.icerock.moko.resources.desc.RawStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: GetHelpScreen.kt */
final class ComposableSingletons$GetHelpScreenKt$3 implements Function2 {
    public static final ComposableSingletons$GetHelpScreenKt$3 INSTANCE = new ComposableSingletons$GetHelpScreenKt$3();

    ComposableSingletons$GetHelpScreenKt$3() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped at skipToGroupEnd only when the low two bits of $changed equal 2 and
        // the composer is skipping; any other combination renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-467989870, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$GetHelpScreenKt.lambda-3.<anonymous> (GetHelpScreen.kt:384)");
            }
            // In the ActionButton call, the 2 is a default mask. Its bit 1 is set, so the second
            // constructor argument, passed as null, takes its declared default, and the final null
            // fills the marker slot of that constructor.
            ReimbursementSection section = new ReimbursementSection(RawStringDescKt.Raw(StringDesc.Companion, "Your plan includes reimbursement"), RawStringDescKt.Raw(StringDesc.Companion, "Lost money in a scam? We're here to guide you through recovery. If eligible, our experts will help you file a claim to cover losses up to $10,000."), new ActionButton(RawStringDescKt.Raw(StringDesc.Companion, "Get started on recovery"), null, true, 2, null));
            Object onClick = $composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // Mask 4 leaves the third argument to its default; 48 flags the remembered handler as
            // static.
            GetHelpScreenKt.ReimbursementSection(section, (Function0) onClick, null, $composer, 48, 4);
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
