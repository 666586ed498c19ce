/*
 * Draws the top of a case details screen from one CaseDetailsHeaderData: a coloured backdrop
 * behind an icon, the case title and subtitle, and one or two cards. A ConstraintLayout places a
 * Box and a Column at the parent's top and ties the Box's bottom to the Column's bottom, so the
 * backdrop grows and shrinks with the content. The isNotClosed flag does two jobs: it picks the
 * backdrop colour and decides whether the second card with type, date and status is drawn. A
 * preview composable renders one open case inside UiTheme.
 */
package com.rendavia.scamprotect.compose.components.casedetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.scamprotect.R

import java.time.LocalDate

@Composable
fun CaseDetailsHeader(caseDetailsHeaderData: CaseDetailsHeaderData) {
    // testTagsAsResourceId exposes every testTag set below as a resource id, so test tools outside
    // Compose can find these nodes.
    ConstraintLayout(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // Both references must come from this one call because the Box's constraint reads
        // column.bottom.
        val (box, column) = createRefs()
        val contentPadding = dimensionResource(UiR.dimen.grid_8)

        // An open case gets the critical colour and a closed one gets success. The same flag gates
        // the status card further down.
        val backgroundColor = if (caseDetailsHeaderData.isNotClosed) {
            UiTheme.colors.critical
        } else {
            UiTheme.colors.success
        }
        // Coloured background reaching past the bottom of the column content
        Box(
            modifier = Modifier
                .constrainAs(box) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // The margin is contentPadding (grid_8), so the backdrop ends that far below
                    // the Column's last child.
                    bottom.linkTo(column.bottom, margin = contentPadding)
                    // fillToConstraints makes the height the distance between parent.top and the
                    // anchor above instead of the Box's own size. Without it the empty Box would
                    // measure to zero height and no colour would show.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .clip(RoundedCornerShape(0.dp, 0.dp, dimensionResource(UiR.dimen.grid_5), dimensionResource(UiR.dimen.grid_5)))
                .background(backgroundColor)
        )

        // Only top, start and end are constrained, so the Column's height wraps its content and
        // drives the backdrop height. It is declared after the Box, so it draws on top of it.
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is decorative, so a null contentDescription keeps it out of accessibility
            // readouts.
            Image(
                painter = painterResource(R.drawable.scam_protect_ic_case),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .testTag("scam_protect_case_icon")
            )

            // The surface colour is used so the text contrasts with the critical or success
            // backdrop.
            Text(
                text = caseDetailsHeaderData.caseTitle,
                modifier = Modifier
                    .padding(top = dimensionResource(UiR.dimen.grid_5))
                    .testTag("scam_protect_case_id"),
                color = UiTheme.colors.surface,
                style = UiTheme.typography.h4
            )

            Text(
                text = caseDetailsHeaderData.caseSubTile,
                modifier = Modifier.testTag("scam_protect_case_status"),
                color = UiTheme.colors.surface,
                style = UiTheme.typography.caption
            )

            // This first card holds the help text and is shown whatever the value of isNotClosed.
            CaseCard(modifier = Modifier.padding(top = dimensionResource(UiR.dimen.grid_5))) {
                Text(
                    text = caseDetailsHeaderData.helpText,
                    modifier = Modifier
                        .padding(dimensionResource(UiR.dimen.grid_5))
                        .fillMaxWidth()
                        .testTag("scam_protect_case_details_greeting"),
                    style = UiTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
            }
            // For a closed case only the help card is drawn, so the Column is shorter and the
            // backdrop ends higher.
            if (caseDetailsHeaderData.isNotClosed) {
                CaseCard(modifier = Modifier.padding(top = dimensionResource(UiR.dimen.grid_3))) {
                    // SpaceBetween puts caseType at the start and caseDate at the end. Top
                    // alignment lines up their first lines when their heights differ.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(UiR.dimen.grid_5),
                                top = dimensionResource(UiR.dimen.grid_5),
                                end = dimensionResource(UiR.dimen.grid_5),
                                bottom = dimensionResource(UiR.dimen.grid_3)
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = caseDetailsHeaderData.caseType,
                            modifier = Modifier.testTag("scam_protect_case_details_sub_header"),
                            style = UiTheme.typography.body2
                        )
                        Text(
                            text = caseDetailsHeaderData.caseDate,
                            modifier = Modifier.testTag("scam_protect_case_details_date"),
                            style = UiTheme.typography.caption
                        )
                    }
                    // This text sits below the row and uses the same grid_5 start padding, so it
                    // lines up with caseType.
                    Text(
                        text = caseDetailsHeaderData.caseStatus,
                        modifier = Modifier.padding(
                            start = dimensionResource(UiR.dimen.grid_5),
                            bottom = dimensionResource(UiR.dimen.grid_5)
                        ),
                        style = UiTheme.typography.body2
                    )
                }
            }
        }
    }
}

/**
 * isNotClosed = true, so the preview shows the critical backdrop and the second card. caseDate is
 * today's date in LocalDate's ISO yyyy-MM-dd text form.
 */
@Preview(showBackground = true)
@Composable
fun CaseDetailsHeaderPreview() {
    UiTheme {
        CaseDetailsHeader(
            CaseDetailsHeaderData(
                caseTitle = "Case number 987654321",
                caseSubTile = "Status: New",
                caseType = "Scam case",
                helpText = "We are here to help",
                caseStatus = "Document collection",
                caseDate = LocalDate.now().toString(),
                isNotClosed = true,
            )
        )
    }
}
