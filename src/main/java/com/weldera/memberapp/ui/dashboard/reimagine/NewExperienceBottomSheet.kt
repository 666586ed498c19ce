/*
 * Shows a full-screen modal dialog whose content is drawn as a bottom sheet. The sheet has an
 * illustration, a title, a description, a primary button, an optional secondary text button and a
 * close icon. The public composable handles visibility and dismissal: the scrim, back press,
 * outside taps and the close icon all call the same onDismiss. The private content composable
 * forces the WELDERA theme through a wrapped LocalContext and then lays out the sheet with
 * weighted sections. No state lives here, so the caller owns show and must set it false in its
 * callbacks for the dialog to close.
 */
package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.rendavia.itps.ui.theme.ThemeManager
import com.weldera.memberapp.R

/**
 * A bottom sheet dialog for new experience information.
 *
 * @param show Whether the sheet is visible
 * @param titleResId Resource ID for the title text
 * @param descriptionResId Resource ID for the description text
 * @param primaryButtonTextResId Resource ID for the primary button text
 * @param secondaryButtonTextResId Resource ID for the secondary button text (null hides it)
 * @param onPrimaryClick Action when primary button is clicked
 * @param onSecondaryClick Action when secondary button is clicked
 * @param onDismiss Action when the sheet is dismissed
 */
@Composable
fun NewExperienceBottomSheet(
    show: Boolean,
    @StringRes titleResId: Int = R.string.new_experience_dialog_title,
    @StringRes descriptionResId: Int = R.string.new_experience_dialog_description,
    @StringRes primaryButtonTextResId: Int = R.string.new_experience_dialog_got_it,
    @StringRes secondaryButtonTextResId: Int? = R.string.new_experience_dialog_switch,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // When show is false nothing is composed, so the Dialog and its remembered values leave
    // composition. Each time show turns true again they are rebuilt from scratch.
    if (show) {
        // usePlatformDefaultWidth = false lets the content below fill the whole window width
        // instead of the platform's narrower default dialog width. Back press and outside taps are
        // routed to onDismiss, like the scrim tap.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // Custom Bottom Sheet Style Container
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.7f)) // Scrim
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDismiss() },
                contentAlignment = Alignment.BottomCenter
            ) {
                // Takes 98% of the scrim's height, bottom-aligned, so a thin band of scrim stays
                // visible and tappable at the top. The no-op clickable consumes taps on the sheet
                // so they never reach the scrim's onDismiss handler. indication = null suppresses
                // the ripple on both layers.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.98f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { /* Prevent clicks from passing through */ },
                    contentAlignment = Alignment.TopStart
                ) {
                    // All parameters pass through unchanged. Defaults are resolved only in the
                    // public composable, so the content function always receives explicit values.
                    NewExperienceBottomSheetContent(
                        titleResId = titleResId,
                        descriptionResId = descriptionResId,
                        primaryButtonTextResId = primaryButtonTextResId,
                        secondaryButtonTextResId = secondaryButtonTextResId,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                        onDismiss = onDismiss
                    )
                }
            }
        }
    }
}

/**
 * Renders the sheet body inside a rounded Card. A weighted column splits the free height between
 * the image and the text. Below them sit a fixed spacer and the buttons, and the close icon is
 * overlaid in the top-right corner. It is private, so its only caller is NewExperienceBottomSheet,
 * which supplies the resource ids and callbacks.
 */
