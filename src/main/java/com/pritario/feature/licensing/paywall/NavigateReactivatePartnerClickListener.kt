package com.pritario.feature.licensing.paywall

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.iap.LicenseActionArg

/**
 * Click listener on view. Used in [ExpiredFragment] when setting the UI state. The class has
 * responsibility to navigate to reactivate partner
 *
 */
class NavigateReactivatePartnerClickListener(private val fragment: ExpiredFragment) :
    View.OnClickListener {

    /**
     * Navigates to reactivate partner
     */
    override fun onClick(v: View?) {
        // findNavController throws if the fragment is not hosted in navigation, so clicks must
        // arrive while it is attached.
        LicenseActionArg.navigateReactivatePartner(fragment.findNavController())
    }
}
