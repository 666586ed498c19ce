/*
 * Handles each TXM section state. It records the section's loading flag, refreshes the swipe
 * indicator from all three shared flags, hides the transaction overview on Error and shows it
 * otherwise, then retries the pending scroll to accounts. Loading and Empty states leave the
 * overview visible.
 */
package com.rendavia.feature.financialmonitoring.ui

import kotlin.jvm.internal.Ref

internal class TxmStateCollector(
    private val isTxmLoading: Ref.BooleanRef,
    private val fragment: FinancialMonitoringHomeFragment,
    private val isAccountLoading: Ref.BooleanRef,
    private val isRecentActivityLoading: Ref.BooleanRef,
    private val shouldScrollToAccounts: Boolean,
    private val hasScrolledToAccounts: Ref.BooleanRef
) : kotlinx.coroutines.flow.FlowCollector<com.rendavia.itps.kmp.core.utils.ViewState<com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmOverviewSectionData, com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData>> {
    override suspend fun emit(state: com.rendavia.itps.kmp.core.utils.ViewState<com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmOverviewSectionData, com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData>) {
        // Set before updateSwipeRefreshState reads it; Error and content states both clear it.
        isTxmLoading.element = state is com.rendavia.itps.kmp.core.utils.ViewState.Loading
        fragment.updateSwipeRefreshState(
            isAccountLoading = isAccountLoading.element,
            isTxmSectionLoading = isTxmLoading.element,
            isRecentActivityLoading = isRecentActivityLoading.element
        )
        // Error<*> matches any error payload; the section stays hidden only while the state is
        // Error, so a later Loading or success state shows it again.
        when (state) {
            is com.rendavia.itps.kmp.core.utils.ViewState.Error<*> -> fragment.binding.transactionOverviewFragment.visibility = android.view.View.GONE
            else -> fragment.binding.transactionOverviewFragment.visibility = android.view.View.VISIBLE
        }
        if (shouldScrollToAccounts && !hasScrolledToAccounts.element) {
            // The scroll check reads the TXM flag that was just written.
            hasScrolledToAccounts.element = fragment.handleScrollToAccounts(
                isTxmSectionLoading = isTxmLoading.element,
                isAccountLoading = isAccountLoading.element,
                isRecentActivityLoading = isRecentActivityLoading.element
            )
        }
    }
}
