package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

/**
 * Sample [UiLabel] with a checkmark icon on the attention color.
 */
private object UiLabelCheckmarkSample {
    /**
     * The object is file-private, so invoke can only be reached from within this file.
     */
    @Composable
    fun invoke() {
        UiLabel(
            text = "Label",
            icon = R.drawable.ui_ic_status_checkmark,
            backgroundColor = UiTheme.colors.attention,
        )
    }
}
