@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme

/**
 * All three values are in dp.
 */
private const val TEXT_FIELD_INDICATOR_WIDTH = 1
/**
 * This is shared by the outlined content padding and the helper start inset; changing it moves
 * both together.
 */
private const val TEXT_FIELD_OUTLINED_PADDING = 12
private const val TEXT_FIELD_UNDERLINED_PADDING = 4

/**
 * Text field
 *
 * @param value String value to be shown
 * @param onValueChange Callback to be triggered when user edits text field
 * @param modifier An optional [Modifier] for this text field
 * @param enabled Whether this text field is enabled or not
 * @param readOnly Whether this text field can be modified or not
 * @param label Optional label to be displayed inside the text field container
 * @param leadingIcon Optional leading icon to be displayed at the beginning of the text field container
 * @param trailingIcon Optional trailing icon to be displayed at the end of the text field container
 * @param helperText Optional helper text to be displayed below the text field container
 * @param isError Whether this text field should show an error state or not
 * @param visualTransformation Transforms the visual representation of the input [value]
 * @param keyboardOptions Keyboard options like capitalization, auto correct, email, phone, number, nextLine, done, go etc.
 * @param keyboardActions The action to be performed when [ImeAction.Done], [ImeAction.Go], or some other action key is clicked respectively
 * @param singleLine When set to true, this text field becomes a single horizontally scrolling text field instead of wrapping onto multiple lines
 * @param maxLines Set the limit on the number of visible lines of text
 * @param minLines Set the minimum number of visible lines
 * @param interactionSource an interaction source for observing events emitted by the internal [BasicTextField], used to show
 *  states of the this text field. Knowing is some text fields are focused or being hovered is needed to figure out its state
 * @param size The size of the text field
 * @param type The type of the text field
 */
@Composable
public fun UiTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    helperText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: UiTextFieldSize = UiTextFieldSize.STANDARD,
    type: UiTextFieldType = UiTextFieldType.UNDERLINED,
) {
    // Focus is collected once and passed to the text color, label and helper so that all three
    // change state together.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val colors = rememberTextFieldColors()

    val style = rememberTextFieldStyle(size)
    // BasicTextField takes its text color only from textStyle, so the color for the current
    // enabled, error and focus state is merged in here. The unmerged style goes to the decoration
    // box so the expanded label matches the value's size without taking on the value's color.
    val mergedStyle = style.merge(
        TextStyle(
            color = LocalUiTextFieldStyle.current.textColors.resolve(enabled, isError, isFocused),
        ),
    )

    // The caller's modifier is applied first, so its size constraints bound the intrinsic width.
    // The column is as wide as its widest child, and the field, which fills that width, matches a
    // helper text longer than the input.
    Column(modifier = modifier.width(IntrinsicSize.Max)) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = TextFieldDefaults.MinWidth),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = remember(colors, isError) {
                // BasicTextField needs a Brush rather than a Color. The brush is remembered on
                // colors and isError so it is rebuilt only when one of those changes.
                SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor)
            },
            decorationBox = @Composable { innerTextField ->
                UiTextFieldDecorationBox(
                    value = value,
                    visualTransformation = visualTransformation,
                    valueTextStyle = style,
                    innerTextField = innerTextField,
                    label = label,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    singleLine = singleLine,
                    enabled = enabled,
                    isError = isError,
                    focused = isFocused,
                    interactionSource = interactionSource,
                    colors = colors,
                    type = type,
                )
            },
        )

        // With no helper the column holds only the field, and no space is reserved below it.
        if (helperText != null) {
            UiTextFieldHelper(
                enabled = enabled,
                isError = isError,
                focused = isFocused,
                type = type,
                content = helperText,
            )
        }
    }
}

