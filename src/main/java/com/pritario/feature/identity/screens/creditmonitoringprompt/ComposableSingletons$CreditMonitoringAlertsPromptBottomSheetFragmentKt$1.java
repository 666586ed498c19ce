/*
 * Provides a stateless composable lambda, shared through one INSTANCE, that draws a close icon
 * sized by a grid dimension and tinted with the theme's on-background color. The generic invoke
 * unboxes its arguments for the typed invoke, which draws the icon or skips the group. The holder
 * class wraps INSTANCE under key 564790679, matching the key this body passes to traceEventStart,
 * and resolves all resources through the composer on each run.
 */
package com.pritario.feature.identity.screens.creditmonitoringprompt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.avast.android.ui.compose.UiTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$1 INSTANCE = new ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$1();
    
    ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt$1() {
        super();
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Runs the body unless the low two bits of $changed equal 2 while the composer permits
        // skipping; for $changed = 6 with skipping on, 6 & 3 = 2, so the previous icon is kept.
        if (($changed & 0x3) != 0x2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(564790679, $changed, -1, "com.pritario.feature.identity.screens.creditmonitoringprompt.ComposableSingletons$CreditMonitoringAlertsPromptBottomSheetFragmentKt.lambda-1.<anonymous> (CreditMonitoringAlertsPromptBottomSheetFragment.kt:297)");
            }
            // The drawable and dimension come from the shared UI library's R class while the
            // string comes from this feature's R class; the two sets of ids are separate, so
            // swapping the qualifiers would resolve the wrong resources.
            final Painter painter = PainterResources_androidKt.painterResource(com.avast.android.ui.R.drawable.ui_ic_close, $composer, 0);
            // The resolved string becomes the icon's content description, so screen readers
            // announce it instead of the bare image.
            final String stringResource = StringResources_androidKt.stringResource(com.pritario.feature.identity.R.string.ll_credit_monitoring_prompt_close, $composer, 0);
            final long onBackground_0d7_KjU = UiTheme.INSTANCE.getColors($composer, UiTheme.$stable).getOnBackground_0d7_KjU();
            // size applies the grid_6 dimension to both width and height, giving a square icon,
            // and the on-background color read above is used as the tint.
            IconKt.Icon_ww6aTOc_3(painter, stringResource, SizeKt.size_3ABfNKs(Modifier.Companion_2, PrimitiveResources_androidKt.dimensionResource(com.avast.android.ui.R.dimen.grid_6, $composer, 0)), onBackground_0d7_KjU, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
    }
}
