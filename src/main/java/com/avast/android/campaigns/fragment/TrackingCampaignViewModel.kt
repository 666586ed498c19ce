/*
 * Keeps a campaign screen's tracking state in a SavedStateHandle, so it survives process
 * recreation, and reports some state transitions to the tracker. Callers push states through
 * updateState, and the value stored under one key is read back as LiveData that defaults to
 * INITIAL.
 */
package com.avast.android.campaigns.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public open class TrackingCampaignViewModel(
    private val tracker: CampaignMessagingTracker,
    private val savedState: SavedStateHandle
) : ViewModel() {

    public val state: LiveData<State>
        get() = savedState.getLiveData(STATE_KEY, State.INITIAL)

    /**
     * This runs asynchronously in viewModelScope, so the stored state changes after the method
     * returns, and the update is dropped if the ViewModel is cleared first.
     */
    public fun updateState(newState: State) {
        viewModelScope.launch { updateStateInternal(newState) }
    }

    private suspend fun updateStateInternal(newState: State) {
        val state = savedState.get<State>(STATE_KEY) ?: State.INITIAL
        // Pushing the current state again does nothing, so a tracker call fires once per
        // transition.
        if (state == newState) return
        when (newState) {
            State.INITIAL -> {}
            State.USER_IMPRESSION -> if (state == State.INITIAL) {
                tracker.onOverlayDismissed()
            }
            State.USER_ACTION_STARTED -> if (state == State.USER_IMPRESSION) {
                tracker.onOverlayShown()
            }
            State.USER_CLOSE -> if (state == State.USER_IMPRESSION) {
                tracker.handleExit()
            }
        }
        // The new state is stored even when the guard above skipped the tracker. For example,
        // INITIAL to USER_CLOSE makes no tracker call but still records USER_CLOSE.
        savedState.set(STATE_KEY, newState)
    }

    public enum class State : Parcelable {
        INITIAL,
        USER_IMPRESSION,
        USER_ACTION_STARTED,
        USER_CLOSE;

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(name)
        }

        public class StateCreator : Parcelable.Creator<State> {
            /**
             * This reads back the enum name written by writeToParcel, and a null or unknown name
             * throws.
             */
            override fun createFromParcel(parcel: Parcel): State = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

    }

    private companion object {
        private const val STATE_KEY = "campaigns.messaging.vm.state"
    }

}
