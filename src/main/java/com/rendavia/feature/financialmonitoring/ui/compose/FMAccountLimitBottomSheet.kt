/*
 * Renders the body of an account-limit sheet as one centered, full-width column: an illustration,
 * a title, a description, then a primary and a secondary button. The primary button hands a fixed
 * phone number to the `openDialer` extension on the composition's `Context`. The secondary button
 * only invokes the caller's `onDismiss`, so closing the sheet is left to whoever hosts this
 * content.
 */
package com.rendavia.feature.financialmonitoring.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.weldera.util.openDialer

@Composable
fun FMAccountLimitBottomSheetContent(onDismiss: () -> Unit) {
    // `LocalContext` can be read only during composition, not inside `onClick`, so it is captured
    // here once and used later by the upgrade button's lambda.
    val context = LocalContext.current
    // The two `padding` modifiers stack: `grid_5` on both sides, then `grid_6` on top and `grid_8`
    // on the bottom, and neither replaces the other.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.grid_5))
            .padding(
                top = dimensionResource(id = R.dimen.grid_6),
                bottom = dimensionResource(id = R.dimen.grid_8)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size is fixed at 264×144 dp whatever the drawable's own size. The null
        // `contentDescription` makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = com.rendavia.feature.financialmonitoring.R.drawable.fm_account_limit_diamond),
            contentDescription = null,
            modifier = Modifier
                .width(264.dp)
                .height(144.dp)
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_6)))
        // Title and description both fill the width, so `TextAlign.Center` centers each wrapped
        // line across the whole column.
        Text(
            text = stringResource(id = com.rendavia.feature.financialmonitoring.R.string.fm_account_limit_title),
            modifier = Modifier.fillMaxWidth(),
            color = UiTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.h4
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_4)))
        // Unlike the title, no `color` is set here, so the text color comes from the `Text`
        // defaults under the current theme.
        Text(
            text = stringResource(id = com.rendavia.feature.financialmonitoring.R.string.fm_account_limit_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_8)))
        // Only this button reaches outside the composable; it leaves the sheet open.
        UiButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            type = UiButtonType.PRIMARY,
            text = stringResource(id = com.rendavia.feature.financialmonitoring.R.string.fm_account_limit_call_to_upgrade),
            onClick = {
                context.openDialer(UPGRADE_PHONE_NUMBER)
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_3)))
        // `onDismiss` is passed through unchanged; this composable holds no state of its own.
        UiButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            type = UiButtonType.SECONDARY,
            text = stringResource(id = com.rendavia.feature.financialmonitoring.R.string.fm_account_limit_close),
            onClick = onDismiss
        )
    }
}

/**
 * The preview uses the preview theme and a no-op dismiss, so pressing close does nothing there.
 */
@Preview(showBackground = true)
@Composable
private fun AccountLimitBottomSheetContentPreview() {
    UiThemeWeldeRaPreview {
        FMAccountLimitBottomSheetContent(onDismiss = {})
    }
}

/**
 * This constant is file-private, and only the upgrade button's click handler reads it.
 */
private const val UPGRADE_PHONE_NUMBER = "1-800-555-0100"
