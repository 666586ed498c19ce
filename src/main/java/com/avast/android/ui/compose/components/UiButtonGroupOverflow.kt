/*
 * Renders the first button of a list as a full button and moves the rest into a drop-down menu
 * opened by a secondary "more" icon button. Every choice reports its id through the single onClick
 * callback. The remembered expanded flag is the only state: the more button sets it, and a dismiss
 * or a menu pick clears it. An empty list renders nothing.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.string
import kotlinx.collections.immutable.ImmutableList

object UiButtonGroupOverflow {
    @Immutable
    data class Button(
        val id: String,
        val text: LazyString,
        val type: UiButtonType = UiButtonType.PRIMARY
    ) {
        /**
         * The two-argument form always yields a PRIMARY button, the same value as the primary
         * constructor's default.
         */
        constructor(id: String, text: LazyString) : this(id, text, UiButtonType.PRIMARY)

        /**
         * Only id and text are replaced and the current type is kept, so copying a SECONDARY
         * button gives a SECONDARY button.
         */
        fun copy(id: String, text: LazyString): Button = copy(id, text, type)
    }
}

/**
 * The first of [buttons] as a button, the others behind an overflow (more) button in a drop-down
 * menu. [onClick] gets the id of the button or menu entry chosen.
 */
@Composable
fun UiButtonGroupOverflow(
    buttons: ImmutableList<UiButtonGroupOverflow.Button>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before remember or any layout runs, so nothing is drawn.
    val first = buttons.firstOrNull() ?: return
    var expanded by remember { mutableStateOf(false) }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // weight with fill = false lets the main button shrink to leave room for the more button,
        // but it never stretches to fill the row.
        UiButton(
            modifier = Modifier.weight(1f, fill = false),
            type = first.type,
            text = first.text.string(),
            onClick = { onClick(first.id) },
        )
        if (buttons.size > 1) {
            // Box gives the DropdownMenu the more button's position as its anchor.
            Box {
                UiButton(
                    type = UiButtonType.SECONDARY,
                    iconRes = R.drawable.ui_ico_more_vertical_24,
                    onClick = { expanded = true },
                )
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    // For ids a, b, c the menu lists b and c, because a is already shown as the
                    // main button.
                    buttons.drop(1).forEach { button ->
                        DropdownMenuItem(
                            text = { Text(button.text.string(), Modifier.padding(horizontal = 4.dp)) },
                            onClick = {
                                expanded = false
                                onClick(button.id)
                            },
                        )
                    }
                }
            }
        }
    }
}
