/*
 * Builds a modal bottom sheet that shows a centered title, caller-supplied content and up to two
 * actions, plus a numbered row item for step lists inside that content. ReimagineModalBottomSheet
 * wraps ReimagineBottomSheetContent in a fully expanded Material 3 sheet and passes its callbacks
 * through unchanged. The content composable handles layout only and leaves all state to the
 * caller. Sizes and colors come from the UiTheme design library's grid dimensions and palette.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonSize
import com.avast.android.ui.compose.components.UiButtonType

// The dismiss action is shown as the primary button and the confirm action as the secondary text.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReimagineModalBottomSheet(
    modifier: Modifier,
    @StringRes title: Int,
    content: @Composable () -> Unit,
    @StringRes confirmText: Int? = null,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int? = null,
    onDismiss: () -> Unit
) {
    // Swiping the sheet away or tapping outside it calls the same onDismiss as the dismiss button.
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The arguments are positional, so dismissText/onDismiss fill the primary slot and
        // confirmText/onConfirm fill the secondary slot. Swapping these pairs would swap which
        // action gets the filled button.
        ReimagineBottomSheetContent(
            modifier,
            title,
            content,
            dismissText,
            onDismiss,
            confirmText,
            onConfirm
        )
    }
}

@Composable
fun ReimagineBottomSheetContent(
    modifier: Modifier,
    @StringRes title: Int,
    content: @Composable () -> Unit,
    @StringRes primaryText: Int? = null,
    primaryBtnOnClick: () -> Unit,
    @StringRes secondaryText: Int? = null,
    secondaryBtnOnClick: () -> Unit
) {
    // Both spacing values are read once here and shared by every padding below.
    val grid2 = dimensionResource(R.dimen.grid_2)
    val grid4 = dimensionResource(R.dimen.grid_4)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = grid4),
            text = stringResource(title),
            textAlign = TextAlign.Center,
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h6
        )

        // Provide the content column for the bottom sheet
        content()

        // A null label hides the action entirely, even though its click lambda is still required.
        // For example, passing only dismissText gives a sheet with one filled button and no text
        // link.
        if (primaryText != null) {
            UiButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = grid2, top = grid4, end = grid2, bottom = grid2),
                type = UiButtonType.PRIMARY,
                text = stringResource(primaryText),
                onClick = primaryBtnOnClick,
                size = UiButtonSize.L
            )
        }
        // Padding is applied before clickable, so the bottom grid2 gap sits outside the touch
        // target. Only the text's own area responds to taps.
        if (secondaryText != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = grid2
                    )
                    .clickable(onClick = secondaryBtnOnClick),
                style = UiTheme.typography.h5,
                textAlign = TextAlign.Center,
                color = UiTheme.colors.accent,
                text = stringResource(secondaryText)
            )
        }
    }
}

/**
 * Lays out a circular badge holding the number, with the text beside it. The label is a String, so
 * it can show values such as "1" or "A".
 */
@Composable
fun NumberedRowItem(number: String, text: String, modifier:Modifier = Modifier) {
    Row (modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The badge is fixed at grid_6 on both sides and filled with the secondary color at 10%
        // alpha. Longer labels are not given more room.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.grid_6))
                .clip(CircleShape)
                .background(UiTheme.colors.secondary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = number, style = UiTheme.typography.body1, color = UiTheme.colors.onSurface
            )
        }
        // weight(1f) lets the text take the width left after the badge and wrap onto more lines.
        // The row's Alignment.Top keeps the badge level with the first line.
        Text(modifier = Modifier
            .weight(1f)
            .padding(start = dimensionResource(R.dimen.grid_4)),
            text = text, style = UiTheme.typography.body1,
            color = UiTheme.colors.onSurface)

    }
}



@Preview
@Composable
fun ReimagineBottomSheetContentPreview() {
    UiTheme {

    }

}

/**
 * Renders one row inside UiTheme so the theme's colors and typography resolve.
 */
@Preview
@Composable
fun NumberedRowItemPreview() {
    UiTheme {
        NumberedRowItem("1", "Under the \"Privacy center\" section on your Acme Shield app")
    }

}
