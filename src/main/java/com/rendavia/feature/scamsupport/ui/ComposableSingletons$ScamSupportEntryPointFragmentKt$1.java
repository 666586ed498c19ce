/*
 * Renders ScamSupportEntryPointContent for a card in the ACTIVE state, built from the localized
 * screen title, tile subtitle and expert-help image, with a click handler that does nothing. The
 * handler is kept in a remembered slot, while the card state object is rebuilt every time the body
 * runs.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointCardState;
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointCardStats;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportEntryPointFragment.kt */
final class ComposableSingletons$ScamSupportEntryPointFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ScamSupportEntryPointFragmentKt$1 INSTANCE = new ComposableSingletons$ScamSupportEntryPointFragmentKt$1();

    ComposableSingletons$ScamSupportEntryPointFragmentKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer is
        // skipping; $changed 0 or 1 always renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1650880665, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportEntryPointFragmentKt.lambda-1.<anonymous> (ScamSupportEntryPointFragment.kt:251)");
            }
            // ScamSupportEntryPointCardState.ACTIVE selects the active variant; the title and
            // subtitle are Resource descriptions resolved from MR.strings at display time.
            ScamSupportEntryPointCardStats activeCardState = new ScamSupportEntryPointCardStats(ScamSupportEntryPointCardState.ACTIVE, ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_screen_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_tile_subtitle()), MR.images.INSTANCE.getScam_support_expert_help());
            Object onClick = $composer.rememberedValue();
            // The slot is empty only on first composition, when the no-op lambda is created and
            // stored for reuse.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // 48 marks the handler argument as static.
            ScamSupportEntryPointFragmentKt.ScamSupportEntryPointContent(activeCardState, (Function0) onClick, $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Bridge used when the lambda is called as a plain Function2; it casts both arguments and
     * returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
