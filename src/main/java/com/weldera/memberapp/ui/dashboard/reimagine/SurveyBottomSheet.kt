/*
 * Shows a survey in a full-screen dialog: a dimmed backdrop with a bottom sheet that lists
 * shuffled reason checkboxes, a free-text field capped at 250 characters and a submit button.
 * SurveyBottomSheet decides whether anything is composed, sets up the dialog window so the
 * keyboard does not resize it, and sends backdrop taps to onDismiss. SurveyBottomSheetContent owns
 * the selection and text state and passes each row's toggle through SurveyCheckboxItem, which
 * holds no state of its own. On submit it tracks an analytics event, logs the JSON string built by
 * createSurveyJson and then calls onSubmit, in that order.
 */
package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.R
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Renders the sheet in its shown state with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun SurveyBottomSheetPreview() {
    SurveyBottomSheet(true, {}, {})
}

/**
 * Survey bottom sheet.
 * This component displays a full-screen modal with a bottom sheet layout for a survey
 * that asks about the reason for switching back to the previous dashboard.
 *
 * @param showDialog whether the dialog is shown
 * @param onSubmit called after the survey answers have been logged
 * @param onDismiss called when the sheet is dismissed
 */
@Composable
fun SurveyBottomSheet(showDialog: Boolean, onSubmit: () -> Unit, onDismiss: () -> Unit) {
    // Returning early removes the dialog and all survey state below it from composition, so
    // showing it again starts with no selections, empty text and a newly shuffled option order.
    if (!showDialog) return

    // usePlatformDefaultWidth = false lets the content span the whole window width; a back press
    // routes to onDismiss, like the backdrop tap handled below.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // Access the internal dialog window via the Compose dialog hierarchy.
        val dialogWindow = (LocalView.current.parent as? DialogWindowProvider)?.window

        // Keep the window from resizing when the soft keyboard opens;
        // IME insets are applied as padding instead.
        LaunchedEffect(showDialog) {
            // dialogWindow is null when LocalView's parent is not a DialogWindowProvider, and the
            // window then keeps its defaults. The key is always true at this point because of the
            // early return, so the effect runs once each time the dialog enters composition.
            // Because of SOFT_INPUT_ADJUST_NOTHING, the Card's bottom padding from
            // WindowInsets.ime is what lifts the sheet above the keyboard.
            dialogWindow?.apply {
                WindowCompat.setDecorFitsSystemWindows(this, false)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }

        // Each clickable below gets its own interaction source, and both pass indication = null,
        // so taps on the backdrop or the sheet draw no ripple.
        val backgroundInteractionSource = remember {
            MutableInteractionSource()
        }
        val contentInteractionSource = remember {
            MutableInteractionSource()
        }
        // Keyed on onDismiss so the click lambda keeps the same instance until the caller passes a
        // different callback.
        val onBackgroundClick = remember(onDismiss) {
            { onDismiss() }
        }

        // The backdrop fills the dialog at 70% black and dismisses on tap. BottomCenter anchors
        // the sheet at the bottom, and the sheet's 0.96 height leaves a 4% strip of backdrop at
        // the top that can still be tapped.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .clickable(interactionSource = backgroundInteractionSource, indication = null, onClick = onBackgroundClick),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Bottom sheet container
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.96f)
                    .clickable(interactionSource = contentInteractionSource, indication = null, onClick = {}),
                contentAlignment = Alignment.TopStart
            ) {
                // The sheet container's empty click handler consumes taps inside the sheet, so
                // they never reach the backdrop's dismiss handler.
                SurveyBottomSheetContent(
                    onSubmit = onSubmit,
                    onDismiss = onDismiss
                )
            }
        }
    }
}


