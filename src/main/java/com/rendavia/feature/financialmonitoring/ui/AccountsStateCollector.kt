/*
 * Reacts to each accounts view state. It switches between the account list and the empty-accounts
 * view, records whether accounts are loading, refreshes the swipe indicator from all three section
 * flags and may trigger a one-time scroll to accounts. The flags are Ref.BooleanRef objects shared
 * with the recent-activity and TXM collectors, so each collector reads the others' latest values,
 * and a scroll stored by one stops all three from retrying.
 */
package com.rendavia.feature.financialmonitoring.ui

import kotlin.jvm.internal.Ref

internal class AccountsStateCollector(
    private val fragment: FinancialMonitoringHomeFragment,
    private val isAccountLoading: Ref.BooleanRef,
    private val isTxmLoading: Ref.BooleanRef,
    private val isRecentActivityLoading: Ref.BooleanRef,
    private val shouldScrollToAccounts: Boolean,
    private val hasScrolledToAccounts: Ref.BooleanRef
) : kotlinx.coroutines.flow.FlowCollector<com.rendavia.itps.kmp.core.utils.ViewState<com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountsOverviewData, com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData>> {
    override suspend fun emit(state: com.rendavia.itps.kmp.core.utils.ViewState<com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountsOverviewData, com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData>) {
        when (state) {
            is com.rendavia.itps.kmp.core.utils.ViewState.Empty<*> -> {
                // An Empty state right after returning from details closes the screen; the flag is
                // cleared first so this happens only once. If the activity is not a
                // FinancialMonitoringHomeActivity, nothing finishes but the method still returns.
                if (fragment.returnedFromDetailsScreen) {
                    fragment.returnedFromDetailsScreen = false
                    val activity = fragment.requireActivity()
                    (activity as? FinancialMonitoringHomeActivity)?.finishWithResult()
                    // No accounts left after returning from details: the screen is closed, nothing else to update
                    return
                } else {
                    fragment.binding.swipeRefreshLayout.visibility = android.view.View.GONE
                    fragment.binding.fmEmptyAccountsView.getRoot().visibility = android.view.View.VISIBLE
                }
            }
            else -> {
                fragment.binding.swipeRefreshLayout.visibility = android.view.View.VISIBLE
                fragment.binding.fmEmptyAccountsView.getRoot().visibility = android.view.View.GONE
            }
        }

        // Only Loading sets the flag; Empty, Error and content states all clear it.
        val isLoading = state is com.rendavia.itps.kmp.core.utils.ViewState.Loading
        isAccountLoading.element = isLoading
        fragment.updateSwipeRefreshState(
            isAccountLoading = isAccountLoading.element,
            isTxmSectionLoading = isTxmLoading.element,
            isRecentActivityLoading = isRecentActivityLoading.element
        )

        if (shouldScrollToAccounts && !hasScrolledToAccounts.element) {
            // A false result leaves the flag unset, so the next emission from any section retries
            // the scroll.
            hasScrolledToAccounts.element = fragment.handleScrollToAccounts(
                isTxmSectionLoading = isTxmLoading.element,
                isAccountLoading = isAccountLoading.element,
                isRecentActivityLoading = isRecentActivityLoading.element
            )
        }
    }
}
