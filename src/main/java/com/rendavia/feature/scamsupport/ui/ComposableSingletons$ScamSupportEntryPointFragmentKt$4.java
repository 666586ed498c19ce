/*
 * Renders UnavailableCard for a card in the UNAVAILABLE state, built from the localized title, the
 * localized unavailable subtitle and the expert-help image. It also passes a do-nothing click
 * handler and the Android Context from the composition. The handler is the only value kept in the
 * slot table.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointCardState;
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointCardStats;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamSupportEntryPointFragment.kt */
final class ComposableSingletons$ScamSupportEntryPointFragmentKt$4 implements Function2 {
    public static final ComposableSingletons$ScamSupportEntryPointFragmentKt$4 INSTANCE = new ComposableSingletons$ScamSupportEntryPointFragmentKt$4();

    ComposableSingletons$ScamSupportEntryPointFragmentKt$4() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips at skipToGroupEnd only when the low two bits of $changed equal 2 and the composer
        // is skipping; every other case renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-288006679, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportEntryPointFragmentKt.lambda-4.<anonymous> (ScamSupportEntryPointFragment.kt:299)");
            }
            // UNAVAILABLE selects the unavailable variant, paired with the unavailable subtitle
            // resource rather than the tile subtitle.
            ScamSupportEntryPointCardStats unavailableCardState = new ScamSupportEntryPointCardStats(ScamSupportEntryPointCardState.UNAVAILABLE, ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_screen_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_unavailable_subtitle()), MR.images.INSTANCE.getScam_support_expert_help());
            Object onClick = $composer.rememberedValue();
            // Composer.Empty signals the first composition, when the lambda is made and stored;
            // later passes reuse it.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // The Context comes from LocalContext via consume, so the body must run where that
            // local is provided; 48 flags the handler argument as static.
            ScamSupportEntryPointFragmentKt.UnavailableCard(unavailableCardState, (Function0) onClick, $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Returns Unit after delegating to the typed invoke.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