@Composable
private fun SurveyBottomSheetContent(onSubmit: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val onSurface = UiTheme.colors.onSurface
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds option keys, not display texts. Each toggle replaces the set with a new one, which
    // triggers recomposition and keeps selection order for the JSON array.
    var selectedReasons by remember { mutableStateOf(setOf<String>()) }
    var freeFormFeedback by remember { mutableStateOf("") }
    // Drives the field's height and maxLines, the character counter and the scroll-to-bottom
    // effect.
    var isTextFieldFocused by remember { mutableStateOf(false) }
    val imeInsets = WindowInsets.ime
    val imePadding = imeInsets.asPaddingValues()
    // This is 0.dp while the keyboard is hidden, which the scroll effect below uses as its
    // "keyboard closed" signal.
    val imeBottomPadding = imePadding.calculateBottomPadding()
    val scrollState = rememberScrollState()

    // Keep the close button pinned at the top-end of the sheet regardless of IME offsets.
    // Apply IME padding via the Card's fillMaxHeight + padding.

    val displayItems = remember {
        // Keys and texts are paired by index, so both arrays must list options in the same order;
        // if texts is shorter than keys, texts[index] throws. remember has no keys, so the shuffle
        // runs once per entry into composition and the order stays fixed across recompositions.
        val keys = context.resources.getStringArray(R.array.survey_option_keys)
        val texts = context.resources.getStringArray(R.array.survey_options)
        keys.mapIndexed { index, key -> SurveyOption(key = key, displayText = texts[index]) }.shuffled()
    }

    // Scroll to the bottom once the keyboard appears while the text field is focused
    LaunchedEffect(isTextFieldFocused, imeBottomPadding) {
        // Runs only when the field is focused and the keyboard inset is non-zero. A change to
        // either key cancels a pending delay and starts over. maxValue is read after the 300 ms
        // wait, so it reflects layout changes made during the wait, such as the taller field.
        if (isTextFieldFocused && imeBottomPadding > 0.dp) {
            delay(300)
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // The Card fills the sheet. Its bottom padding equals the keyboard height, so it shrinks
    // upward instead of being covered. Only the top corners are rounded.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(bottom = imePadding.calculateBottomPadding()),
        shape = RoundedCornerShape(
            topStart = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
            topEnd = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(com.avast.android.ui.R.dimen.grid_2))
    ) {
        // The Box stacks the scrolling column with the close bar; the bar is declared later, so it
        // draws on top of scrolled content.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The close bar is drawn over this column, and the 86.dp spacer before the title keeps
            // the title clear of it.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // viewportHeight starts at 0.dp, so the first frame has no minimum height and the
                // button does not yet sit at the bottom.
                val density = LocalDensity.current
                var viewportHeight by remember { mutableStateOf(0.dp) }
                // Modifier order matters here. onSizeChanged comes before verticalScroll, so it
                // measures the visible viewport and not the content. heightIn comes after
                // verticalScroll, so the inner content is at least one viewport tall. With that
                // minimum, the weighted Spacer below takes any leftover space and pushes the
                // button to the bottom when the content is short.
                val scrollableColumnModifier = Modifier
                    .weight(1f)
                    .onSizeChanged { viewportHeight = with(density) { it.height.toDp() } }
                    .verticalScroll(scrollState)
                    .heightIn(min = viewportHeight)
                    .padding(horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5))

                Column(
                    modifier = scrollableColumnModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title with padding from top
                    Spacer(Modifier.height(86.dp))
                    // The title uses h3 and is centered over the full sheet width.
                    Text(
                        text = stringResource(R.string.survey_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = onSurface,
                        style = UiTheme.typography.h3,
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_2)))

                    // Checkbox list, divider below the last item
                    displayItems.forEachIndexed { index, item ->
                        SurveyCheckboxItem(
                            text = item.displayText,
                            checked = selectedReasons.contains(item.key),
                            isLast = index == displayItems.lastIndex,
                            onCheckedChange = { checked ->
                                selectedReasons = if (checked) {
                                    // Adding a key that is already present leaves the set
                                    // unchanged. The result is insertion-ordered, so a newly
                                    // checked key goes last.
                                    selectedReasons + item.key
                                } else {
                                    // Removing and later re-adding a key moves it to the end of
                                    // the order used in the JSON.
                                    selectedReasons - item.key
                                }
                            }
                        )
                    }

                    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_5)))

                    // The prompt heading uses h4, unlike the h3 title above.
                    Text(
                        text = stringResource(R.string.survey_feedback_prompt),
                        modifier = Modifier.fillMaxWidth(),
                        style = UiTheme.typography.h4,
                    )

                    // grid_3 spacing separates the prompt from the text field.
                    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_3)))

                    // Start collapsed (1 line), grow to a taller field (up to 5 lines) when focused.
                    val baseLineHeight: Dp = 48.dp
                    // The height jumps without animation between 48.dp and the grid_30 dimension
                    // as focus changes.
                    val targetHeightValue = if (isTextFieldFocused) {
                        dimensionResource(com.avast.android.ui.R.dimen.grid_30)
                    } else {
                        baseLineHeight
                    }

                    // Any edit that would exceed 250 characters is dropped as a whole, not
                    // truncated. For example, pasting 10 characters into 245 would give 255, so
                    // the text stays at 245. The Done action only hides the keyboard; hiding it
                    // does not clear focus, so the field stays tall and the counter stays visible.
                    OutlinedTextField(
                        value = freeFormFeedback,
                        onValueChange = { newValue ->
                            if (newValue.length <= 250) {
                                // Only edits within the 250-character limit reach state.
                                freeFormFeedback = newValue
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(targetHeightValue)
                            .onFocusChanged { focusState ->
                                isTextFieldFocused = focusState.isFocused
                            },
                        textStyle = UiTheme.typography.body1,
                        shape = RoundedCornerShape(dimensionResource(com.avast.android.ui.R.dimen.grid_1_5)),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = UiTheme.colors.onBackground,
                            unfocusedTextColor = UiTheme.colors.onSurface,
                            focusedContainerColor = UiTheme.colors.onBackgroundExtraLight,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = UiTheme.colors.accentHighContrast,
                            focusedBorderColor = UiTheme.colors.accentHighContrast,
                            unfocusedBorderColor = UiTheme.colors.onSurface
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = { keyboardController?.hide() }
                        ),
                        maxLines = if (isTextFieldFocused) 5 else 1
                    )

                    // Character count display below the TextField (only when focused)
                    if (isTextFieldFocused) {
                        // Shows the current length against the same 250 limit that onValueChange
                        // enforces; it is composed only while the field is focused.
                        Text(
                            text = stringResource(R.string.number_of_characters, freeFormFeedback.length, 250),
                            modifier = Modifier.padding(start = dimensionResource(com.avast.android.ui.R.dimen.grid_3), top = dimensionResource(com.avast.android.ui.R.dimen.grid_1)),
                            style = UiTheme.typography.caption
                        )
                    }

                    // Expand to full remaining height so button stays at the bottom
                    Spacer(modifier = Modifier.weight(1f))

                    // Keeps grid_5 of space above the button, even when the weighted Spacer above
                    // has collapsed to zero in long content.
                    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_5)))

                    // Either a checked reason or any text enables sending. Whitespace-only text
                    // counts as non-empty, so "  " enables the button.
                    val sendEnabled = selectedReasons.isNotEmpty() || freeFormFeedback.isNotEmpty()

                    // Order on click: track the analytics event, log the JSON, then call onSubmit.
                    // The sheet never closes itself on submit; the caller must hide it, for
                    // example by passing showDialog = false.
                    UiButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.survey_submit_button),
                        onClick = {
                            // Track the feedback event first
                            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_FEEDBACK_SWITCHBACK)

                            // Then log the survey answers as a JSON string.
                            val surveyJson = createSurveyJson(selectedReasons.toList(), freeFormFeedback)

                            WeldeRaAnalytics.log(surveyJson)
                            // Proceed with original callback
                            onSubmit()
                        },
                        enabled = sendEnabled
                    )

                    // Add bottom padding so the button isn't flush against the screen edge
                    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_5)))
                }
            }
            // Fixed close button pinned to top-end
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(CardDefaults.cardColors().containerColor)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.TopStart
            ) {
                // The close button calls onDismiss directly. The bar behind it spans the width and
                // is painted with the card's container color, so scrolled content passes under an
                // opaque strip instead of showing through.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            dimensionResource(com.avast.android.ui.R.dimen.grid_4)
                        )
                ) {
                    // The cross icon is sized by the grid_6 dimension and tinted onSurface; its
                    // description comes from the close string.
                    Icon(
                        painter = painterResource(R.drawable.ic_cross),
                        contentDescription = stringResource(R.string.cap_close),
                        modifier = Modifier.size(dimensionResource(com.avast.android.ui.R.dimen.grid_6)),
                        tint = onSurface,
                    )
                }
            }
        }
    }
}

