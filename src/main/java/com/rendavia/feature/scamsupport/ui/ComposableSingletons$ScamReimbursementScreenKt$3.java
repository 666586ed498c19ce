/*
 * Builds a ReimbursementInfoSection from raw English title and body text and a NavigationLink that
 * pairs raw link text with a chevron image. It renders the section with ReimbursementInfoSection
 * and a click handler that does nothing. The handler sits in one remembered slot and keeps its
 * identity across recompositions.
 */
package com.rendavia.feature.scamsupport.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamsupport.model.resources.MR;
import com.rendavia.scamsupport.model.support.NavigationLink;
import com.rendavia.scamsupport.model.support.ReimbursementInfoSection;

import dev.icerock.moko.resources.desc.RawStringDescKt;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ScamReimbursementScreen.kt */
final class ComposableSingletons$ScamReimbursementScreenKt$3 implements Function2 {
    public static final ComposableSingletons$ScamReimbursementScreenKt$3 INSTANCE = new ComposableSingletons$ScamReimbursementScreenKt$3();

    ComposableSingletons$ScamReimbursementScreenKt$3() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips the body only when the low two bits of $changed equal 2 and the composer is
        // skipping; otherwise it renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-813928293, $changed, -1, "com.rendavia.feature.scamsupport.ui.ComposableSingletons$ScamReimbursementScreenKt.lambda-3.<anonymous> (ScamReimbursementScreen.kt:398)");
            }
            // Raw descriptions display the given text unchanged in every locale, unlike Resource
            // descriptions, which are looked up in MR.strings.
            ReimbursementInfoSection section = new ReimbursementInfoSection(RawStringDescKt.Raw(StringDesc.Companion, "Your plan includes reimbursement"), RawStringDescKt.Raw(StringDesc.Companion, "If eligible, our experts will help you file a claim to cover losses up to $10,000."), new NavigationLink(RawStringDescKt.Raw(StringDesc.Companion, "See financial protection details"), MR.images.INSTANCE.getScam_support_chevron_right()));
            Object onClick = $composer.rememberedValue();
            // Composer.Empty marks a fresh slot, so the lambda is created and stored once.
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(onClick);
            }
            // Mask 4 defaults the third argument; 48 flags the handler as static.
            ScamReimbursementScreenKt.ReimbursementInfoSection(section, (Function0) onClick, null, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the flags with Number.intValue and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
