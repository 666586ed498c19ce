/*
 * Holds a what's-changed screen's state: a view state plus an immutable list of factors, each
 * pairing a name with its change descriptions.
 */
package com.weldera.memberapp.ui.creditscores

import com.weldera.memberapp.ui.util.ViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class WhatsChangedState(
    val viewState: ViewState = ViewState.Initial,
    val factorChangedList: ImmutableList<FactorChanged> = persistentListOf()
) {
    data class FactorChanged(
        val factorName: String,
        val factorChanged: ImmutableList<String>
    )
}