/**
 * Text field
 *
 * @param value [TextFieldValue] value to be shown
 * @param onValueChange Callback to be triggered when user edits text field
 * @param modifier An optional [Modifier] for this text field
 * @param enabled Whether this text field is enabled or not
 * @param readOnly Whether this text field can be modified or not
 * @param label Optional label to be displayed inside the text field container
 * @param leadingIcon Optional leading icon to be displayed at the beginning of the text field container
 * @param trailingIcon Optional trailing icon to be displayed at the end of the text field container
 * @param helperText Optional helper text to be displayed below the text field container
 * @param isError Whether this text field should show an error state or not
 * @param visualTransformation Transforms the visual representation of the input [value]
 * @param keyboardOptions Keyboard options like capitalization, auto correct, email, phone, number, nextLine, done, go etc.
 * @param keyboardActions The action to be performed when [ImeAction.Done], [ImeAction.Go], or some other action key is clicked respectively
 * @param singleLine When set to true, this text field becomes a single horizontally scrolling text field instead of wrapping onto multiple lines
 * @param maxLines Set the limit on the number of visible lines of text
 * @param minLines Set the minimum number of visible lines
 * @param interactionSource an interaction source for observing events emitted by the internal [BasicTextField], used to show
 *  states of the this text field. Knowing is some text fields are focused or being hovered is needed to figure out its state
 * @param size The size of the text field
 * @param type The type of the text field
 */
@Composable
public fun UiTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    helperText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: UiTextFieldSize = UiTextFieldSize.STANDARD,
    type: UiTextFieldType = UiTextFieldType.UNDERLINED,
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    val colors = rememberTextFieldColors()
    val style = rememberTextFieldStyle(size)
    val mergedStyle = style.merge(
        TextStyle(
            color = LocalUiTextFieldStyle.current.textColors.resolve(enabled, isError, isFocused),
        ),
    )

    Column(modifier = modifier.width(IntrinsicSize.Max)) {
        // This overload mirrors the String one and must be kept in step with it. It takes a
        // TextFieldValue so selection and composition survive, while the decoration box gets only
        // the text, which it needs to decide whether the label is collapsed.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = TextFieldDefaults.MinWidth),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = remember(colors, isError) {
                SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor)
            },
            decorationBox = @Composable { innerTextField ->
                UiTextFieldDecorationBox(
                    value = value.text,
                    visualTransformation = visualTransformation,
                    valueTextStyle = style,
                    innerTextField = innerTextField,
                    label = label,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    singleLine = singleLine,
                    enabled = enabled,
                    isError = isError,
                    focused = isFocused,
                    interactionSource = interactionSource,
                    colors = colors,
                    type = type,
                )
            },
        )

        if (helperText != null) {
            UiTextFieldHelper(
                enabled = enabled,
                isError = isError,
                focused = isFocused,
                type = type,
                content = helperText,
            )
        }
    }
}

/**
 * Both field types share the same label wrapper and colors. They differ only in padding, shape and
 * which Material decoration box draws them.
 */
@Composable
internal fun UiTextFieldDecorationBox(
    value: String,
    visualTransformation: VisualTransformation,
    valueTextStyle: TextStyle,
    innerTextField: @Composable () -> Unit,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    type: UiTextFieldType,
) {
    when (type) {
        UiTextFieldType.UNDERLINED -> {
            // The label is wrapped so its size and color follow this component's style and
            // animation. A null label stays null, so the decoration box lays out no label at all.
            val labelContent = label?.let {
                @Composable {
                    UiTextFieldLabel(
                        value = value,
                        style = valueTextStyle,
                        enabled = enabled,
                        isError = isError,
                        focused = focused,
                        content = it,
                    )
                }
            }

            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = labelContent,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = PaddingValues(
                    vertical = TEXT_FIELD_UNDERLINED_PADDING.dp,
                ),
                container = @Composable {
                    // The underline is 1dp both focused and unfocused, so a focus change alters
                    // only its color and the text never shifts.
                    TextFieldDefaults.Container(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = RectangleShape,
                        focusedIndicatorLineThickness = TEXT_FIELD_INDICATOR_WIDTH.dp,
                        unfocusedIndicatorLineThickness = TEXT_FIELD_INDICATOR_WIDTH.dp,
                    )
                },
            )
        }

        UiTextFieldType.OUTLINED -> {
            val labelContent =
                label?.let {
                    @Composable {
                        UiTextFieldLabel(
                            value = value,
                            style = valueTextStyle,
                            enabled = enabled,
                            isError = isError,
                            focused = focused,
                            content = it,
                        )
                    }
                }

            // The 12dp padding applies on all four sides. The helper text gets the same 12dp start
            // inset so it lines up with the input text.
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = labelContent,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = PaddingValues(TEXT_FIELD_OUTLINED_PADDING.dp),
                container = @Composable {
                    // The border thickness is fixed at 1dp in both states, so a focus change
                    // alters only its color.
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = RoundedCornerShape(8.dp),
                        focusedBorderThickness = TEXT_FIELD_INDICATOR_WIDTH.dp,
                        unfocusedBorderThickness = TEXT_FIELD_INDICATOR_WIDTH.dp,
                    )
                },
            )
        }
    }
}

