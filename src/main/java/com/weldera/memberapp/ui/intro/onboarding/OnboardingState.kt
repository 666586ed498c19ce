/*
 * Immutable snapshot of the onboarding screen; the defaults describe the initial state before any
 * score has arrived.
 */
package com.weldera.memberapp.ui.intro.onboarding

import com.weldera.memberapp.businesslogic.domain.creditscores.Range
import com.weldera.memberapp.ui.util.ViewState

data class OnboardingState(
    val viewState: ViewState = ViewState.Initial,
    val score: Int? = null,
    val range: Range? = null,
    val shouldShowDwmScan: Boolean = false
)
