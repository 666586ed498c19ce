package com.pritario.feature.licensing.paywall

import android.view.View

/**
 * Click listener on view. Used in [ExpiredFragment] when setting the UI state. The class has
 * responsibility to start choosing a plan
 *
 * @property uiState [ExpiredViewModel.UIState.ChoosePlan]
 * @property fragment [ExpiredFragment]
 */
class ChoosePlanClickListener(private val fragment: ExpiredFragment, private val uiState: ExpiredViewModel.UIState) :
    View.OnClickListener {

    /**
     * Calls [ExpiredFragment.onChoosePlan] with the [ExpiredViewModel.UIState.ChoosePlan] state
     */
    override fun onClick(v: View?) {
        // This cast throws ClassCastException unless the listener was built with a ChoosePlan
        // state; the check happens at click time.
        fragment.onChoosePlan(uiState as ExpiredViewModel.UIState.ChoosePlan)
    }

}
