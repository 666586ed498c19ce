/*
 * Builds a scam-education carousel: resolves a title, a styled subtitle and four slides (image,
 * title, description) from resources, hands them with theme typography and a colon-joined event
 * key to CarouselCard, then adds a fixed-height spacer below it. CommonScamsPager tracks in a
 * bitmask whether its two parameters changed and skips the whole body when neither did. It
 * registers a restart lambda that re-runs it with the resolved values. The preview wraps prepared
 * content in UiTheme.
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
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.tooling.preview.Preview;

import com.avast.android.ui.compose.UiTheme;
import com.avast.android.ui.compose.UiThemeInteropKt;
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants;
import com.rendavia.scamprotect.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Top-level composables for the common-scams section plus a preview entry point.
 */
public final class CommonScamsPagerKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CommonScamsPager(
        @Nullable Modifier modifier,
        @Nullable String intro_description,
        @Nullable Composer $composer,
        int $changed,
        int $default
    ) {
        // The group key must match the one passed to traceEventStart so tooling can pair them.
        Composer composer = $composer.startRestartGroup(80262718);

        // Track which parameters changed since the last composition
        int dirty = $changed;
        // Modifier state lives in bits 1–2 (mask 6): 4 means changed, 2 means unchanged; a
        // defaulted parameter sets both.
        Modifier modifierValue = modifier;
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            // Only asks the composer when the caller left these bits unset, so known states from
            // the caller are reused.
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // Same scheme as modifier, shifted to bits 4–5 (mask 48), giving 32 for changed and 16 for
        // unchanged.
        String introDescriptionValue = intro_description;
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composer.changed(intro_description) ? 32 : 16;
        }
        // Mask 19 covers bit 0 plus the "unchanged" bits of both parameters; e.g. modifier
        // unchanged (2) and description unchanged (16) give 18, so the body is skipped, while a
        // forced rerun sets bit 0 and yields 19, which runs it.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip check, so a skipped call keeps the
            // passed values for the restart lambda.
            if (($default & 1) != 0) {
                modifierValue = Modifier.Companion_2;
            }
            if (($default & 2) != 0) {
                introDescriptionValue = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(80262718, dirty, -1, "com.rendavia.scamprotect.compose.components.CommonScamsPager (CommonScamsPager.kt:20)");
            }
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String scam_protect_common_scam_title = StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_title, composer, 0);
            // Context.getText keeps any styling spans in the resource, unlike stringResource
            // above, which yields a plain String.
            CharSequence text = localContext.getText(R.string.scam_protect_common_scam_subtitle);
            // Slide order here is the order shown in the carousel; adding a slide means adding a
            // drawable plus a title and description resource.
            List listListOf = CollectionsKt.listOf((Object[]) new CarouselSlideData[]{new CarouselSlideData(R.drawable.scam_protect_ic_phishing_scam, StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_one_title, composer, 0), StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_one_description, composer, 0), null, null, 24, null), new CarouselSlideData(R.drawable.scam_protect_ic_tech_support_scam, StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_two_title, composer, 0), StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_two_description, composer, 0), null, null, 24, null), new CarouselSlideData(R.drawable.scam_protect_ic_family_emergency, StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_three_title, composer, 0), StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_three_description, composer, 0), null, null, 24, null), new CarouselSlideData(R.drawable.scam_protect_ic_loan_investment, StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_four_title, composer, 0), StringResources_androidKt.stringResource(R.string.scam_protect_common_scam_four_description, composer, 0), null, null, 24, null)});
            UiTheme uiTheme = UiTheme.INSTANCE;
            int themeStable = UiTheme.$stable;
            // The last two flags copy change bits: dirty & 14 keeps modifier bits in slot 0, and
            // dirty << 12 masked by 458752 moves description bits 4–6 up to bits 16–18, the slot
            // for the sixth argument. The event key reads subsection:screen:event.
            CarouselCardKt.CarouselCard_WFg6xJo(modifierValue, scam_protect_common_scam_title, "scam_protect_education_title", text, "scam_protect_education_subtitle", introDescriptionValue, listListOf, false, uiTheme.getTypography(composer, themeStable).getH4(), uiTheme.getTypography(composer, themeStable).getBody2(), TextAlign.Companion.getStart_e0LSkKk(), WeldeRaIdentityConstants.SubSection.SCAM_PROTECT.getValue() + ":" + WeldeRaIdentityConstants.ScreenName.MAIN.getValue() + ":" + WeldeRaIdentityConstants.EventName.SCAM_PROTECT_EDUCATION_SECTION_TAPPED.getValue(), "scam_protect_education_carousel_title", "scam_protect_education_carousel_description", composer, (dirty & 14) | 24960 | (458752 & (dirty << 12)), 3456, 128);
            // Fixed vertical gap of the grid_5 dimension below the card, independent of the passed
            // modifier.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, PrimitiveResources_androidKt.dimensionResource(com.avast.android.ui.R.dimen.grid_5, composer, 0)), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition, in which
        // case no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved values, so a rerun keeps defaults that were applied rather
            // than re-resolving them.
            Modifier capturedModifier = modifierValue;
            String capturedIntroDescription = introDescriptionValue;
            scope.updateScope((nextComposer, force) -> CommonScamsPager$lambda$0(capturedModifier, capturedIntroDescription, $changed, $default, nextComposer, force));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(showBackground = true)
    public static final void CommonScamsPagerPreview(@Nullable Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-34462368);
        // With no change flags from the caller and skipping allowed, the preview body is not
        // re-emitted.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-34462368, $changed, -1, "com.rendavia.scamprotect.compose.components.CommonScamsPagerPreview (CommonScamsPager.kt:65)");
            }
            // Content comes from a shared singleton lambda so each preview composition reuses the
            // same instance.
            UiThemeInteropKt.UiTheme(ComposableSingletons$CommonScamsPagerKt.INSTANCE.getLambda_1$scam_protect_release(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // OR-ing 1 sets bit 0, forcing the rerun to execute instead of skipping.
                CommonScamsPagerPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Restart target: re-enters CommonScamsPager with bit 0 set so it runs; $default is passed
     * through unchanged.
     */
    private static final Unit CommonScamsPager$lambda$0(Modifier modifier, String intro_description, int $changed, int $default, Composer composer, int force) {
        CommonScamsPager(modifier, intro_description, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
