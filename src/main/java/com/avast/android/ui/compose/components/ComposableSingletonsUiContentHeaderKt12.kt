package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content slot.
internal val ComposableSingletonsUiContentHeaderKt12: @Composable ColumnScope.() -> Unit =
    {

    }
