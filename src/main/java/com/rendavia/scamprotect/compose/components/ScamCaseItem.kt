/*
 * Draws one clickable row for a scam case: an icon, a date line, the case id and the case status.
 * Tapping the row navigates to the case-details screen with the case and the given name. The raw
 * status compared with "New" sets both the icon tint and the status text colour. The date format
 * depends on the device's default locale.
 */
package com.rendavia.scamprotect.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.weldera.util.DateUtil
import com.rendavia.scamprotect.compose.components.screen.Screen

import java.time.format.FormatStyle
import java.util.Locale

/**
 * Matched exactly and case-sensitively against the raw scamCaseStatus, never the localized one, so
 * translated status text does not change the row's styling.
 */
private const val NEW_CASE = "New"


/**
 * Reads only the given case and name and holds no state of its own.
 */
@Composable
fun ScamCaseItem(
    modifier: Modifier = Modifier,
    scamCaseDetail: ScamCaseDetails,
    name: String,
    navController: NavController
) {
    // The click handler is on the outer Row, so a tap anywhere in the padded full-width row
    // navigates. testTagsAsResourceId exposes the child testTag values as resource ids to UI
    // automation tools outside Compose.
    Row(
        modifier = modifier
            .clickable { navController.navigate(Screen.CaseDetails(scamCaseDetail, name)) }
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.grid_3_5))
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This leading spacer plus the wider one after the icon set the horizontal inset of the
        // text column.
        Spacer(Modifier.width(dimensionResource(R.dimen.grid_4)))
        // Any status other than exactly "New" greys out the icon, including a null status. A "New"
        // case keeps the drawable's own colours because the filter is null.
        Image(
            painter = painterResource(com.rendavia.scamprotect.R.drawable.scam_protect_ic_scam_case_icon),
            contentDescription = null,
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = dimensionResource(R.dimen.grid_3))
                .testTag("scam_protect_case_icon"),
            colorFilter = if (scamCaseDetail.scamCaseStatus != NEW_CASE) {
                ColorFilter.tint(Color.Gray)
            } else {
                null
            }
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.grid_8)))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Japanese locale shows the long date format
            val style = if (Locale.getDefault() == Locale.JAPAN) {
                FormatStyle.LONG
            } else {
                // Locale.equals compares language, country and variant, so a plain Japanese locale
                // with no country gets MEDIUM here, like every locale other than ja_JP.
                FormatStyle.MEDIUM
            }
            // A non-null closed date wins, so a closed case shows only its closed date. An open
            // case falls back to the opened date, passing an empty string when that is null too.
            Text(
                text = if (scamCaseDetail.scamCaseClosedDate != null) {
                    stringResource(
                        com.rendavia.scamprotect.R.string.scam_protect_case_closed_date,
                        DateUtil.convertISOtoDateFormat(scamCaseDetail.scamCaseClosedDate ?: "",
                            style)
                    )
                } else {
                    stringResource(
                        com.rendavia.scamprotect.R.string.scam_protect_case_opened_date,
                        DateUtil.convertISOtoDateFormat(scamCaseDetail.scamCaseOpenedDate ?: "",
                            style)
                    )
                },
                modifier = Modifier.testTag("scam_protect_case_date"),
                style = UiTheme.typography.caption
            )

            // A null id is still formatted into the label, as an empty argument.
            Text(
                text = stringResource(com.rendavia.scamprotect.R.string.scam_protect_case_id, scamCaseDetail.scamCaseId ?: ""),
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.grid_1))
                    .testTag("scam_protect_case_id"),
                style = UiTheme.typography.h4
            )

            // Shows the localized status when present, then the raw status, then an empty string.
            // The colour always keys off the raw status.
            Text(
                text = stringResource(
                    com.rendavia.scamprotect.R.string.scam_protect_case_status,
                    scamCaseDetail.scamCaseStatusLocalized ?: scamCaseDetail.scamCaseStatus ?: ""
                ),
                modifier = Modifier.testTag("scam_protect_case_status"),
                color = if (scamCaseDetail.scamCaseStatus == NEW_CASE) UiTheme.colors.attention else UiTheme.colors.onBackground,
                style = UiTheme.typography.body2
            )
        }
    }
}


/**
 * The sample case has status "New" and no closed date. The preview therefore shows an untinted
 * icon, the opened-date line and the status in the attention colour.
 */
@Preview(showBackground = true)
@Composable
fun ScamCaseItemPreview() {
    UiTheme {
        // rememberNavController supplies a controller for the preview only, so the click handler
        // has something to call.
        ScamCaseItem(
            scamCaseDetail = ScamCaseDetails(
                scamCaseId = "12345",
                scamCaseStatus = NEW_CASE,
                scamCaseStatusLocalized = NEW_CASE,
                scamCaseOpenedDate = "2024-01-01",
                scamCaseClosedDate = null,
            ),
            name = "Test User",
            navController = rememberNavController()
        )
    }
}
