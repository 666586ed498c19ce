/*
 * Draws a rounded, fixed-height Material button that shows a text label on a background colour the
 * caller chooses. The label always uses the theme surface colour and body2 style, whatever
 * background is given. The preview shows the button on the accent colour.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

/**
 * contentPadding defaults to grid_2 horizontally and grid_0_5 vertically. The default reads
 * dimension resources, so it is worked out during composition.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = dimensionResource(R.dimen.grid_2), vertical = dimensionResource(R.dimen.grid_0_5)
    ),
) {
    // Height is fixed at grid_6 while the width wraps the label, with grid_0_25 as a floor on the
    // width.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(dimensionResource(R.dimen.grid_6))
            .wrapContentWidth()
            .defaultMinSize(minWidth = dimensionResource(R.dimen.grid_0_25)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        contentPadding = contentPadding
    ) {
        // The text colour is fixed to surface, so the chosen backgroundColor needs to contrast
        // with it.
        Text(text = buttonLabel, color = UiTheme.colors.surface, style = UiTheme.typography.body2)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTextButton() {
    UiTheme {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.grid_2)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_1))
        ) {
            // Only the label, background and click arguments are set, so the preview shows the
            // default padding and modifier.
            TextButton(
                buttonLabel = "Button Label",
                backgroundColor = UiTheme.colors.accent,
                onClick = {},
            )
        }
    }
}
