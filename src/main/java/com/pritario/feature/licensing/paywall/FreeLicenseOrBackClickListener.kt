package com.pritario.feature.licensing.paywall

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.iap.LicenseActionArg

/**
 * Click listener on view. Used in [ExpiredFragment] when setting the UI state. The class has
 * responsibility to navigate to get free license or back based on whether the freemium flow is
 * enabled
 *
 * @property uiState [ExpiredViewModel.UIState.ChoosePlan]
 * @property fragment [ExpiredFragment]
 */
internal class FreeLicenseOrBackClickListener(
    private val uiState: ExpiredViewModel.UIState,
    private val fragment: ExpiredFragment
) : View.OnClickListener {

    /**
     * Navigates to get free license when the freemium flow is enabled, otherwise navigates back
     * with an inactive [UserSetupResult].
     */
    override fun onClick(v: View?) {
        // This cast throws ClassCastException on click for any state other than ChoosePlan, so
        // attach this listener only for that state.
        val freemiumFlowEnabled =
            (uiState as ExpiredViewModel.UIState.ChoosePlan).freemiumFlowEnabled
        if (freemiumFlowEnabled) {
            LicenseActionArg.navigateGetFreeLicense(fragment.findNavController())
        } else {
            // Leaves with an inactive result when no free license is offered.
            fragment.navigateBack(UserSetupResult(false))
        }
    }
}
