/*
 * Reacts to a boolean flow by adding an activate-credit-monitoring row to the account subscription
 * section's item container whenever the value is true. A false value changes nothing, and this
 * collector never removes a row it added. The row's click sends an analytics event and then hands
 * control to the shared dashboard view model.
 */
package com.weldera.memberapp.ui.account

import com.avast.android.ui.view.list.ActionRow
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

internal class CreditMonitoringStatusCollector(private val fragment: AccountFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            val accountItemContainer =
                fragment.binding.accountSubscriptionSection.getAccountItemContainer()
            // On click, it logs the menu event with the flow-type parameter taken from the
            // fragment's feature status provider, then asks the shared dashboard view model to
            // launch IDPPM.
            val actionRow = ActionRow(fragment.requireContext()).apply {
                    id = R.id.account_activate_credit_row
                    setIconResource(R.drawable.ic_activate_credit_monitoring)
                    title = resources.getString(R.string.activate_credit_monitoring)
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.PPE_MENU,
                            getFlowTypeParam(fragment.productFeatureStatusProvider)

                        )
                        fragment.sharedDashboardViewModel.launchIDPPM()
                    }
                    setSeparatorVisible(false)
                }
            // Each true emission appends a new row, so repeated true values add more rows that
            // share the same id.
            accountItemContainer.addView(actionRow)
        }
    }
}