@Composable
private fun rememberTextFieldStyle(size: UiTextFieldSize): TextStyle {
    val typography = UiTheme.typography
    // The style is looked up again only when the theme typography or the size changes; STANDARD
    // maps to body1 and LARGE to h3.
    return remember(typography, size) {
        when (size) {
            UiTextFieldSize.STANDARD -> typography.body1
            UiTextFieldSize.LARGE -> typography.h3
        }
    }
}

@Composable
private fun rememberTextFieldColors(): TextFieldColors {
    val style = LocalUiTextFieldStyle.current
    val textSelectionColors = LocalTextSelectionColors.current
    // The colors are rebuilt only when the local text field style or the selection colors change.
    return remember(style, textSelectionColors) {
        // Every container color is transparent, so only the underline or border is drawn and there
        // is no fill. Icon, placeholder, prefix and suffix colors are left unspecified; no
        // placeholder, prefix or suffix is ever passed to the decoration boxes here.
        TextFieldColors(
            focusedTextColor = style.textColors.focusedColor,
            unfocusedTextColor = style.textColors.unfocusedColor,
            disabledTextColor = style.textColors.disabledColor,
            errorTextColor = style.textColors.errorColor,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = style.cursorColor,
            errorCursorColor = style.errorCursorColor,
            textSelectionColors = textSelectionColors,
            focusedIndicatorColor = style.indicatorColors.focusedColor,
            unfocusedIndicatorColor = style.indicatorColors.unfocusedColor,
            disabledIndicatorColor = style.indicatorColors.disabledColor,
            errorIndicatorColor = style.indicatorColors.errorColor,
            focusedLeadingIconColor = Color.Unspecified,
            unfocusedLeadingIconColor = Color.Unspecified,
            disabledLeadingIconColor = Color.Unspecified,
            errorLeadingIconColor = Color.Unspecified,
            focusedTrailingIconColor = Color.Unspecified,
            unfocusedTrailingIconColor = Color.Unspecified,
            disabledTrailingIconColor = Color.Unspecified,
            errorTrailingIconColor = Color.Unspecified,
            focusedLabelColor = style.labelColors.focusedColor,
            unfocusedLabelColor = style.labelColors.unfocusedColor,
            disabledLabelColor = style.labelColors.disabledColor,
            errorLabelColor = style.labelColors.errorColor,
            focusedPlaceholderColor = Color.Unspecified,
            unfocusedPlaceholderColor = Color.Unspecified,
            disabledPlaceholderColor = Color.Unspecified,
            errorPlaceholderColor = Color.Unspecified,
            focusedSupportingTextColor = style.helperColors.focusedColor,
            unfocusedSupportingTextColor = style.helperColors.unfocusedColor,
            disabledSupportingTextColor = style.helperColors.disabledColor,
            errorSupportingTextColor = style.helperColors.errorColor,
            focusedPrefixColor = Color.Unspecified,
            unfocusedPrefixColor = Color.Unspecified,
            disabledPrefixColor = Color.Unspecified,
            errorPrefixColor = Color.Unspecified,
            focusedSuffixColor = Color.Unspecified,
            unfocusedSuffixColor = Color.Unspecified,
            disabledSuffixColor = Color.Unspecified,
            errorSuffixColor = Color.Unspecified,
        )
    }
}

@Composable
private fun UiTextFieldLabel(
    value: String,
    style: TextStyle,
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean,
    content: @Composable () -> Unit,
) {
    // The label's size is animated between two styles: progress 1 draws it in the value text
    // style, so it sits in the field like a placeholder, and progress 0 shrinks it to caption.
    // Focusing the field or entering any text moves the target to 0.
    val labelAnimProgress by animateFloatAsState(
        targetValue = if (!focused && value.isEmpty()) {
            // an empty unfocused field shows the label in the value text style, otherwise it shrinks to caption
            1f
        } else {
            0f
        },
    )
    // The label color is resolved from the same enabled, error and focus inputs as the text, so
    // both switch state together.
    val labelColor = LocalUiTextFieldStyle.current.labelColors.resolve(enabled, isError, focused)
    // With a fraction of 0 lerp gives caption and with 1 the value style; values in between
    // interpolate font sizes linearly. For example, if caption were 12sp and the value style 16sp,
    // a progress of 0.5 would give 14sp.
    val scaledStyle = lerp(UiTheme.typography.caption, style, labelAnimProgress)
    ProvideContentColorTextStyle(
        contentColor = labelColor,
        textStyle = scaledStyle,
        content = content,
    )
}