/**
 * Holds no state; the caller owns checked. A tap anywhere on the 72.dp row reports the inverted
 * value back through onCheckedChange.
 */
@Composable
private fun SurveyCheckboxItem(
    text: String,
    checked: Boolean,
    isLast: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val onSurface = UiTheme.colors.onSurface
    val accentHighContrast = UiTheme.colors.accentHighContrast

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clickable content row of fixed height
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .clickable {
                    // Reports the opposite of the current value; the row redraws only once the
                    // caller passes back the new checked value.
                    onCheckedChange(!checked)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the label take all width left of the checkbox and wrap inside it.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = onSurface,
                style = UiTheme.typography.h4,
            )

            // Custom checkbox drawn with a border and a filled background when checked
            val checkboxBorderColor = UiTheme.colors.onSurface
            // The outer 48.dp box reserves a fixed slot, and the smaller grid_6 box is centered
            // inside it.
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // When checked, the border goes to zero width and transparent and the box fills
                // with the accent color. Unchecked, it shows a 1.dp onSurface outline on a
                // transparent fill.
                Box(
                    modifier = Modifier
                        .size(dimensionResource(com.avast.android.ui.R.dimen.grid_6))
                        .border(
                            width = if (checked) 0.dp else 1.dp,
                            color = if (checked) Color.Transparent else checkboxBorderColor,
                            shape = RoundedCornerShape(dimensionResource(com.avast.android.ui.R.dimen.grid_1))
                        )
                        .background(
                            color = if (checked) accentHighContrast else Color.Transparent,
                            shape = RoundedCornerShape(dimensionResource(com.avast.android.ui.R.dimen.grid_1))
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The white check mark is shown only when checked; its null contentDescription
                    // keeps it silent for screen readers.
                    if (checked) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check_no_background),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }
        // Divider line below the last item
        if (isLast) {
            // Only the row marked isLast draws this line, at 10% onSurface, separating the list
            // from the feedback prompt.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(UiTheme.colors.onSurface.copy(alpha = 0.1f))
            )
        }
    }
}

/**
 * Previews the sheet body alone, without the dialog or backdrop.
 */
@Preview
@Composable
private fun SurveyBottomSheetContentPreview() {
    // UiTheme supplies the colors and typography that the content reads.
    UiTheme {
        SurveyBottomSheetContent(
            onSubmit = { },
            onDismiss = { },
        )
    }
}

/**
 * Builds a compact JSON string with keys in insertion order. For example, reasons ["a","b"] and
 * text "hi" give
 * {"surveyId":"reimagine_exit_survey","selectedReasons":["a","b"],"freeformFeedback":"hi"}.
 */
private fun createSurveyJson(selectedReasons: List<String>, freeFormFeedback: String): String =
    buildJsonObject {
        put("surveyId", "reimagine_exit_survey")

        // An empty list still writes the key, with the value [].
        putJsonArray("selectedReasons") {
            selectedReasons.forEach { add(JsonPrimitive(it)) }
        }
        // Empty feedback is written as "" and is never omitted.
        put("freeformFeedback", freeFormFeedback)
    }.toString()
