/*
 * Renders a vertical stack of up to three header rows, each built from an optional data object and
 * drawn at its own typography level (h1, h2, body2). ReimagineHeader decides which rows to emit
 * and copies fields from each data object into ReimagineHeaderRow. That row lays out an optional
 * leading icon, a width-filling title, optional trailing text and an optional trailing icon. A
 * null data object leaves its row out entirely, and the gap between the rows that remain comes
 * from the grid_5 dimension.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId

@Composable
fun ReimagineHeader(
    modifier: Modifier = Modifier,
    h1Data: ReimagineHeaderData? = null,
    h2Data: ReimagineHeaderData? = null,
    body2Data: ReimagineHeaderData? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_5)),
        horizontalAlignment = Alignment.Start
    ) {
        // The h1 and h2 rows pass endIcon explicitly, so the row's arrow default never applies
        // here; the data's value, including null, decides whether a trailing icon appears.
        if (h1Data != null) ReimagineHeaderRow(
            headerText = h1Data.text,
            style = UiTheme.typography.h1,
            endIcon = h1Data.endIcon
        )
        if (h2Data != null) ReimagineHeaderRow(
            headerText = h2Data.text,
            style = UiTheme.typography.h2,
            endIcon = h2Data.endIcon
        )
        // The body2 row is the only one that forwards a leading icon and end text, and it always
        // hides the trailing icon. None of the three rows passes onClick, so nothing this function
        // builds is clickable.
        if (body2Data != null) ReimagineHeaderRow(
            icon = body2Data.icon,
            headerText = body2Data.text,
            style = UiTheme.typography.body2,
            endText = body2Data.endText,
            endIcon = null
        )
    }
}

@Composable
fun ReimagineHeaderRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    headerText: String,
    style: TextStyle = UiTheme.typography.h1,
    endText: String? = null,
    @DrawableRes endIcon: Int? = R.drawable.ui_ic_arrow_forward,
    onClick: (() -> Unit)? = null
) {
    // The clickable modifier is added only when a handler exists, so rows without one get no click
    // handling or press feedback.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. The null
            // contentDescription leaves the icon unlabelled for accessibility services.
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = dimensionResource(R.dimen.grid_2))
                    .size(dimensionResource(R.dimen.grid_5))
                    .setTagAndId("header_status_icon"),
                tint = Color.Unspecified
            )
        }
        // Weight 1f gives the title whatever width is left after the leading icon, the end text
        // and the end icon are measured, so a long title wraps instead of pushing the trailing
        // items off the row.
        Text(
            text = headerText,
            modifier = Modifier
                .weight(weight = 1f)
                .setTagAndId("header_title"),
            color = UiTheme.colors.extraBrand,
            textAlign = TextAlign.Start,
            style = style
        )
        // The end text reuses the title's style and sits centred in a full-height box, with a
        // grid_1 gap before it.
        if (endText != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = dimensionResource(R.dimen.grid_1)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = endText,
                    modifier = Modifier.setTagAndId("header_end_text_tv"),
                    color = UiTheme.colors.extraBrand,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        }
        if (endIcon != null) {
            // The accessibility label always names a forward arrow, whatever drawable is passed as
            // endIcon.
            Icon(
                imageVector = ImageVector.vectorResource(endIcon),
                contentDescription = stringResource(com.weldera.memberapp.R.string.accessibility_arrow_forward),
                modifier = Modifier
                    .fillMaxHeight()
                    .size(dimensionResource(R.dimen.grid_6))
                    .setTagAndId("header_end_icon")
            )
        }
    }
}

/**
 * The preview fills all three rows, so the spacing between every level and a leading-icon row can
 * be checked together.
 */
@Composable
@Preview(showBackground = true)
fun PreviewReimagineHeader() {
    UiTheme {
        ReimagineHeader(
            h1Data = ReimagineHeaderData(
                text = "a 4 a 4 a 4a 4 a4a 4a4a 4a 4 a 4 4a 4a 4a4a 4 4"
            ),
            h2Data = ReimagineHeaderData(
                text = "a 4a 4"
            ),
            body2Data = ReimagineHeaderData(
                text = "a 4a 4 a4a 4 4a 4a 4a 4 4a 4Size Mismatch Check",
                icon = R.drawable.ui_ic_dark_web,
            )
        )
    }
}
