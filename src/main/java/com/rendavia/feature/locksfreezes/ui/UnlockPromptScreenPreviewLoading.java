/*
 * Composable body, kept as lambda_2 in ComposableSingletons$UnlockPromptScreenKt, that shows
 * UnlockPromptScreen in a loading state with no prompt supplied. The flow mirrors the content
 * variant: skip check, optional trace start, a fresh Loading state, four remembered no-op
 * callbacks, the screen call, then trace end.
 */
package com.rendavia.feature.locksfreezes.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.itps.kmp.core.utils.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class UnlockPromptScreenPreviewLoading implements Function2<Composer, Integer, Unit> {
    public static final UnlockPromptScreenPreviewLoading INSTANCE = new UnlockPromptScreenPreviewLoading();

    UnlockPromptScreenPreviewLoading() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Bits 0 and 1 of i carry the change status; the value 2, together with a composer that is
        // skipping, means the previous output can stand.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(602902141, i, -1, "com.rendavia.feature.locksfreezes.ui.ComposableSingletons$UnlockPromptScreenKt.lambda-2.<anonymous> (UnlockPromptScreen.kt:292)");
        }
        // No Prompt is given here, whereas lambda_3 wraps one in Loading; the two bodies differ
        // only in this argument and their trace key.
        ViewState.Loading loading = new ViewState.Loading<>(null, 1, null);
        Object remembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The first composition finds the Empty marker and stores a new lambda; afterwards the
        // same object is returned, so the screen sees stable callback references.
        if (remembered == companion.getEmpty()) {
            remembered = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 firstCallback = (Function0) remembered;
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == companion.getEmpty()) {
            remembered2 = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        Function0 secondCallback = (Function0) remembered2;
        Object remembered3 = composer.rememberedValue();
        if (remembered3 == companion.getEmpty()) {
            remembered3 = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered3);
        }
        Function0 thirdCallback = (Function0) remembered3;
        Object remembered4 = composer.rememberedValue();
        if (remembered4 == companion.getEmpty()) {
            remembered4 = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered4);
        }
        // The call has the same shape as in the content body, with the loading state first; the
        // trailing integers are the change and default masks.
        UnlockPromptScreenKt.UnlockPromptScreen(loading, firstCallback, secondCallback, thirdCallback, (Function0) remembered4, null, composer, 28080, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public  Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
