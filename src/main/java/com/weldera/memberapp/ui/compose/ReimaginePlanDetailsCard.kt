/*
 * Draws a clickable plan card of fixed height, layering a cropped background image, a dark
 * gradient scrim, a title tag with a shadowed description near the top, and a forward arrow in the
 * bottom-end corner. The caller supplies the text, the image resource and the click handler, and
 * the card keeps no state of its own. The layers are children of one Box, so each later child
 * paints over the earlier ones. A private helper draws the title tag, and a preview shows the card
 * inside UiTheme.
 */
package com.weldera.memberapp.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId

/**
 * Width is only capped through widthIn, so a narrower parent can shrink the card below maxWidth,
 * while the height stays fixed at the given value, 276.dp by default.
 */
@Composable
fun ReimaginePlanDetailsCard(
    modifier: Modifier = Modifier,
    maxWidth: Dp = 200.dp,
    height: Dp = 276.dp,
    title: String,
    desc: String,
    @DrawableRes backgroundResId: Int,
    onCardClick: () -> Unit,
) {
    // Passing onClick to the Card makes the whole surface one click target, including the image
    // and the arrow.
    Card(
        modifier = modifier
            .widthIn(
                max = maxWidth,
            )
            .height(height),
        onClick = onCardClick,
        shape = MaterialTheme.shapes.medium,
    ) {
        // Drawing order is image, scrim, text column, then icon; moving the Image after the Column
        // would cover the text.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize()
        ) {
            // Crop scales the image to fill the whole card while keeping its aspect ratio, so any
            // overflow at the edges is cut off rather than leaving empty bands.
            Image(
                painter = painterResource(id = backgroundResId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("plan_details_card_image"),
                contentScale = ContentScale.Crop
            )

            // Dark scrim over the top of the image so the text stays readable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.6f)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                UiTheme.colors.onSurface,
                                UiTheme.colors.onSurface,
                                UiTheme.colors.onSurface.copy(alpha = 0.5f),
                                UiTheme.colors.onSurface.copy(alpha = 0.0f),
                            )
                        )
                    )
            )

            // The four gradient colors are spaced evenly, so with the 0.6 alpha the scrim stays at
            // 0.6 opacity over the top third, falls to 0.3 at two thirds and reaches 0 at the
            // bottom. The text sits at the top, where the scrim is darkest. The two padding calls
            // add up, giving grid_4 on every side plus another grid_12 at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(id = R.dimen.grid_4))
                    .padding(bottom = dimensionResource(id = R.dimen.grid_12)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title appears as a small tag card above the description rather than as plain
                // heading text.
                PlanDetailTextTag(title)

                // The Shadow offset and blur radius are in pixels, so the dark shadow moves 4 px
                // right and 4 px down and adds contrast over the image.
                Text(
                    text = desc,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.grid_4))
                        .setTagAndId("plan_details_card_subtitle_tv"),
                    color = UiTheme.colors.primary,
                    style = UiTheme.typography.body1.copy(
                        shadow = Shadow(
                            color = Color.Black.copy(alpha = 0.85f),
                            offset = Offset(4f, 4f),
                            blurRadius = 4f,
                        )
                    )
                )
            }

            // align comes from the enclosing Box scope and pins the arrow to the bottom-end corner
            // with grid_4 on each side; its null contentDescription marks it as decorative.
            Icon(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        start = dimensionResource(id = R.dimen.grid_4),
                        top = dimensionResource(id = R.dimen.grid_4),
                        end = dimensionResource(id = R.dimen.grid_4),
                        bottom = dimensionResource(id = R.dimen.grid_4),
                    )
                    .setTagAndId("plan_details_card_action_icon"),
                painter = painterResource(id = R.drawable.ui_ic_arrow_forward),
                contentDescription = null,
                tint = UiTheme.colors.primary
            )
        }
    }
}

/**
 * Sets the title on the surface color, so the tag contrasts with the dark scrim behind it.
 */
@Composable
private fun PlanDetailTextTag(tagName: String) {
    Card(
        shape = MaterialTheme.shapes.extraSmall,
        colors = CardDefaults.cardColors(containerColor = UiTheme.colors.surface)
    ) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.grid_2),
                    vertical = dimensionResource(id = R.dimen.grid_1),
                )
                .setTagAndId("plan_details_card_title_tv"),
            text = tagName,
            style = UiTheme.typography.body2
        )
    }
}

/**
 * Uses the default maxWidth of 200.dp and height of 276.dp.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPlanDetailsCard() {
    // The card reads UiTheme colors and typography, so the preview needs this wrapper to get theme
    // values.
    UiTheme {
        ReimaginePlanDetailsCard(
            title = "Malware detection",
            desc = "CS Protect Stand Alone I bought here, Charlie Super badness.",
            backgroundResId = R.drawable.lnk_card_three,
            onCardClick = {}
        )
    }
}
