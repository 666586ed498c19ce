package com.pritario.feature.identity.viewmodel

import com.pritario.feature.identity.util.ViewState

/**
 * Represents the UI state for the Smm main fragment screen.
 *
 * This class encapsulates the current view state, onboarding status,
 * and primary availability in a single state object.
 *
 * @property viewState The current state of the view.
 * @property isOnboarded Whether the user has completed the onboarding process.
 * @property isPrimaryNotAvailable Whether the primary identifier is not available.
 */
data class SmmMainFragmentUiState(
    val viewState: ViewState = ViewState.Initial,
    val isOnboarded: Boolean = false,
    val isPrimaryNotAvailable: Boolean = false
)
