/*
 * Renders a confirmation banner: a check icon beside a confirmation message, a full-width button
 * that opens the sign-in URL in a browser, and a styled help text whose link expands a bottom
 * sheet. The button reads the URL from the fragment's view model only when tapped, and the
 * help-text link runs the sheet expansion on the caller's coroutine scope. Both taps log an
 * analytics event before acting.
 */
package com.weldera.memberapp.ui.creditau

import android.text.Spanned
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.setTagAndId
import com.rendavia.weldera.util.toAnnotatedString
import com.weldera.memberapp.R
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ColumnScope receiver means this can only be called inside a Column. The fragment supplies
 * the view model, activity and resource text, while scope and state are used only by the help-text
 * link.
 */
@Composable
fun ColumnScope.EquifaxSignInBannerContent(
    fragment: CreditMonitoringAUFragment,
    scope: CoroutineScope,
    state: BottomSheetScaffoldState
) {
    // The inner column centers every child horizontally and puts a gap of grid_3_5 between the
    // row, the button and the help text.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = UiR.dimen.grid_4),
                vertical = dimensionResource(id = UiR.dimen.grid_6)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = UiR.dimen.grid_3_5))
    ) {
        // Keeps the icon and the message on one line, centered as a group.
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The literal "Check" fills the shared ll_cd_item_icon format string. Equal height and
            // width of grid_5 make the icon square.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                contentDescription = stringResource(
                    id = R.string.ll_cd_item_icon,
                    "Check"
                ),
                modifier = Modifier
                    .height(dimensionResource(id = UiR.dimen.grid_5))
                    .width(dimensionResource(id = UiR.dimen.grid_5)),
                tint = UiTheme.colors.success
            )
            // The start padding provides the gap between the icon and the message.
            Text(
                text = stringResource(id = R.string.cm_au_confirmed_activation),
                modifier = Modifier
                    .setTagAndId("credit_au_sign_in_confirmation_text")
                    .padding(start = dimensionResource(id = UiR.dimen.grid_4)),
                color = UiTheme.colors.onSurface,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                style = UiTheme.typography.h4
            )
        }
        // The event is tracked before the URL check, so a tap is logged even if nothing opens. If
        // the URL is null, or the fragment has no activity, no browser is launched.
        Button(
            onClick = {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_SIGN_IN_MAIN_TAPPED)
                fragment.creditMonitoringAuViewModel.creditAUSignInToEquifaxUrl?.let { url ->
                    fragment.activity?.let { activity ->
                        activity.openBrowser(url)
                    }
                }
            },
            modifier = Modifier
                .setTagAndId("credit_au_sign_in_confirmation_button_text")
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = UiR.dimen.grid_6)),
            colors = ButtonDefaults.buttonColors(
                containerColor = UiTheme.colors.extraBrand
            ),
            border = BorderStroke(
                width = dimensionResource(id = UiR.dimen.grid_0_5),
                color = UiTheme.colors.onExtraBrand
            ),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(id = UiR.dimen.grid_5),
                vertical = dimensionResource(id = UiR.dimen.grid_3_5)
            )
        ) {
            // The button content is a leading link icon, the label and a trailing arrow. Only
            // heights are set (grid_3 and grid_2), so the arrow is drawn smaller.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_external_link),
                contentDescription = stringResource(
                    id = R.string.ll_cd_item_icon,
                    stringResource(id = R.string.al_manage_account_cta_external_link)
                ),
                modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_3)),
                tint = UiTheme.colors.onExtraBrand
            )
            // maxLines = 1 keeps the label from wrapping, which would make the button taller.
            Text(
                text = stringResource(id = R.string.cm_au_sign_in_confirmation_button_text),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = UiR.dimen.grid_1))
                    .setTagAndId("credit_au_sign_in_confirmation_button_text_id"),
                color = UiTheme.colors.onExtraBrand,
                maxLines = 1
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                contentDescription = stringResource(
                    id = R.string.ll_cd_item_icon,
                    stringResource(id = R.string.cm_au_sign_in_confirmation_button_text)
                ),
                modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_2)),
                tint = UiTheme.colors.onExtraBrand
            )
        }
        // The resource must carry markup so that getText returns a Spanned; a plain string would
        // fail the cast. Marked spans get the accent color and extra-bold weight. The base style
        // is secondary color at 13sp merged with body2, and under SpanStyle.merge any value body2
        // sets overrides those.
        val html = (fragment.getText(R.string.cm_au_trouble_signing_in) as Spanned)
            .toAnnotatedString(
                UiTheme.colors.accent,
                SpanStyle(
                    color = UiTheme.colors.accent,
                    fontWeight = FontWeight.ExtraBold
                )
            ).applySpanStyle(
                spanStyle = SpanStyle(
                    color = UiTheme.colors.onBackgroundSecondary,
                    fontSize = 13.sp
                ).merge(UiTheme.typography.body2.toSpanStyle())
            )
        // Links in the text are tagged as "browser"
        ClickableText(
            html,
            Modifier.setTagAndId("credit_au_sign_in_confirmation_review_instructions_text"),
            "browser",
            TextStyle(
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        ) {
            // The callback is not a coroutine, so the sheet expansion is launched in the passed
            // scope after the event is logged.
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_REVIEW_TAPPED)
            scope.launch { expandBottomSheet(state) }
        }
    }
}