@Composable
private fun NewExperienceBottomSheetContent(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    @StringRes primaryButtonTextResId: Int,
    @StringRes secondaryButtonTextResId: Int?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    // Read before wrapping, so this is the caller's context. It is the base that the themed
    // wrapper below delegates to.
    val context = LocalContext.current
    // With no key, remember builds the wrapper once and keeps it while this content stays
    // composed. It forces the WELDERA theme whatever theme the host screen uses.
    val currentTheme = remember {
        ContextThemeWrapper(context, ThemeManager.AppTheme.WELDERA.themeResId)
    }

    // Anything reading LocalContext below this point, including resource and theme lookups,
    // resolves against the wrapped WELDERA context rather than the caller's.
    CompositionLocalProvider(LocalContext provides currentTheme) {
        // Placed inside the context override, so UiTheme and everything it supplies are resolved
        // against the WELDERA-themed context. UiTheme.colors and UiTheme.typography are only read
        // inside this block.
        UiTheme {
            // Only the top corners are rounded. The bottom corners are square because the card
            // sits flush against the bottom edge of the window.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4),
                    topEnd = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4),
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                colors = CardDefaults.cardColors(
                    containerColor = UiTheme.colors.extraBrand
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = dimensionResource(id = com.avast.android.ui.R.dimen.grid_2)
                )
            ) {
                // The Box stacks its children in declaration order. The close IconButton comes
                // after the Column, so it is drawn above it and receives taps first where they
                // overlap.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Column first measures its unweighted children: the grid_10 spacer and
                    // the buttons column. It then splits the remaining height 1 : 0.5 between the
                    // image box and the text column. For example, with 900 px left over, the image
                    // box gets 600 px and the text gets 300 px.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Image Section
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 286.dp height is clamped to the weighted box's limits. On short
                            // screens the image shrinks, and ContentScale.Fit keeps its aspect
                            // ratio. The null contentDescription marks the image as decorative for
                            // accessibility services.
                            Image(
                                painter = painterResource(id = R.drawable.img_new_experience_lock),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(286.dp),
                                contentScale = ContentScale.Fit
                            )
                        }

                        // Text Section (Title + Description)
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(0.5f)
                                // grid_5 horizontal padding
                                .padding(
                                    horizontal =
                                    dimensionResource(id = com.avast.android.ui.R.dimen.grid_5)
                                ),
                            verticalArrangement = Arrangement.spacedBy(
                                dimensionResource(
                                    id = com.avast.android.ui.R.dimen.grid_5
                                )
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Title
                            Text(
                                text = stringResource(titleResId),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = UiTheme.typography.h1
                            )

                            // Description
                            Text(
                                text = stringResource(descriptionResId),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                style = UiTheme.typography.body1
                            )
                        }

                        // A fixed gap that is measured before the weights are shared out. It
                        // therefore reduces the height left for the image and text sections rather
                        // than the buttons.
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(
                                    id = com.avast.android.ui.R.dimen.grid_10
                                )
                            )
                        )

                        // Buttons Section
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal =
                                    dimensionResource(id = com.avast.android.ui.R.dimen.grid_5)
                                )
                                .padding(
                                    bottom =
                                    dimensionResource(id = com.avast.android.ui.R.dimen.grid_5)
                                ),
                            verticalArrangement = Arrangement.spacedBy(
                                dimensionResource(id = com.avast.android.ui.R.dimen.grid_2)
                            ),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Primary Button
                            UiButton(
                                modifier = Modifier.fillMaxWidth(),
                                type = UiButtonType.SECONDARY,
                                text = stringResource(primaryButtonTextResId),
                                onClick = onPrimaryClick,
                                enabled = true
                            )

                            // The secondary button appears only when both the text id and the
                            // click action are non-null. With the public defaults,
                            // onSecondaryClick is null, so the button stays hidden unless the
                            // caller passes an action, even though a default text id exists.
                            secondaryButtonTextResId?.let { resId ->
                                onSecondaryClick?.let { clickAction ->
                                    TextButton(
                                        onClick = clickAction,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(
                                                dimensionResource(
                                                    id =
                                                    com.avast.android.ui.R.dimen.grid_12
                                                )
                                            ),
                                        shape = RoundedCornerShape(
                                            dimensionResource(
                                                id =
                                                com.avast.android.ui.R.dimen.grid_1_5
                                            )
                                        )
                                    ) {
                                        // The colour is set to white explicitly rather than using
                                        // the TextButton's default content colour, so the text
                                        // matches the title and description on the extraBrand card
                                        // background.
                                        Text(
                                            text = stringResource(resId),
                                            color = Color.White,
                                            textAlign = TextAlign.Center,
                                            style = UiTheme.typography.button
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Close Button
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                dimensionResource(
                                    id =
                                    com.avast.android.ui.R.dimen.grid_4
                                )
                            )
                    ) {
                        // Only this icon carries a content description, so it is the sheet's one
                        // labelled control for screen readers besides the text buttons. Tapping it
                        // calls the same onDismiss used by the scrim and back press.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = stringResource(R.string.cap_close),
                            modifier = Modifier.size(
                                dimensionResource(
                                    id =
                                    com.avast.android.ui.R.dimen.grid_6
                                )
                            ),
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
}
