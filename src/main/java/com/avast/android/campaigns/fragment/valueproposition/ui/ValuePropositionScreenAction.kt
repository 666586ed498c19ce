/*
 * Actions the screen can emit: open a deeplink string, or finish and record whether it was
 * skipped.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui

sealed interface ValuePropositionScreenAction {
    data class Deeplink(val deeplink: String) : ValuePropositionScreenAction
    data class Finish(val skipped: Boolean) : ValuePropositionScreenAction
}
