/*
 * Holds every argument of a text field decoration box except the inner text field, and replays
 * them into UiTextFieldDecorationBox when invoked with that inner field. The instance is built
 * once, with a plain String value and a State<Boolean> for focus. The caller later invokes it as
 * the decoration lambda and passes in the editable text composable it owns. Because focus is kept
 * as State rather than a Boolean, a focus change reaches the box on recomposition without the
 * object being rebuilt.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The value, styles, slots and colours are fixed for the object's lifetime, and only focused can
 * differ between invocations. A caller whose text or enabled flag changes needs a new instance.
 */
internal class UiTextFieldDecorationLambda(
    private val value: String,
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
     * focused.value is read here, during composition, not at construction, so each call shows the
     * focus state current at that moment. The other fields are passed through to
     * UiTextFieldDecorationBox as given.
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) = UiTextFieldDecorationBox(
        value = value,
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
