/*
 * Hosts the alert list as segmented tabs: inbox and archive, with a disputed tab between them when
 * the feature provider reports disputed alerts as available. Navigation arguments can open the
 * archive tab on arrival. They can also set three flags that stay public for other code to read.
 */
package com.pritario.feature.identity.screens.alert

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.R
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.SegmentedControlFragment
import org.koin.core.component.inject

class AlertsFragment : SegmentedControlFragment(), ItpsSdkKoinComponent {
    private val productFeatureStatusProvider: ProductFeatureStatusProvider by inject()
    private val args: AlertsFragmentArgs by navArgs()

    /**
     * This is built once, when the fragment is constructed; if disputed availability changes
     * later, the tabs are not rebuilt.
     */
    override var tabDefs: Array<Pair<Int, String>> = tabsArray()
    override var activeTab: Int = 0
    override var allowSlide: Boolean = false
    var fromDwmTile: Boolean = false
    var fromCreditActivity: Boolean = false
    var isUnreadFilterActive: Boolean = false
    /**
     * Like tabDefs, this is computed at construction from the same provider flag, so it matches
     * the tab order: with the disputed tab the archive is at index 2, otherwise at 1.
     */
    private val ARCHIVED_TAB_INDEX = archivedTabIndex()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.isArchivedTabSelected) {
            switchTab(ARCHIVED_TAB_INDEX)
        }
        // Arguments can only raise these flags to true; a false argument leaves the current value,
        // which starts as false.
        if (args.fromDwmTile) {
            fromDwmTile = true
        }
        if (args.isUnreadFilterActive) {
            isUnreadFilterActive = true
        }
        if (args.fromCreditActivity) {
            fromCreditActivity = true
        }
    }

    private fun tabsArray(): Array<Pair<Int, String>> {
        if (productFeatureStatusProvider.isDisputedAlertsAvailable) {
            return arrayOf(
                R.string.ll_inbox to InboxAlertFragment::class.java.name,
                R.string.ll_disputed to DisputedAlertFragment::class.java.name,
                R.string.ll_archive to ArchivedAlertFragment::class.java.name
            )
        }
        return arrayOf(
            R.string.ll_inbox to InboxAlertFragment::class.java.name,
            R.string.ll_archive to ArchivedAlertFragment::class.java.name
        )
    }

    // The archive tab moves one position right when the disputed tab is shown
    private fun archivedTabIndex(): Int {
        if (productFeatureStatusProvider.isDisputedAlertsAvailable) {
            return 2
        }
        return 1
    }
}
