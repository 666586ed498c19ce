/*
 * Builds one full-width header row in Compose, laid out left to right: an optional looping Lottie
 * animation, a title that fills the remaining width, optional secondary end text, and an optional
 * end icon. Each optional part is drawn only when its argument is non-null, so with none of them
 * the row holds just the title. The title and the end text share one text style. Each child is
 * passed through setTagAndId with its own string.
 */
package com.rendavia.itps.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.avast.android.ui.compose.uiContentColorFor
import com.rendavia.weldera.util.setTagAndId

@Composable
fun ReimagineHeaderRow(
    modifier: Modifier = Modifier,
    @RawRes lottieRawRes: Int? = null,
    headerTitle: String,
    style: TextStyle = UiTheme.typography.body2,
    headerEndText: String? = null,
    @DrawableRes endIconRes: Int? = null,
    onClick: (() -> Unit)? = null
) {
    // The row is made clickable only when onClick is non-null, so rows without a handler do not
    // react to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        lottieRawRes?.let {
            // The composition loads asynchronously and stays null until it is ready, so
            // LottieAnimation draws nothing at first while still taking its grid_6_5 slot.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(it))
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.grid_6_5))
                    .setTagAndId("header_status_icon"),
                iterations = LottieConstants.IterateForever,
            )
        }
        // weight(1f) gives the title all the width left after the other children, which keeps the
        // end text and icon at the right edge. The title colour comes from the current background
        // colour rather than a fixed theme colour.
        Text(
            text = headerTitle,
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen.grid_1))
                .setTagAndId("header_title"),
            color = uiContentColorFor(LocalBackgroundColor.current),
            style = style,
        )
        headerEndText?.let {
            Box(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.grid_1)),
                contentAlignment = Alignment.Center,
            ) {
                // This uses the secondary colour with the caller's style, so it matches the
                // title's text size.
                Text(
                    text = headerEndText,
                    modifier = Modifier.setTagAndId("header_end_text_tv"),
                    color = UiTheme.colors.onBackgroundSecondary,
                    style = style,
                    textAlign = TextAlign.Center,
                )
            }
        }
        endIconRes?.let {
            // The null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                imageVector = ImageVector.vectorResource(endIconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.grid_1))
                    .size(dimensionResource(id = R.dimen.grid_6))
                    .setTagAndId("header_end_icon"),
            )
        }
    }
}

@Preview
@Composable
private fun ReimagineHeaderRowPreview() {
    UiThemeWeldeRaPreview {
        // lottieRawRes and onClick are left null, so the preview shows no animation and a row that
        // cannot be clicked.
        ReimagineHeaderRow(
            headerTitle = "Header text",
            headerEndText = "Header end text",
            endIconRes = R.drawable.ic_holo_noupdateddevices,
        )
    }
}
