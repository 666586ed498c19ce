/*
 * Pairs a click callback with a composable icon lambda as one immutable value.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

data class CardContextualActionButtonModel(
    val onClick: (() -> Unit),
    val icon: (@Composable () -> Unit)
)
