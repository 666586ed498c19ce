/*
 * The same decoration adapter as UiTextFieldDecorationLambda, but built from a TextFieldValue for
 * fields that also track selection and composition. Only value.text reaches
 * UiTextFieldDecorationBox, so the selection and composition range are not passed on. Focus is
 * again held as State, so the box follows focus changes on recomposition.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

internal class UiTextFieldValueDecorationLambda(
    private val value: TextFieldValue,
    private val visualTransformation: VisualTransformation,
    private val valueTextStyle: TextStyle,
    private val label: @Composable (() -> Unit)?,
    private val leading: @Composable (() -> Unit)?,
    private val trailing: @Composable (() -> Unit)?,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val type: UiTextFieldType,
    private val focused: State<Boolean>
) {
    /**
     * value.text and focused.value are both read at each invocation. The text comes from the
     * TextFieldValue fixed at construction, while focus follows the State, so recomposition
     * reflects new focus but new text needs a new instance.
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) = UiTextFieldDecorationBox(
        value = value.text,
        visualTransformation = visualTransformation,
        valueTextStyle = valueTextStyle,
        innerTextField = innerTextField,
        label = label,
        leadingIcon = leading,
        trailingIcon = trailing,
        singleLine = singleLine,
        enabled = enabled,
        isError = isError,
        focused = focused.value,
        interactionSource = interactionSource,
        colors = colors,
        type = type
    )
}
