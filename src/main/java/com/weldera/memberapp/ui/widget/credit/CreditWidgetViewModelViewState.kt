/*
 * Bundles load status, score data and card state into one immutable snapshot.
 */
package com.weldera.memberapp.ui.widget.credit

import com.weldera.memberapp.ui.util.ViewState

/**
 * Defaults start at ViewState.Initial with a placeholder CreditState: empty strings and no score
 * difference.
 */
data class CreditWidgetViewModelViewState (
    val viewState: ViewState = ViewState.Initial,
    val state: CreditState = CreditState(-1, "", false, 0, "", null),
    val cardState: CardState = CardState()
)
