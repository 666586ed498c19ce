/*
 * Shows a centred, top-aligned column on a theme background: a thin rounded bar, an error image, a
 * title, a body text and a full-width primary button. All text and the image come from resources,
 * so the screen holds no state of its own. Its only input besides layout is the OK callback, which
 * the button calls unchanged. The preview wraps it in UiTheme because the colours and typography
 * are read from UiTheme.
 */
package com.rendavia.feature.locksfreezes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.rendavia.feature.locksfreezes.R as LocksFreezesR
import com.rendavia.itps.core.ui.R as CoreUiR

@Composable
fun UnlockErrorScreen(onOkClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its settings wrap outside this screen's own width and
    // padding. Padding is applied in two calls: grid_4 on both sides, then grid_2 on top and
    // grid_6 on the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.grid_4))
            .padding(
                top = dimensionResource(R.dimen.grid_2),
                bottom = dimensionResource(R.dimen.grid_6),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed-size bar in the onSurfaceLight colour, grid_13 wide and grid_1_5 tall, with
        // corners rounded by grid_5. It has no click or drag modifier, so it only draws.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.grid_13))
                .height(dimensionResource(R.dimen.grid_1_5))
                .background(
                    UiTheme.colors.onSurfaceLight,
                    RoundedCornerShape(dimensionResource(R.dimen.grid_5)),
                ),
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_8)))

        // The content description comes from a string resource, so accessibility services can
        // announce the image.
        Image(
            painter = painterResource(CoreUiR.drawable.itps_core_error_image),
            contentDescription = stringResource(LocksFreezesR.string.lf_unlock_error_icon_description),
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_4)))

        // The title uses the main onBackground colour and h3 style, while the body below uses the
        // secondary colour and body1. This sets the two texts apart visually.
        Text(
            text = stringResource(LocksFreezesR.string.lf_unlock_error_title),
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.h3,
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_2)))

        Text(
            text = stringResource(LocksFreezesR.string.lf_unlock_error_body),
            color = UiTheme.colors.onBackgroundSecondary,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body1,
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_6)))

        // onOkClick is passed straight to the button. The screen does not close or navigate by
        // itself, so the caller must handle what happens after the tap.
        UiButton(
            modifier = Modifier.fillMaxWidth(),
            type = UiButtonType.PRIMARY,
            text = stringResource(LocksFreezesR.string.lf_cap_ok),
            onClick = onOkClick,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun UnlockErrorScreenPreview() {
    // UiTheme has to wrap the screen, since the screen reads UiTheme.colors and
    // UiTheme.typography.
    UiTheme {
        UnlockErrorScreen(
            onOkClick = {},
        )
    }
}
