/*
 * Tracks whether recent activity is loading and, on every emission, refreshes the swipe indicator
 * and retries the pending scroll to accounts. Its content is not rendered here; only the Loading
 * case matters, and the flags are shared with the accounts and TXM collectors.
 */
package com.rendavia.feature.financialmonitoring.ui

import kotlin.jvm.internal.Ref

internal class RecentActivityStateCollector(
    private val isRecentActivityLoading: Ref.BooleanRef,
    private val fragment: FinancialMonitoringHomeFragment,
    private val isAccountLoading: Ref.BooleanRef,
    private val isTxmLoading: Ref.BooleanRef,
    private val shouldScrollToAccounts: Boolean,
    private val hasScrolledToAccounts: Ref.BooleanRef
) : kotlinx.coroutines.flow.FlowCollector<com.rendavia.itps.kmp.core.utils.ViewState<com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityUiState, com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData>> {
    override suspend fun emit(state: com.rendavia.itps.kmp.core.utils.ViewState<com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityUiState, com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData>) {
        // The flag is written before the refresh below reads it, so the indicator reflects this
        // emission; any non-Loading state clears it.
        isRecentActivityLoading.element = state is com.rendavia.itps.kmp.core.utils.ViewState.Loading
        fragment.updateSwipeRefreshState(
            isAccountLoading = isAccountLoading.element,
            isTxmSectionLoading = isTxmLoading.element,
            isRecentActivityLoading = isRecentActivityLoading.element
        )
        if (shouldScrollToAccounts && !hasScrolledToAccounts.element) {
            // Runs only until any of the three collectors stores a true result.
            hasScrolledToAccounts.element = fragment.handleScrollToAccounts(
                isTxmSectionLoading = isTxmLoading.element,
                isAccountLoading = isAccountLoading.element,
                isRecentActivityLoading = isRecentActivityLoading.element
            )
        }
    }
}
