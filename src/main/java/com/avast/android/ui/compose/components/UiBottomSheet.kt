@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.string

/**
 * A bottom sheet that can be used to display a title, subtitle and buttons.
 *
 * @param title The sheet title
 * @param state The state of the bottom sheet
 * @param subtitle The sheet subtitle
 * @param onDismissRequest Callback to be triggered when the sheet is dismissed
 * @param buttons The buttons to be displayed
 * @param modifier The modifier to be applied to the bottom sheet
 */
@Deprecated("Use UiBottomSheet from [UiBottomSheetComponent.kt] with header and content slots instead")
@Composable
fun UiBottomSheet(
    title: LazyString,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    subtitle: LazyString? = null,
    onDismissRequest: () -> Unit,
    buttons: (@Composable () -> Unit)? = null
) {
    // The sheet's top corners are rounded by 12dp and its bottom corners stay square. The dismiss
    // callback is wrapped in a lambda rather than passed directly.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        modifier = modifier.fillMaxWidth(),
        sheetState = state,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    ) {
        // Content is inset by 16dp on each side and 8dp at the top and bottom.
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Header(title, subtitle)
            // Both spacers appear only when buttons are given, so a header-only sheet ends right
            // after the header's own padding. With buttons, there are 16dp above them and 8dp
            // below.
            buttons?.let {
                Spacer(Modifier.height(16.dp))
                it.invoke()
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * The header part of the bottom sheet.
 *
 * @param title The sheet title
 * @param modifier The modifier to be applied to the header
 * @param subtitle The sheet subtitle
 */
@Composable
private fun Header(
    title: LazyString,
    subtitle: LazyString?, modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Vertical padding of 10dp on the title and on the subtitle spaces the two lines apart.
        Text(
            text = title.string(),
            modifier = Modifier.padding(vertical = 10.dp),
            style = UiTheme.typography.h3,

            )
        // When the subtitle is null, nothing is drawn for it and no space is reserved.
        subtitle?.let {
            Text(
                text = it.string(),
                modifier = Modifier.padding(vertical = 10.dp),
                color = UiTheme.colors.onSurfaceSecondary,
                style = UiTheme.typography.body2
            )
        }
    }
}
