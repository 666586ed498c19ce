/*
 * Composable body, kept as lambda_3 in ComposableSingletons$UnlockPromptScreenKt, that shows
 * UnlockPromptScreen loading while a prompt is already known. It wraps the same Prompt values as
 * the content body inside ViewState.Loading, so the screen receives both the loading state and the
 * prompt data. Four no-op callbacks are remembered in order and passed with it, inside an optional
 * trace section.
 */
package com.rendavia.feature.locksfreezes.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.itps.kmp.core.utils.ViewState;
import com.rendavia.locksfreezes.model.unlock.UnlockPromptContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class UnlockPromptScreenPreviewLoadingWithPrompt implements Function2<Composer, Integer, Unit> {
    public static final UnlockPromptScreenPreviewLoadingWithPrompt INSTANCE = new UnlockPromptScreenPreviewLoadingWithPrompt();

    UnlockPromptScreenPreviewLoadingWithPrompt() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skipping returns before any slot is read, so the remembered callbacks are left untouched
        // on that pass.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the key of lambda_3 in the singletons holder; the info string
            // only labels the trace output.
            ComposerKt.traceEventStart(1024712795, i, -1, "com.rendavia.feature.locksfreezes.ui.ComposableSingletons$UnlockPromptScreenKt.lambda-3.<anonymous> (UnlockPromptScreen.kt:306)");
        }
        // The Prompt takes fixed strings, a name followed by three URLs, and the Loading state is
        // built anew on each pass.
        ViewState.Loading loading = new ViewState.Loading<>(new UnlockPromptContent.Prompt("Capital One", "https://capitalone.com", "https://equifax.com", "https://experian.com"));
        Object remembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Comparing against the Empty marker from Composer.Companion separates a slot being filled
        // for the first time from a recomposition that reads a stored value.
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
        // The loading state goes first, then the four remembered callbacks in slot order, the null
        // argument, the composer and the masks.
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
