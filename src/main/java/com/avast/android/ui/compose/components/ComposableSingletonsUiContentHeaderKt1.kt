package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content slot.
internal val ComposableSingletonsUiContentHeaderKt1: @Composable ColumnScope.() -> Unit =
    { }