@Composable
private fun UiTextFieldHelper(
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean,
    type: UiTextFieldType,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            start = when (type) {
                UiTextFieldType.UNDERLINED -> 0.dp

                // This matches the outlined content padding so the helper text aligns with the
                // text inside the border.
                UiTextFieldType.OUTLINED -> TEXT_FIELD_OUTLINED_PADDING.dp
            },
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The helper always uses caption typography; only its color depends on state.
        val supportingColor = LocalUiTextFieldStyle.current.helperColors.resolve(enabled, isError, focused)
        val supportingTextStyle = UiTheme.typography.caption
        ProvideContentColorTextStyle(
            contentColor = supportingColor,
            textStyle = supportingTextStyle,
            content = content,
        )
    }
}

@Composable
private inline fun ProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    noinline content: @Composable () -> Unit,
) {
    // The caller's style is merged over the current LocalTextStyle so that attributes the
    // typography style leaves unset are still inherited.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
    ) {
        content()
    }
}

@Preview
@Composable
private fun AvastUnderlinedStandardPreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.STANDARD, type = UiTextFieldType.UNDERLINED)
    }
}
@Preview
@Composable
private fun NortonUnderlinedStandardPreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.STANDARD, type = UiTextFieldType.UNDERLINED)
    }
}
@Preview
@Composable
private fun AvastUnderlinedLargePreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.LARGE, type = UiTextFieldType.UNDERLINED)
    }
}
@Preview
@Composable
private fun NortonUnderlinedLargePreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.LARGE, type = UiTextFieldType.UNDERLINED)
    }
}

@Preview
@Composable
private fun AvastOutlinedStandardPreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.STANDARD, type = UiTextFieldType.OUTLINED)
    }
}
@Preview
@Composable
private fun NortonOutlinedStandardPreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.STANDARD, type = UiTextFieldType.OUTLINED)
    }
}
@Preview
@Composable
private fun AvastOutlinedLargePreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.LARGE, type = UiTextFieldType.OUTLINED)
    }
}
@Preview
@Composable
private fun NortonOutlinedLargePreview() {
    UiThemeWeldeRaPreview {
        PreviewTextFields(size = UiTextFieldSize.LARGE, type = UiTextFieldType.OUTLINED)
    }
}

/**
 * Each call renders one state in the given size and type: empty, labeled, with helper, filled,
 * error, disabled, selected and with a trailing icon.
 */
@Composable
@Suppress("LongMethod")
private fun PreviewTextFields(
    size: UiTextFieldSize,
    type: UiTextFieldType,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        UiTextField(
            value = "",
            onValueChange = {},
            size = size,
            type = type,
        )

        UiTextField(
            value = "",
            onValueChange = {},
            label = { Text("Label") },
            size = size,
            type = type,
        )

        UiTextField(
            value = "",
            onValueChange = {},
            label = { Text("Label") },
            helperText = { Text("Helper text") },
            size = size,
            type = type,
        )

        UiTextField(
            value = "Input text",
            onValueChange = {},
            label = { Text("Label") },
            helperText = { Text("Helper text") },
            size = size,
            type = type,
        )

        UiTextField(
            value = "Input text",
            onValueChange = {},
            label = { Text("Label") },
            helperText = { Text("Helper text") },
            size = size,
            type = type,
            isError = true,
        )

        UiTextField(
            value = "Input text",
            onValueChange = {},
            enabled = false,
            label = { Text("Label") },
            helperText = { Text("Helper text") },
            size = size,
            type = type,
        )

        // The selection covers all 10 characters of "Input text", so this preview shows the
        // selection colors.
        UiTextField(
            value = TextFieldValue(text = "Input text", selection = TextRange(0, 10)),
            onValueChange = {},
            label = { Text("Label") },
            helperText = { Text("Helper text") },
            size = size,
            type = type,
        )

        UiTextField(
            value = "Input text",
            onValueChange = {},
            label = { Text("Label") },
            trailingIcon = { Text("Trailing") },
            helperText = { Text("Helper text") },
            size = size,
            type = type,
        )
    }
}
