/*
 * Models recent-activity rows as a sealed class with two cases, recurring bills and transactions,
 * so a `when` over them can be exhaustive. Amount and date are held as strings.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import com.rendavia.financialmonitoring.model.transactions.model.TransactionColorType

sealed class RecentActivityData {
    abstract val id: String
    abstract val amount: String
    abstract val date: String
    abstract val title: String
    /**
     * Both cases default this to null.
     */
    abstract val logoUrl: String?
    
    data class RecurringBillUiModel(
        override val id: String,
        override val amount: String,
        override val date: String,
        override val title: String,
        val type: String,
        override val logoUrl: String? = null,
        val recurringTagId: String
    ) : RecentActivityData()
    
    /**
     * Flags and color default to a settled, non-recurring debit. recurringTagId may be null here
     * but is required for bills.
     */
    data class RecentTransactionUiModel(
        override val id: String,
        override val amount: String,
        override val date: String,
        override val title: String,
        override val logoUrl: String? = null,
        val isCredit: Boolean = false,
        val isPending: Boolean = false,
        val status: String? = null,
        val accountAndNumber: String,
        val isRecurring: Boolean = false,
        val isBnpl: Boolean = false,
        val recurringTagId: String? = null,
        val color: TransactionColorType = TransactionColorType.DEFAULT
    ) : RecentActivityData()
}
