/*
 * Provides shared pieces for value-proposition screens: an extension that turns a string into a
 * lazy annotated string, and a bottom row holding up to two action buttons. The row picks between
 * a text-button layout and a filled-button group based on one flag, and draws each button only
 * when its label is non-null. The previews at the end call the row with each combination of style
 * and labels, each wrapped in the theme by a small private helper.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal
import com.avast.android.ui.compose.components.UiButtonText
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.utils.LazyString

/**
 * Wraps the result of buildAnnotatedStringWithResolvedColorCodes on the receiver in
 * LazyString.AnnotatedStr, so the text can be passed where a LazyString is expected.
 */
@Composable
fun String.toLazyAnnotatedString() = LazyString.AnnotatedStr(buildAnnotatedStringWithResolvedColorCodes())

/**
 * Draws a start (secondary) and an end (primary) action; with both labels null, only the empty
 * container is drawn. The caller's modifier is applied to each button, not to the container.
 */
@Composable
fun ValuePropositionTemplateBottomButtonRow(
    buttonTextStyle: Boolean,
    modifier: Modifier = Modifier,
    startButtonText: String? = null,
    endButtonText: String? = null,
    onStartButtonClick: () -> Unit = {},
    onEndButtonClick: () -> Unit = {}
) {
    // Text style: a full-width Box pins the start button to the left edge and the end button to
    // the right edge, so with only one label the other side stays empty.
    if (buttonTextStyle) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            startButtonText?.let {
                UiButtonText(
                    modifier = modifier.align(Alignment.CenterStart),
                    type = UiButtonType.SECONDARY,
                    text = it,
                    onClick = onStartButtonClick
                )
            }

            endButtonText?.let {
                // Only the end text button gets the chevron trailing icon; the graphic-style
                // buttons below have none.
                UiButtonText(
                    modifier = modifier.align(Alignment.CenterEnd),
                    type = UiButtonType.PRIMARY,
                    text = endButtonText,
                    onClick = onEndButtonClick,
                    trailingIcon = R.drawable.ui_ic_chevron_right
                )
            }
        }
    } else {
        // Graphic style: the buttons are grouped and centered horizontally, so a single button
        // sits in the middle rather than at an edge.
        UiButtonGroupHorizontal(alignment = Alignment.CenterHorizontally) {
            startButtonText?.let {
                UiButton(
                    modifier = modifier,
                    type = UiButtonType.SECONDARY,
                    text = startButtonText,
                    onClick = onStartButtonClick
                )
            }
            endButtonText?.let {
                UiButton(
                    modifier = modifier,
                    type = UiButtonType.PRIMARY,
                    text = it,
                    onClick = onEndButtonClick
                )
            }
        }
    }
}

/**
 * The labels are literal strings displayed as given, not resolved resource ids.
 */
@Preview(name = "Only Start Graphic Button")
@Composable
private fun OnlyStartGraphicButtonPreview() {
    Preview {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            startButtonText = "value_proposition_button_later"
        )
    }
}

@Preview(name = "Only End Graphic Button")
@Composable
private fun OnlyEndGraphicButtonPreview() {
    Preview {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            endButtonText = "value_proposition_button_get_started"
        )
    }
}

@Preview(name = "Two Graphic Buttons")
@Composable
private fun TwoGraphicButtonsPreview() {
    Preview {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            startButtonText = "value_proposition_button_later",
            endButtonText = "value_proposition_button_get_started"
        )
    }
}

@Preview(name = "Only Start Text Button")
@Composable
private fun OnlyStartTextButtonPreview() {
    Preview {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = "value_proposition_button_later"
        )
    }
}

@Preview(name = "Only End Text Button")
@Composable
private fun OnlyEndTextButtonPreview() {
    Preview {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            endButtonText = "value_proposition_button_get_started"
        )
    }
}

@Preview(name = "Two Text Buttons")
@Composable
private fun TwoTextButtonsPreview() {
    Preview {
        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = "value_proposition_button_later",
            endButtonText = "value_proposition_button_get_started"
        )
    }
}

/**
 * Applies UiTheme so the previewed components render with the library theme; the Preview { } calls
 * above resolve to this function, not to the annotation.
 */
@Composable
private fun Preview(content: @Composable () -> Unit) {
    UiTheme { content() }
}
