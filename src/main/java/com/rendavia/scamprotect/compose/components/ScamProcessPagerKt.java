/*
 * Builds a three-step scam case process carousel in Jetpack Compose. ScamProcessPager loads the
 * icons, titles and descriptions for each step from resources and wraps them as CarouselSlideData.
 * It hands them to CarouselCard along with the theme typography and test tags, then adds a
 * fixed-height spacer below. The optional str value is formatted into the first step's description
 * and also stored on that slide. Both composables follow the restart-group pattern: they open a
 * group, may skip the body when inputs are unchanged, and register a lambda that reruns them.
 * ScamProcessPagerPreview renders a stored content lambda inside UiTheme for the design preview.
 */
package com.rendavia.scamprotect.compose.components;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.tooling.preview.Preview;

import com.avast.android.ui.compose.UiTheme;
import com.avast.android.ui.compose.UiThemeInteropKt;
import com.rendavia.weldera.util.ContextExtensionsKt;
import com.rendavia.scamprotect.R;
import com.rendavia.scamprotect.util.ScamProtectTestTags;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class ScamProcessPagerKt {
    /**
     * Both optional parameters are driven by i2, the default mask: bit value 1 means modifier was
     * omitted and 2 means str was omitted. The int i carries the caller's change flags, with
     * modifier in the slot masked by 14 and str in the slot masked by 112.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ScamProcessPager(@Nullable Modifier modifier, @Nullable String str, @Nullable Composer composer, final int i, final int i2) {
        Modifier modifier2;
        int i3 = i;
        String str2;
        Composer composer2;
        Composer startRestartGroup = composer.startRestartGroup(600965022);
        // A defaulted parameter is marked static (6 for modifier, 48 for str), so it never forces
        // a rerun. Otherwise, if the caller sent no flag, the composer is asked whether the value
        // changed, which yields 4 or 32 when it did and 2 or 16 when it did not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
            str2 = str;
        } else {
            str2 = str;
            if ((i & 48) == 0) {
                i3 |= startRestartGroup.changed(str2) ? 32 : 16;
            }
        }
        // The mask 19 keeps bit 0 plus the low "same" bit of each slot. The body may be skipped
        // only at 18, meaning both parameters are unchanged or static and no rerun is forced, and
        // only while the composer is skipping. For example, i = 0, i2 = 0 and two unchanged values
        // give i3 = 2 | 16 = 18.
        if ((i3 & 19) != 18 || !startRestartGroup.getSkipping()) {
            // Defaults are resolved only on the executing path: Modifier.Companion for modifier
            // and null for str.
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            String str3 = (i2 & 2) != 0 ? null : str2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(600965022, i3, -1, "com.rendavia.scamprotect.compose.components.ScamProcessPager (ScamProcessPager.kt:19)");
            }
            // Only the first slide depends on str3; slides two and three come purely from
            // resources.
            CarouselSlideData[] carouselSlideDataArr = new CarouselSlideData[3];
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int i5 = R.string.scam_protect_scam_case_process_title;
            String stringResource = StringResources_androidKt.stringResource(i5, startRestartGroup, 0);
            // getText formats the step-one description with str3, which is also passed as the
            // slide's fifth constructor argument. The trailing 8 and null follow Kotlin's
            // default-argument constructor convention and leave the fourth parameter at its
            // default, while the other slides pass 24 to default both the fourth and fifth.
            carouselSlideDataArr[0] = new CarouselSlideData(R.drawable.scam_protect_ic_call_live_support, StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_one_title, startRestartGroup, 0), ContextExtensionsKt.getText(context, R.string.scam_protect_scam_case_process_step_one_description, str3), null, str3, 8, null);
            carouselSlideDataArr[1] = new CarouselSlideData(R.drawable.scam_protect_ic_complete_the_identity_theft_claims_kit, StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_two_title, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_two_description, startRestartGroup, 0), null, null, 24, null);
            carouselSlideDataArr[2] = new CarouselSlideData(R.drawable.scam_protect_ic_sync_with_your_dedicated_restoration_specialist, StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_three_title, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_three_description, startRestartGroup, 0), null, null, 24, null);
            List listOf = CollectionsKt.listOf(carouselSlideDataArr);
            String string = ScamProtectTestTags.SCAM_PROTECT_HOW_SCAM_WORKS_TITLE;
            UiTheme uiTheme = UiTheme.INSTANCE;
            int i6 = UiTheme.$stable;
            TextStyle h4 = uiTheme.getTypography(startRestartGroup, i6).getH4();
            TextStyle body2 = uiTheme.getTypography(startRestartGroup, i6).getBody2();
            String string2 = ScamProtectTestTags.SCAM_PROTECT_HOW_SCAM_WORKS_CAROUSEL_TITLE;
            String string3 = ScamProtectTestTags.SCAM_PROTECT_HOW_SCAM_WORKS_CAROUSEL_DESCRIPTION;
            composer2 = startRestartGroup;
            // Only the modifier's slot bits (i3 & 14) are forwarded, because modifier2 is the one
            // argument passed straight through from this function's own parameters.
            CarouselCardKt.CarouselCard_WFg6xJo(modifier2, stringResource, string, null, null, null, listOf, true, h4, body2, 0, null, string2, string3, composer2, (i3 & 14) | 12583296, 3456, 3128);
            int i7 = com.avast.android.ui.R.dimen.grid_5;
            // The spacer is emitted as a sibling after the card, so it lands in the caller's
            // layout rather than inside the card.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(i7, composer2, 0)), composer2, 0);
            // Keeps the resolved str for the restart lambda below.
            str2 = str3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the earlier emitted content in place, and the raw arguments are kept
            // for the restart lambda.
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
            str2 = str;
        }
        // When a scope is returned, its lambda reruns this function with the captured arguments,
        // the original flags with bit 0 set through updateChangedFlags, and the same default mask,
        // so omitted parameters resolve to their defaults again.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final String str4 = str2;
            endRestartGroup.updateScope((composer3, i8) -> {
                ScamProcessPagerKt.ScamProcessPager(modifier3, str4, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes no parameters, so it may skip only when the caller passed no flags at all; its restart
     * lambda replays it with bit 0 set.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(showBackground = true)
    public static final void ScamProcessPagerPreview(@Nullable Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(189257664);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(189257664, i, -1, "com.rendavia.scamprotect.compose.components.ScamProcessPagerPreview (ScamProcessPager.kt:56)");
            }
            UiThemeInteropKt.UiTheme(ComposableSingletons$ScamProcessPagerKt.INSTANCE.getLambda_1$scam_protect_release(), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> {
                ScamProcessPagerKt.ScamProcessPagerPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
