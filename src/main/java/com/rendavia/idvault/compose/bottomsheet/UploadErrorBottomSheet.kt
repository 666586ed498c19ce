/*
 * Builds the Compose content of the bottom sheets shown when an upload fails or hits a limit. The
 * two entry composables each pick an icon, title, title style and button actions, then hand them
 * to UploadBottomSheet. UploadBottomSheet lays these out in one scrollable column: icon, title, a
 * full-width primary button and, when a close action is given, a text button below it. Nothing is
 * kept between calls: the attempt count passed in alone decides the variant shown.
 */
package com.rendavia.idvault.compose.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.rendavia.idvault.R
import com.rendavia.weldera.util.setTagAndId
import com.avast.android.ui.R as UiR

@Composable
fun UploadErrorBottomSheet(
    attempts: Int,
    onRetry: () -> Unit,
    onClose: () -> Unit
) {
    // After three attempts the primary button only closes the sheet
    val buttonText = if (attempts < 3) {
        stringResource(R.string.id_vault_retry)
    } else {
        stringResource(R.string.id_vault_ok)
    }
    // This must use the same threshold as the label above. For example, attempts = 2 gives the
    // Retry label wired to onRetry, while attempts = 3 gives OK wired to onClose.
    val buttonClickFunction = if (attempts < 3) {
        onRetry
    } else {
        onClose
    }
    // The close text button is always shown here. Once attempts reaches 3, both buttons call
    // onClose.
    UploadBottomSheet(
        iconRes = R.drawable.id_vault_illus_error,
        title = stringResource(R.string.id_vault_unable_to_upload),
        titleTypography = UiTheme.typography.h3,
        primaryBtnText = buttonText,
        onRetry = buttonClickFunction,
        onCloseClick = onClose,
    )
}

/**
 * Shows the caller's message as the body text, with a single OK button. Passing null for
 * onCloseClick hides the text button. The default onClose does nothing, so OK only dismisses the
 * sheet if the caller supplies an action.
 */
@Composable
fun UploadLimitBottomSheet(
    message: String,
    onClose: () -> Unit = {}
) {
    UploadBottomSheet(
        iconRes = R.drawable.id_vault_illus_limit,
        title = message,
        titleTypography = UiTheme.typography.body1,
        primaryBtnText = stringResource(R.string.id_vault_ok),
        onRetry = onClose,
        onCloseClick = null
    )
}

/**
 * onRetry is the primary button's action whatever its label says. A null onCloseClick drops both
 * the close button and the spacer above it.
 */
@Composable
fun UploadBottomSheet(
    @DrawableRes iconRes: Int,
    title: String,
    titleTypography: TextStyle,
    primaryBtnText: String,
    onRetry: () -> Unit,
    onCloseClick: (() -> Unit)?
) {
    // Vertical scrolling keeps the long title and the buttons reachable when the sheet has less
    // height than the content needs.
    Column(
        modifier = Modifier
            .padding(dimensionResource(UiR.dimen.grid_5))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(R.string.id_vault_cd_illustration_error),
            modifier = Modifier.setTagAndId("id_vault_permission_sheet_icon")
        )
        Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_5)))
        Text(
            text = title,
            modifier = Modifier.setTagAndId("id_vault_permission_sheet_description"),
            textAlign = TextAlign.Center,
            style = titleTypography
        )
        Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_7)))
        // Padding comes after fillMaxWidth, so the button takes the full width minus the
        // horizontal inset on each side.
        UiButton(
            modifier = Modifier
                .setTagAndId("id_vault_permission_sheet_positive_btn")
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(UiR.dimen.grid_6)),
            text = primaryBtnText,
            onClick = onRetry
        )
        if (onCloseClick != null) {
            Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_2)))
            TextButton(
                onClick = onCloseClick,
                modifier = Modifier.setTagAndId("id_vault_permission_sheet_negative_btn"),
                shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_1)),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(UiR.dimen.grid_2),
                    vertical = dimensionResource(UiR.dimen.grid_3_5)
                )
            ) {
                Text(text = stringResource(R.string.id_vault_close))
            }
        }
        // Bottom spacing is added in both layouts, whether or not the close button is shown.
        Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_3)))
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewUploadErrorBottomSheet() {
    UiTheme {
        // With attempts = 1 the preview shows the Retry variant, with both buttons.
        UploadErrorBottomSheet(
            attempts = 1,
            onRetry = {},
            onClose = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewUploadLimitBottomSheet() {
    UiTheme {
        // The preview leaves onClose at its no-op default, so its OK button does nothing.
        UploadLimitBottomSheet(
            message = "You can upload up to 2 files at a time. To upload more files, please remove one."
        )
    }
}
