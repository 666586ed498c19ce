/*
 * Holds a ColumnScope composable block that emits nothing when invoked.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val creditBottomSheetColumnLambda: @Composable ColumnScope.() -> Unit = {
}
