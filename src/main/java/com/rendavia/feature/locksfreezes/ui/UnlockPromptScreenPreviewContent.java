/*
 * Composable body, kept as lambda_1 in ComposableSingletons$UnlockPromptScreenKt, that shows
 * UnlockPromptScreen in its content state. It wraps a Prompt made of a name and three URLs in
 * ViewState.Content, remembers four no-op callbacks in consecutive slots, and passes them to the
 * screen along with the state. Tracing brackets the work only while a trace is in progress, and
 * the whole body is skipped when the change flags allow it.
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

final class UnlockPromptScreenPreviewContent implements Function2<Composer, Integer, Unit> {
    public static final UnlockPromptScreenPreviewContent INSTANCE = new UnlockPromptScreenPreviewContent();

    UnlockPromptScreenPreviewContent() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the body only when the change flags' low two bits are 2 and the composer permits
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-155491223, i, -1, "com.rendavia.feature.locksfreezes.ui.ComposableSingletons$UnlockPromptScreenKt.lambda-1.<anonymous> (UnlockPromptScreen.kt:271)");
        }
        // The state is rebuilt on every composition rather than remembered, so each pass hands the
        // screen a new Content object.
        ViewState.Content content = new ViewState.Content<>(new UnlockPromptContent.Prompt("Capital One", "https://capitalone.com", "https://equifax.com", "https://experian.com"));
        // Each rememberedValue call reads the next slot, so the four callbacks must be fetched in
        // this fixed order on every pass or they would land in the wrong slots.
        Object remembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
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
        // Argument order follows the screen's parameters: the state, four callbacks, null, and the
        // composer, then the change and default masks the callee expects.
        UnlockPromptScreenKt.UnlockPromptScreen(content, firstCallback, secondCallback, thirdCallback, (Function0) remembered4, null, composer, 28080, 32);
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
