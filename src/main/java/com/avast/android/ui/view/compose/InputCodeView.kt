/*
 * Shows a numeric code entry as a label, a row of bordered digit boxes and a helper or error line
 * below. Two saveable states drive all of it: pinText holds the typed digits and highlightError
 * records whether the last complete code was rejected. Each edit is filtered by length and by
 * digits, then forwarded to onPinTextChange. Once the code reaches full length, onPinComplete
 * decides whether error styling appears. DigitView draws one box per index from the current
 * pinText, so the label, boxes and message all follow the same empty or error state.
 */
package com.avast.android.ui.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.avast.android.ui.R

/** InputCodeView [digitCount]-digit number pad consisting of
 * a [labelText]
 * [helperMessageText] or
 * a [errorMessageText], when [onPinComplete] returns true
 *
 * [digitColor] and [digitSize] are customisable
 **/
@Composable
fun InputCodeView(
    labelText: String,
    helperMessageText: String,
    onPinComplete: (pinText: String) -> Boolean,
    modifier: Modifier = Modifier,
    onPinTextChange: (pinText: String) -> Unit = {},
    errorMessageText: String = "",
    digitColor: Color = MaterialTheme.colorScheme.onSurface,
    digitSize: TextUnit = 34.sp,
    digitCount: Int = 6,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Kept across configuration changes. Only the result of onPinComplete sets it, and any
        // accepted change to the text clears it.
        val highlightError = rememberSaveable { mutableStateOf(false) }
        val pinText = rememberSaveable { mutableStateOf("") }

        // pinText can hold only digits, so isBlank here means empty: the label uses digitColor
        // before typing starts and outline once any digit is present.
        val labelColor = if (highlightError.value) {
            MaterialTheme.colorScheme.error
        } else if (pinText.value.isBlank()) {
            digitColor
        } else {
            MaterialTheme.colorScheme.outline
        }

        Text(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.input_code_text_padding)),
            text = labelText,
            style = MaterialTheme.typography.bodySmall,
            color = labelColor
        )

        val keyboardController = LocalSoftwareKeyboardController.current
        // The decorationBox never calls its inner text field, so the typed text is not drawn by
        // the field itself; only the DigitView boxes show it.
        BasicTextField(
            modifier = Modifier.testTag("inputBasicTextField"),
            value = pinText.value,
            onValueChange = {
                if (it.length <= digitCount) {
                    // Input longer than digitCount is dropped whole. For example, pasting
                    // "1234567" with digitCount 6 leaves pinText unchanged. Non-digit input is
                    // also ignored, so pinText always holds 0 to digitCount ASCII digits.
                    if (it.all { char -> char in '0'..'9' }) {
                        // An edit after a rejected code, such as deleting a digit, returns the
                        // view to helper styling.
                        if (it != pinText.value && highlightError.value) {
                            highlightError.value = false
                        }
                        // The callback runs before the state update, so it receives the new text
                        // while pinText still holds the old one.
                        onPinTextChange(it)
                        pinText.value = it
                    }
                    // Together with the outer length check, this runs only at exactly digitCount
                    // digits. A return of true from onPinComplete means the code is rejected and
                    // error styling appears.
                    if (it.length >= digitCount && it.all { char -> char in '0'..'9' }) {
                        highlightError.value = onPinComplete(it)
                        if (!highlightError.value) {
                            // The keyboard is hidden only for an accepted code. A null controller
                            // skips hiding.
                            keyboardController?.hide()
                        }
                    }
                }
            },
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A spacer follows every box, including the last, so the row is one spacing
                    // wider than the boxes alone.
                    repeat(digitCount) {
                        DigitView(
                            index = it,
                            pinText = pinText.value,
                            digitColor = digitColor,
                            digitSize = digitSize,
                            highlightError = highlightError.value,
                        )
                        Spacer(
                            Modifier.width(
                                dimensionResource(
                                    R.dimen.input_code_digit_spacing
                                )
                            )
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
        )

        // The error text replaces the helper text only while highlightError is set.
        val text = if (highlightError.value) {
            errorMessageText
        } else {
            helperMessageText
        }

        val color = if (highlightError.value) {
            MaterialTheme.colorScheme.error
        } else {
            digitColor
        }

        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.input_code_text_padding)
            ),
            style = MaterialTheme.typography.bodySmall,
            color = color
        )
    }

}

/**
 * Draws one fixed-size, rounded, bordered box holding the digit at index, or nothing when that
 * position is not yet typed.
 */
@Composable
private fun DigitView(
    index: Int,
    pinText: String,
    digitColor: Color,
    digitSize: TextUnit,
    highlightError: Boolean = false,
) {
    // Positions past the typed length show an empty box. For example, with pinText "12", index 3
    // gives "".
    val char = if (index >= pinText.length) "" else pinText[index].toString()

    val contentDescription =
        stringResource(R.string.input_code_digit_content_description)
    // Only the border changes color. The digit text below always uses digitColor.
    val color = if (highlightError) {
        MaterialTheme.colorScheme.error
    } else if (char.isBlank()) {
        digitColor
    } else {
        MaterialTheme.colorScheme.outline
    }
    Text(
        modifier = Modifier
            .testTag("inputDigit")
            .semantics(mergeDescendants = false) {
                // Every box gets the same description rather than its digit.
                this.contentDescription = contentDescription
            }
            .height(dimensionResource(id = R.dimen.input_code_digit_height))
            .width(dimensionResource(id = R.dimen.input_code_digit_width))
            .border(
                1.dp,
                color,
                RoundedCornerShape(dimensionResource(id = R.dimen.input_code_digit_corner_radius))
            )
            .wrapContentSize(Alignment.Center),
        text = char,
        color = digitColor,
        fontSize = digitSize,
        fontFamily = FontFamily(
            Font(
                R.font.input_code_digit_font, FontWeight.Normal
            )
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * onPinComplete always returns true here, so entering six digits in the preview shows the error
 * state.
 */
@Preview(showBackground = true)
@Composable
private fun InputCodeViewPreview() {

    MaterialTheme {
        InputCodeView(
            labelText = "Label",
            helperMessageText = "Helper message",
            onPinComplete = { true },
            errorMessageText = "Error message",
        )
    }
}
