/*
 * Shows a full-screen modal with a dimmed backdrop and a card pinned to the bottom, holding an
 * optional image, a title, a description and one full-width button. BottomSheetDialog owns the
 * window and how taps dismiss it, BottomSheetDialogContent lays out the card, and
 * WelcomeBottomSheetDialog fills both from app string and drawable resources. Visibility comes
 * only from the caller's showDialog argument, so onDismiss and the button callback must change the
 * caller's state for the dialog to close.
 */
package com.weldera.memberapp.ui.tour

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.weldera.memberapp.R
import com.avast.android.ui.R as UiR

/**
 * Back press and outside-touch dismissal are switched off at window level, so the code here turns
 * a tap on the dimmed backdrop into the onDismiss call. usePlatformDefaultWidth is false so the
 * backdrop can cover the whole screen width.
 */
@Composable
fun BottomSheetDialog(
    title: String,
    description: String,
    buttonText: String,
    @DrawableRes iconRes: Int? = null,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean = true
) {
    // When showDialog is false nothing is composed and the Dialog window leaves the screen, so
    // toggling this flag is how callers show and hide it.
    if (showDialog) {
        // The backdrop's bottom and side padding of grid_5 keeps the card away from the screen
        // edges, and BottomCenter alignment pins it to the bottom.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // Outer background (outside the whole dialog)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.7f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onDismiss() }
                    )
                    .padding(bottom = dimensionResource(UiR.dimen.grid_5), start = dimensionResource(UiR.dimen.grid_5), end = dimensionResource(UiR.dimen.grid_5)),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Dialog content; swallows clicks so they don't dismiss the dialog
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { /* consume click */ }
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The wrapping Box has an empty click handler with no indication, so taps on
                    // the card stop there and do not reach the backdrop's dismiss handler.
                    BottomSheetDialogContent(title, description, buttonText, iconRes, onButtonClick)
                }
            }
        }
    }
}

/**
 * The padding modifier sits before Card, so it adds space outside the card. Together with the
 * backdrop's padding, the card ends 2 × grid_5 above the screen's bottom edge.
 */
@Composable
private fun BottomSheetDialogContent(
    title: String,
    description: String,
    buttonText: String,
    @DrawableRes iconRes: Int?,
    onButtonClick: () -> Unit
) {
    // Colours are read from the theme on each composition, so the card and both texts follow theme
    // changes.
    val surface = UiTheme.colors.surface
    val textPrimary = UiTheme.colors.onSurface
    val textSecondary = UiTheme.colors.onSurfaceSecondary
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(UiR.dimen.grid_5)),
        shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_3)),
        colors = CardDefaults.cardColors(
            containerColor = surface
        ),
        elevation = CardDefaults.cardElevation(dimensionResource(UiR.dimen.grid_2))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This header always takes grid_5 of top padding plus grid_46 of height, even when
            // iconRes is null, so cards without an image keep the same blank space above the
            // title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(UiR.dimen.grid_5))
                    .height(dimensionResource(UiR.dimen.grid_46)),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                iconRes?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // spacedBy(grid_1) places that gap only between the title and the description, not
            // above or below them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(UiR.dimen.grid_5)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(UiR.dimen.grid_1)),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    style = UiTheme.typography.h3,
                    color = textPrimary
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    style = UiTheme.typography.body1,
                    color = textSecondary
                )

            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(UiR.dimen.grid_5), start = dimensionResource(UiR.dimen.grid_5), end = dimensionResource(UiR.dimen.grid_5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // enabled is fixed to true, so every tap calls onButtonClick. The button does not
                // close the dialog by itself.
                UiButton(
                    onClick = onButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(UiR.dimen.grid_12)),
                    text = buttonText,
                    enabled = true
                )

            }
        }
    }
}


/**
 * Binds the generic dialog to the welcome title, description, start label and image. onStartClick
 * is passed straight through as the button callback, so the dialog stays open after a start tap
 * until the caller sets showDialog to false.
 */
@Composable
fun WelcomeBottomSheetDialog(
    onStartClick: () -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean = true
) {
    BottomSheetDialog(
        title = stringResource(R.string.welcome_dialog_title),
        description = stringResource(R.string.welcome_dialog_description),
        buttonText = stringResource(R.string.start_exploring),
        iconRes = R.drawable.welcome_experience,
        onButtonClick = onStartClick,
        onDismiss = onDismiss,
        showDialog = showDialog
    )
}
