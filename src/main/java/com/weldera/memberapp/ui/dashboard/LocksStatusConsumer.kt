/*
 * Binds lock status results from an Rx stream onto the locks dashboard tile. A failed load turns
 * the tile into a Get started entry that opens locks onboarding. A loaded status picks a layout by
 * how many of two products are enabled, monitoring and identity lock with locks present, and adds
 * or removes the fragment's urgent issues to match. Clicks either open onboarding, marking it seen
 * and refreshing the locks manager, or log a tile tap and open the locks feature screen.
 */
package com.weldera.memberapp.ui.dashboard

import android.view.View
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.AppResources.Drawables
import com.weldera.memberapp.AppResources.Strings
import com.weldera.memberapp.AppResources.UrgentIssues
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.businesslogic.domain.locks.LockStatusViewModel
import com.weldera.memberapp.ui.extension.setCountText
import com.weldera.memberapp.ui.locksfreezes.LocksOnboardingActivity
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.setLocksOnboardingSeen
import com.weldera.memberapp.utility.marketing.setLocksOnboardingSeenFlagged
import io.reactivex.rxjava3.functions.Consumer as g

class LocksStatusConsumer(private val tile: DashboardTile, private val fragment: DashboardFragment) : g<LockStatusViewModel> {

    override fun accept(status: LockStatusViewModel) {
        bindLocksStatus(status)
    }

    /**
     * Sets the icon first so every branch keeps it, then branches on the status subtype.
     */
    private fun bindLocksStatus(status: LockStatusViewModel) {
        tile.featureIcon(Drawables.ic_locks)
        when (status) {
            is LockStatusViewModel.LockStatusFailed -> {
                // The same listener goes on the tile action and on the whole tile, so both open
                // onboarding.
                val clickListener = View.OnClickListener { onGetStartedClicked(fragment, tile, it) }
                tile.setTileAction(FeatureType.LOCKS_AND_FREEZES, onClickListener = clickListener)
                tile.setUpText(fragment.getString(Strings.get_started))
                tile.setOnClickListener(clickListener)
            }
            is LockStatusViewModel.LockStatusLoaded -> {
                val clickListener = View.OnClickListener { onTileClicked(fragment, it) }
                // Counts the true flags among two checks, so the result is 0, 1 or 2; for example
                // monitoring on and no locks gives 1.
                val productsEnabled = listOf(
                    fragment.productFeatureStatusProvider.isMonitoringEnabled(),
                    fragment.locksManager.hasLocks() && fragment.productFeatureStatusProvider.isIdentityLockEnabled()).count { flag -> flag == true}

                // Cleared up front so the zero-product branch, which never adds it back, ends
                // without the locks issue.
                fragment.removeUrgentIssue(UrgentIssues.locks_issue)
                if (productsEnabled == 1) {
                    //single product
                    fragment.removeUrgentIssue(UrgentIssues.locks_issue)
                    // Raises the locks issue when any lock is active and of type CREDIT or PAYDAY;
                    // otherwise it stays removed.
                    if (status.locks.any { it.isActive() && it.lockType == LockType.CREDIT } ||
                        status.locks.any { it.isActive() && it.lockType == LockType.PAYDAY }) {
                        fragment.addUrgentIssue(UrgentIssues.locks_issue)
                    }
                    tile.updateErrorTile()
                    tile.setOnClickListener(clickListener)

                    return
                }
                else if (productsEnabled > 1) {
                    tile.resetTile()
                    tile.clearErrorBadge()
                    tile.updateSuccessStateForTile()
                    // Passes the number of locked locks and productsEnabled, which is always 2 in
                    // this branch, to the count text.
                    tile.binding.llIdentityFeatureItemsCountTv.setCountText(Strings.locks_count, status.locks.count { it.isLocked() }, productsEnabled)
                    tile.binding.statusTv.setText(Strings.locks_status)

                    setLocksOnboardingSeen(tile.context, true)

                    // Runs when at least one lock is neither active nor disabled; an empty lock
                    // list goes to the else branch and raises the locks issue.
                    if (status.locks.any { !it.isActive() && !it.isDisabled }) {
                        // An active CREDIT lock wins over PAYDAY: only the credit issue is raised
                        // and the method returns with the tile click already set.
                        if (status.locks.any { it.isActive() && it.lockType == LockType.CREDIT }) {
                            fragment.removeUrgentIssue(UrgentIssues.credit_lock_issue)
                            fragment.addUrgentIssue(UrgentIssues.credit_lock_issue)
                            tile.setOnClickListener(clickListener)

                            return
                        }
                        else if (status.locks.any { it.isActive() && it.lockType == LockType.PAYDAY }) {
                            fragment.removeUrgentIssue(UrgentIssues.payday_lock_issue)
                            fragment.addUrgentIssue(UrgentIssues.payday_lock_issue)
                            tile.setOnClickListener(clickListener)

                            return
                        }
                        else {
                            // With no active CREDIT or PAYDAY lock, both specific issues are
                            // cleared and the click is set after the if.
                            fragment.removeUrgentIssue(UrgentIssues.credit_lock_issue)
                            fragment.removeUrgentIssue(UrgentIssues.payday_lock_issue)
                        }
                    }
                    else {
                        fragment.removeUrgentIssue(UrgentIssues.locks_issue)
                        fragment.addUrgentIssue(UrgentIssues.locks_issue)
                    }
                    tile.setOnClickListener(clickListener)
                }
                else {
                    tile.clearErrorBadge()
                    // Highlights the tile only when at least one lock is locked.
                    tile.setHighlighted(status.locks.count { it.isLocked() } > 0)
                    tile.setOnClickListener(clickListener)

                    val feature = fragment.productFeatureStatusProvider.productFeatures?.locksProduct?.locksFeatureStatus

                    // A missing feature status counts as available and falls to the else branch.
                    if (feature != null && !feature.isAvailable) {
                        // does not entitle feature
                        if(fragment.productFeatureStatusProvider.isIdentityLockEnabled()){
                            tile.binding.statusTv.setText(Strings.locks_not_available)
                        }
                        // Show 'get started' when flagged
                        if (status.isFlagged)  {
                            val clickListenerFlagged = View.OnClickListener {
                                onGetStartedClickedFlagged(fragment, tile, it)
                            }
                            tile.setTileAction(FeatureType.LOCKS_AND_FREEZES,
                                onClickListener = clickListenerFlagged)
                            tile.setUpText(fragment.getString(Strings.get_started))
                            tile.setOnClickListener(clickListenerFlagged)
                        }
                    }
                    else {
                        setLocksOnboardingSeen(tile.context, true)
                    }
                }
            }
        }
    }

