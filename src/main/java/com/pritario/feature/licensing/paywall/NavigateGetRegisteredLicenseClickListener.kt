package com.pritario.feature.licensing.paywall

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.iap.LicenseActionArg

/**
 * Click listener on view. Used in [ExpiredFragment] when setting the UI state. The class has
 * responsibility to navigate to get registered license
 *
 */
class NavigateGetRegisteredLicenseClickListener(private val fragment: ExpiredFragment) :
    View.OnClickListener {

    /**
     * Navigates to get registered license
     */
    override fun onClick(v: View?) {
        // Resolves the nav controller at click time, not at construction, so the listener may be
        // created before navigation is ready.
        LicenseActionArg.navigateGetRegisteredLicense(fragment.findNavController())
    }
}
