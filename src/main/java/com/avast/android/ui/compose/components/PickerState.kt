/*
 * Keeps the picker's selected value as Compose state, so readers recompose when it changes; it
 * starts empty.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
internal class PickerState {
    var selectedValue by mutableStateOf("")
}
