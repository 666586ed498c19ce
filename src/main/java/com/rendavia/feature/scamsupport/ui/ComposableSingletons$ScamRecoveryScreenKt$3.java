/*
 * Builds a ClaimSection from a localized prompt and an ActionButton with a localized label, then
 * renders it through ClaimSection with a click handler that does nothing. That handler occupies
 * one remembered slot, so it is allocated only on first composition.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.ActionButton;
import com.rendavia.scamsupport.model.support.ClaimSection;

import dev.icerock.moko.resources.desc.ResourceStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamRecoveryScreen.kt */
final class ComposableSingletons$ScamRecoveryScreenKt$3 implements Function2 {
    public static final ComposableSingletons$ScamRecoveryScreenKt$3 INSTANCE = new ComposableSingletons$ScamRecoveryScreenKt$3();

    ComposableSingletons$ScamRecoveryScreenKt$3() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Renders unless the low two bits of $changed equal 2 while the composer is skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1959892776, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamRecoveryScreenKt.lambda-3.<anonymous> (ScamRecoveryScreen.kt:288)");
            }
            // ActionButton gets mask 2: its second argument is null and is replaced by the
            // declared default, and the trailing null fills the constructor's marker parameter.
            ClaimSection section = new ClaimSection(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_recovery_claim_prompt()), new ActionButton(ResourceStringDescKt.Resource(StringDesc.Companion, MR.strings.INSTANCE.getScamsupport_start_my_claim_button()), null, true, 2, null));
            Object onClick = $composer.rememberedValue();
            // Composer.Empty means the slot is new; the lambda is stored then and reused by later
            // recompositions.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // Mask 4 leaves the third argument to ClaimSection's default; 48 marks the handler as
            // static.
            ScamRecoveryScreenKt.ClaimSection(section, (Function0) onClick, null, $composer, 48, 4);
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
