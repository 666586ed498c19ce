/*
 * Keeps the campaign screen's progress in SavedStateHandle and fires a tracker call only on
 * specific state changes, so events are not repeated after recreation. Each change runs in its own
 * coroutine, compares against the saved state, maybe tracks, then stores.
 */
package com.avast.android.campaigns.fragment.base.viewModel

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
open class TrackingCampaignViewModel(
    private val tracker: CampaignMessagingTracker,
    private val savedState: SavedStateHandle,
) : ViewModel() {
    private companion object {
        private const val KEY_STATE = "campaigns.messaging.vm.state"
    }

    @Parcelize
    enum class State : Parcelable {
        INITIAL, USER_IMPRESSION, USER_ACTION_STARTED, USER_CLOSE, USER_SUCCESSFULLY_PURCHASED
    }

    /**
     * Reads the same saved key that updateStateInternal writes, with INITIAL when nothing is
     * stored.
     */
    val fragmentState: LiveData<State>
        get() = savedState.getLiveData(KEY_STATE, State.INITIAL)

    fun updateState(newState: State) {
        // Calls are not awaited, so a caller cannot rely on the state being stored when
        // updateState returns.
        viewModelScope.launch {
            updateStateInternal(newState)
        }
    }

    private suspend fun updateStateInternal(newState: State) {
        val currentState: State = savedState[KEY_STATE] ?: State.INITIAL

        // Repeating the current state is a no-op, so one impression or close is tracked at most
        // once per change.
        if (currentState == newState) return

        // Tracking depends on the previous state: INITIAL then USER_ACTION_STARTED calls nothing,
        // because trackAction needs USER_IMPRESSION first.
        when (newState) {
            State.USER_IMPRESSION -> if (currentState == State.INITIAL) tracker.trackImpression()
            State.USER_ACTION_STARTED -> if (currentState == State.USER_IMPRESSION) tracker.trackAction()
            State.USER_CLOSE -> when (currentState) {
                in listOf(State.USER_IMPRESSION, State.USER_ACTION_STARTED) -> tracker.trackUserClose()
                else -> Unit
            }
            State.USER_SUCCESSFULLY_PURCHASED -> Unit
            else -> Unit
        }

        // Stored even when no tracker call was made, so a later change is judged against this new
        // state.
        savedState[KEY_STATE] = newState
    }
}