    private fun onGetStartedClicked(fragment: DashboardFragment, tile: DashboardTile, view: View) {
        // Opens onboarding, logs the event, marks onboarding seen and asks the locks manager to
        // refresh.
        fragment.startActivity(LocksOnboardingActivity.createIntent(fragment.requireActivity()))

        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_GET_STARTED_DASHBOARD)

        setLocksOnboardingSeen(tile.context, true)

        fragment.locksManager.refresh()
    }

    private fun onTileClicked(fragment: DashboardFragment, view: View) {
        // Logs a dashboard tile tap tagged with the locks value, then opens the placeholder
        // activity for the locks feature.
        AnalyticsTracker.trackEventWithProperties(WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
            mapOf(WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to WeldeRaIdentityConstants.EventParametersValue.LOCKS.value))

        fragment.startActivity(FeaturePlaceHolderActivity.createIntent(fragment.requireContext(), FeatureType.LOCKS_AND_FREEZES))
    }

    /**
     * Same as onGetStartedClicked except that it sets the flagged onboarding-seen flag.
     */
    private fun onGetStartedClickedFlagged(fragment: DashboardFragment, tile: DashboardTile, view: View) {
        fragment.startActivity(LocksOnboardingActivity.createIntent(fragment.requireActivity()))

        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_GET_STARTED_DASHBOARD)

        setLocksOnboardingSeenFlagged(tile.context, true) // Flagged onboarding

        fragment.locksManager.refresh()
    }
}
