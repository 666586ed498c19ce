/*
 * Supplies a lazy-list item block that draws CreditBottomSheetHeader.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The Int argument is ignored, so every call renders the same header.
 */
internal val creditBottomSheetStickyHeaderLambda: @Composable LazyItemScope.(Int) -> Unit = { CreditBottomSheetHeader() }
