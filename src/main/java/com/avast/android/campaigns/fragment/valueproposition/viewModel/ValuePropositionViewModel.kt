/*
 * Drives the value proposition screen by checking the campaign screen parameters at construction,
 * then loading slides through ValuePropositionManager and exposing progress as a State flow. The
 * flow starts at Initial. Invalid parameters go straight to Error, while valid ones move to
 * Loading and then to Loaded or Error. Tracking calls are forwarded to the injected default
 * tracker by delegation, and Factory supplies the possibly null screen parameters at creation.
 */
package com.avast.android.campaigns.fragment.valueproposition.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionDefaultTracker
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionTracker
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.campaigns.valueproposition.ValuePropositionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ValuePropositionViewModel @AssistedInject constructor(
    @Assisted parameters: CampaignScreenParameters?,
    tracker: ValuePropositionDefaultTracker,
    private val valuePropositionManager: ValuePropositionManager
) : ViewModel(),
    ValuePropositionTracker by tracker {

    /**
     * Holds only the latest state, and state exposes it read-only, so a new collector first gets
     * the current value; an equal value set again is not re-emitted.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: Flow<State> = _state

    init {
        when {
            parameters == null -> {
                publishState(State.Error("Parameters are null", null))
            }
            // Parameters are smart-cast to non-null here, and any placement other than exactly
            // value_proposition yields Error without loading anything.
            parameters.placement != "value_proposition" -> {
                publishState(
                    State.Error(
                        "${parameters.placement} in incorrect placement for ValueProposition screen.",
                        null
                    )
                )
            }
            else -> {
                loadData(parameters)
            }
        }
    }

    private fun loadData(parameters: CampaignScreenParameters) {
        // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            publishState(State.Loading)

            // Any exception from fetching, sorting or analytics, including first() on an empty
            // slide list, becomes an Error state. Slides are ordered by ascending slideshow
            // position, so positions 2, 0, 1 become 0, 1, 2, and analytics info is taken from the
            // lowest-positioned slide.
            runCatching {
                valuePropositionManager.obtainValueProposition(parameters.toMessagingKey())
                    .sortedBy { it.slideshow.position }
                    .also { setAnalyticsInfo(it.first().toAnalyticsInfo(parameters)) }
            }.onSuccess {
                publishState(State.Loaded(data = it))
            }.onFailure {
                publishState(State.Error("Failed to load value proposition", it))
            }
        }
    }

    private fun publishState(state: State) {
        _state.value = state
    }

    sealed interface State {
        data object Initial : State {
            override fun toString() = "Initial"
        }

        data object Loading : State {
            override fun toString() = "Loading"
        }

        data class Loaded(val data: List<ValuePropositionSlide>) : State
        /**
         * Validation failures pass a null cause, while load failures carry the thrown exception.
         */
        data class Error(val message: String?, val error: Throwable?) : State
    }

    /**
     * Dagger assisted factory: the caller passes the screen parameters, and the tracker and
     * manager are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted screenParameters: CampaignScreenParameters?): ValuePropositionViewModel
    }
}
