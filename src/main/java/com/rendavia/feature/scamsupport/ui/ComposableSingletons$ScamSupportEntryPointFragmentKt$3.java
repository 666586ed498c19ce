/*
 * Renders ActiveCard for a card in the ACTIVE state with a do-nothing click handler and the
 * Android Context read from the composition. The card state is built from localized title and
 * subtitle resources and the expert-help image, and only the handler is remembered.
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
final class ComposableSingletons$ScamSupportEntryPointFragmentKt$3 implements Function2 {
    public static final ComposableSingletons$ScamSupportEntryPointFragmentKt$3 INSTANCE = new ComposableSingletons$ScamSupportEntryPointFragmentKt$3();

    ComposableSingletons$ScamSupportEntryPointFragmentKt$3() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1828950027, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamSupportEntryPointFragmentKt.lambda-3.<anonymous> (ScamSupportEntryPointFragment.kt:282)");
            }
            // Rebuilt on every run; nothing here is remembered.
            ScamSupportEntryPointCardStats activeCardState = new ScamSupportEntryPointCardStats(ScamSupportEntryPointCardState.ACTIVE, ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_screen_title()), ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_tile_subtitle()), MR.images.INSTANCE.getScam_support_expert_help());
            Object onClick = $composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                // Created once, while the slot still holds Composer.Empty, then reused.
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // consume reads LocalContext from the current composition, so this body must run
            // inside a composition that provides it, as an Android view or activity composition
            // does. 48 marks only the handler as static and leaves the Context argument unflagged.
            ScamSupportEntryPointFragmentKt.ActiveCard(activeCardState, (Function0) onClick, $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Casts to Composer and Number, calls the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
