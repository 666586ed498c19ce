/*
 * Draws the full-width coloured band at the top of the alert layout, with square top corners and
 * rounded bottom corners. Its height and corner radii come from dimension resources. A preview
 * renders it in the theme's critical colour.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R

/**
 * Draws the top background of the alert layout.
 */
@Composable
fun AlertHeaderBackGround(color: Color) {
    // The clip comes before the background so the fill is cut to the rounded shape; if they were
    // swapped, the colour would paint a plain rectangle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.ll_dp_40))
            .clip(
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.ll_dp_0),
                    topEnd = dimensionResource(id = R.dimen.ll_dp_0),
                    bottomEnd = dimensionResource(id = R.dimen.ll_dp_30),
                    bottomStart = dimensionResource(id = R.dimen.ll_dp_30)
                )
            )
            .background(color)
    )
}

/**
 * This preview is used only by tooling and shows the band in the theme's critical colour.
 */
@Preview
@Composable
fun CustomViewComponentPreview() {
    AlertHeaderBackGround(UiTheme.colors.critical)
}
