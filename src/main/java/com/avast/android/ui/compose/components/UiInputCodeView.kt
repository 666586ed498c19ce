/*
 * Draws a row of single-digit boxes over a BasicTextField, with a label above and a helper or
 * error line below. UiInputCodeView keeps the entered PIN and an error flag in saveable state. It
 * filters each edit through one remembered callback and passes the PIN and the flag to DigitView
 * for every box. Once the PIN reaches digitCount, the Boolean returned by onPinComplete becomes
 * the error flag, which recolors the label, the borders and the bottom text. The preview passes a
 * completion callback that returns true, so a full PIN there shows the error state.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.avast.android.ui.R
import com.avast.android.ui.utils.isSmallScreen

/**
 * Callers receive every stored edit through onPinChange and the full PIN through onPinComplete. A
 * true result from onPinComplete turns on the error display, and a false result hides the soft
 * keyboard.
 */
@Composable
fun UiInputCodeView(
    labelText: String,
    helperMessageText: String,
    onPinComplete: (String) -> Boolean,
    modifier: Modifier = Modifier,
    onPinChange: (String) -> Unit = {},
    errorMessage: String = "",
    digitColor: Color = MaterialTheme.colorScheme.onBackground,
    digitSize: TextUnit = 34.sp,
    digitCount: Int = 6,
) {
    Column(modifier = modifier) {
        // Both values use rememberSaveable, so the entered digits and the error state survive
        // configuration changes; the edit callback writes to these same state objects.
        val errorMessageDisplayed = rememberSaveable { mutableStateOf(false) }
        val pinState = rememberSaveable { mutableStateOf("") }

        val pin = pinState.value
        val showError = errorMessageDisplayed.value
        // The error state takes priority, then an empty PIN uses digitColor, so the label shows
        // the error color even while digits are present.
        val labelColor = when {
            showError -> MaterialTheme.colorScheme.error
            pin.isBlank() -> digitColor
            else -> MaterialTheme.colorScheme.secondary // the color when some digits are entered
        }
        val helperMessageColor = when {
            showError -> MaterialTheme.colorScheme.error
            else -> digitColor
        }

        Text(
            text = labelText,
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.grid_1)),
            color = labelColor,
            style = MaterialTheme.typography.bodySmall,
        )

        val keyboardController = LocalSoftwareKeyboardController.current

        // The callback is keyed on everything it captures, so a new onPinComplete or keyboard
        // controller replaces it. With digitCount 6, "12345" is stored without validation,
        // "123456" is stored and then validated, "1234567" is dropped, and "12a" is dropped
        // without touching state.
        val onValueChange = remember(
            digitCount,
            pinState,
            errorMessageDisplayed,
            onPinChange,
            onPinComplete,
            keyboardController
        ) {
            { newText: String ->
                // input longer than the digit count is ignored
                if (newText.length <= digitCount) {
                    // Only strings made entirely of the characters 0 to 9 are stored; an empty
                    // string passes, so deleting the last digit clears the PIN.
                    if (newText.all { it in '0'..'9' }) {
                        // hide the error message as soon as the PIN changes
                        if (newText != pinState.value && errorMessageDisplayed.value) {
                            errorMessageDisplayed.value = false
                        }
                        onPinChange(newText)
                        pinState.value = newText
                    }

                    // validate the PIN once all digits are entered
                    if (newText.length >= digitCount && newText.all { it in '0'..'9' }) {
                        // This runs for every full-length digit string, even one equal to the
                        // stored PIN, so onPinComplete can be called more than once for the same
                        // value. Its result is stored as the error flag, so true shows
                        // errorMessage and error-colored borders.
                        errorMessageDisplayed.value = onPinComplete(newText)
                        // hide keyboard when the completed PIN was accepted
                        if (!errorMessageDisplayed.value) keyboardController?.hide()
                    }
                }

                Unit
            }
        }

        // The field's own text is not drawn; the decoration box draws one DigitView per position
        // instead, and each one reads pinState.
        BasicTextField(
            value = pin,
            onValueChange = onValueChange,
            modifier = Modifier.testTag("inputBasicTextField"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The gap between boxes is grid_2 when isSmallScreen returns true and grid_4
                    // otherwise.
                    val spacePadding = dimensionResource(
                        id = when {
                            isSmallScreen() -> R.dimen.grid_2
                            else -> R.dimen.grid_4
                        }
                    )

                    // A Spacer follows every box, including the last, so the row ends with a
                    // trailing gap.
                    for (ind in 0 until digitCount) {
                        DigitView(
                            index = ind,
                            text = pinState.value,
                            color = digitColor,
                            fontSize = digitSize,
                            shouldHighlight = errorMessageDisplayed.value
                        )
                        Spacer(modifier = Modifier.width(spacePadding))
                    }
                }
            }
        )

        Text(
            text = if (showError) errorMessage else helperMessageText,
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.grid_1)),
            color = helperMessageColor,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Renders the character at index, or an empty box when the PIN is shorter, inside a rounded
 * bordered cell of fixed grid size.
 */
@Composable
private fun DigitView(
    index: Int,
    text: String,
    color: Color,
    fontSize: TextUnit,
    shouldHighlight: Boolean = false,
) {
    // For text "12" and index 3, char is empty, and that selects the plain border color below.
    val char = when {
        index >= text.length -> ""
        else -> text[index].toString()
    }
    val description = stringResource(id = R.string.input_code_item_content_description)
    // Every box gets the same content description rather than its digit; the lambda is rebuilt
    // only when the string resource changes.
    val contentDescription = remember(description) {
        { semantics: SemanticsPropertyReceiver ->
            semantics.contentDescription = description
        }
    }

    val digitModifier = Modifier
        .testTag("inputDigit")
        .semantics(properties = contentDescription)
        .height(dimensionResource(R.dimen.grid_14))
        .width(dimensionResource(R.dimen.grid_10))

    // The highlight overrides the digit state, so all boxes switch to the error color at once,
    // including empty ones.
    val boxBorderColor = when {
        shouldHighlight -> MaterialTheme.colorScheme.error
        char.isBlank() -> color
        else -> MaterialTheme.colorScheme.secondary // the color when a digit is entered
    }

    val shape = dimensionResource(R.dimen.grid_2)
    Text(
        text = when {
            index < text.length -> text[index].toString()
            else -> ""
        },
        modifier = digitModifier
            .border(
                width = 1.dp,
                color = boxBorderColor,
                shape = RoundedCornerShape(size = shape)
            )
            .wrapContentHeight(align = Alignment.CenterVertically),
        color = color,
        fontSize = fontSize,
        fontFamily = FontFamily(
            Font(
                R.font.font_family_bold,
                FontWeight.W800,
                FontStyle.Normal
            )
        ),
        textAlign = TextAlign.Center,
    )
}


@Preview(showBackground = true)
@Composable
private fun InputCodeViewPreview() {

    // The callback returns true for any PIN, which the view treats as an error, so completing a
    // PIN in the preview shows "Error message".
    val onPinComplete = remember { { _: String -> true } }

    MaterialTheme {
        UiInputCodeView(
            labelText = "Label",
            helperMessageText = "Helper message",
            onPinComplete = onPinComplete,
            errorMessage = "Error message",
        )
    }
}
