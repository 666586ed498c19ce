package com.avast.android.campaigns.model.valueproposition

import com.avast.android.campaigns.data.pojo.ValuePropositionNavAction as NavAction

/**
 * Model representing a navigation action
 * @property text text to display
 * @property action action to perform, either skip or open a deeplink
 */
data class ValuePropositionNavAction(
    val text: String,
    val action: Action
) {
    sealed interface Action {
        data class Deeplink(val deeplink: String) : Action

        data object Skip : Action
    }

    companion object {
        /**
         * Only "skip" and "deeplink" are accepted, and any other value throws. A "deeplink" action
         * with a null deeplink fails checkNotNull with IllegalStateException.
         */
        fun toModel(action: NavAction) = ValuePropositionNavAction(
            action = when (action.action) {
                "skip" -> Action.Skip
                "deeplink" -> Action.Deeplink(checkNotNull(action.deeplink))
                else -> throw IllegalArgumentException("Unknown action type: ${action.action}")
            },
            text = action.text
        )
    }
}
