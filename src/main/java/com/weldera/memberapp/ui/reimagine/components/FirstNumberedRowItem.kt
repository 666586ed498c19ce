/*
 * Renders one NumberedRowItem with the number "1" and fixed sample text, through the object's
 * invoke operator.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable

internal object FirstNumberedRowItem {
    @Composable
    operator fun invoke() {
        NumberedRowItem(
            number = "1",
            text = "This is the first item in the numbered list."
        )
    }
}
