/*
 * Renders a small button labelled "Classic experience", with a 16 dp trailing "more" icon and an
 * empty click handler.
 */
package com.weldera.memberapp.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.weldera.memberapp.R

@Composable
fun UiButtonClassicExperience() {
    UiButton(
        text = "Classic experience",
        onClick = { },
        iconEndRes = R.drawable.ic_more,
        size = com.avast.android.ui.compose.components.UiButtonSize.S,
        iconEndSize = 16.dp,
    )
}
