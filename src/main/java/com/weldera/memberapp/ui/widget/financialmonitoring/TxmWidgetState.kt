/*
 * Pairs a view state, Initial by default, with an optional card defaulting to null.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring

import androidx.compose.runtime.internal.StabilityInferred
import com.weldera.memberapp.ui.util.ViewState

@StabilityInferred(parameters = 1)
data class TxmWidgetState(
    val viewState: ViewState = ViewState.Initial,
    val txmCard: TxmWidgetCard? = null
)
