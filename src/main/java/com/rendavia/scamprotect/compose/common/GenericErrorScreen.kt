/*
 * Lays out a full-size error state as a column: an icon and a centered message near the top, and
 * an optional full-width button held at the bottom. All spacing comes from the shared grid
 * dimension resources, and the button appears only when buttonText is given.
 */
package com.rendavia.scamprotect.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton

@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    errorMessage: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This fixed gap sits inside the column's own padding, so the icon starts well below the
        // top edge.
        Spacer(modifier = Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_10)))
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_6)))
        Text(
            text = errorMessage,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body1
        )
        // The weighted spacer takes all leftover height and pushes the button to the bottom; with
        // no button it leaves empty space below the message.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // Only buttonText decides whether the button shows; if onButtonClick is null, the button
        // still appears but a click does nothing.
        if (buttonText != null) {
            UiButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = com.avast.android.ui.R.dimen.grid_7),
                        vertical = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)
                    ),
                text = buttonText,
                onClick = { onButtonClick?.invoke() }
            )
            // This gap is added to the button's own vertical padding and the column padding, so
            // the button sits higher above the bottom edge.
            Spacer(modifier = Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)))
        }
    }
}
