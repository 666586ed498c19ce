/*
 * Lays out the sign-up banner inside a column using a ConstraintLayout with three children. The
 * info icon is pinned to the top-start corner. The banner text sits to the icon's right and
 * stretches to the parent's end. The button is pinned to the bottom-end corner, and the text's
 * bottom is linked to the button's top. Tapping the button logs an analytics event and calls the
 * fragment's view model to reset the banner. It then opens the sign-up URL in a browser when both
 * the URL and the fragment's activity exist.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

// Label shown inside the Equifax sign-up button.
private val buttonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = com.weldera.memberapp.R.string.cm_au_banner_button))
}

// Card content of the Equifax sign-up banner: info icon, banner text and a sign-up button.
@Composable
internal fun ColumnScope.EquifaxSignUpBannerContent(fragment: CreditMonitoringAUFragment) {
    // Resolved here in composable scope because the constrainAs block below is not composable and
    // cannot call dimensionResource itself.
    val grid2 = dimensionResource(com.avast.android.ui.R.dimen.grid_2)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                vertical = dimensionResource(com.avast.android.ui.R.dimen.grid_3),
            )
    ) {
        // One reference per child; each child binds its own reference through constrainAs.
        val (infoIcon, bannerLabel, signUpButton) = createRefs()
        Icon(imageVector = Icons.Outlined.Info,
            contentDescription = stringResource(id = com.weldera.memberapp.R.string.ll_cd_item_icon, "Info"),
            modifier = Modifier
                .size(dimensionResource(com.avast.android.ui.R.dimen.grid_6))
                .constrainAs(infoIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            tint = UiTheme.colors.accent)
        Text(
            style = UiTheme.typography.h4,
            text = stringResource(id = com.weldera.memberapp.R.string.cm_au_banner_content),
            color = UiTheme.colors.onSurface,
            modifier = Modifier.padding(
                horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_1_5)
            ).constrainAs(bannerLabel) {
                // The text is placed between the icon's end and the parent's end, starting level
                // with the icon's top.
                start.linkTo(infoIcon.end)
                top.linkTo(infoIcon.top)
                end.linkTo(parent.end)
                // Linking to the button's top keeps the text above the button, with a grid_2 gap
                // between them.
                bottom.linkTo(signUpButton.top, margin = grid2)
                // The width spans the gap between the icon and the parent's end, so long text
                // wraps inside it.
                width = Dimension.fillToConstraints
            }
        )
        // The click lambda is remembered with fragment as its key, so recompositions reuse it
        // until a different fragment is passed.
        Button(
            colors = ButtonDefaults.buttonColors(UiTheme.colors.extraHighlightAccent),
            shape = MaterialTheme.shapes.medium,
            contentPadding = PaddingValues(
                horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_1)
            ),
            modifier = Modifier.constrainAs(signUpButton) {
                // The button is anchored only to the parent, so its position does not depend on
                // the text's length.
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            onClick = remember(fragment) {
                {
                    // The event is logged first, so every tap is recorded, even when no browser
                    // opens.
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_SIGN_UP_BANNER_TAPPED)
                    fragment.creditMonitoringAuViewModel.resetShowSignUpBanner()
                    // If the URL is null, the tap ends after the reset; if the fragment is not
                    // attached, activity is null and nothing opens.
                    fragment.creditMonitoringAuViewModel.creditAUSignUpForEquifaxUrl?.let {
                        fragment.activity?.openBrowser(it)
                    }
                }
            },
            content = buttonLabel,
        )
    }
}
