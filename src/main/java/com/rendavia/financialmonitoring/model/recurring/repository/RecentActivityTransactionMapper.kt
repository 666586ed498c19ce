/*
 * Turns transaction responses and recurring-transaction API responses into lists of at most three
 * recent-activity UI models. Each path keeps the first three items in response order and maps them
 * one by one, formatting dates with DateFormatter. The recurring path also formats amounts through
 * the currency formatter of the Provider singleton. The class holds no state, so its methods may
 * be called in any order.
 */
package com.rendavia.financialmonitoring.model.recurring.repository

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData
import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import com.rendavia.financialmonitoring.model.transactions.model.TransactionBaseType
import com.rendavia.financialmonitoring.model.transactions.model.TransactionResponse
import com.rendavia.financialmonitoring.model.transactions.model.amountInfo
import com.rendavia.financialmonitoring.model.transactions.model.isBnpl
import com.rendavia.financialmonitoring.model.transactions.model.isPending
import com.rendavia.financialmonitoring.model.transactions.model.isRecurring
import com.rendavia.financialmonitoring.network.client.member.model.RecurringTransactionApiResponse
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter

class RecentActivityTransactionMapper {

    /**
     * Only the first three transactions in list order are mapped, and no sorting is done here. A
     * response of five yields items for indexes 0 to 2, a response of two yields two items, and an
     * empty list yields an empty list.
     */
    internal fun mapTransactionsToRecentActivityData(response: TransactionResponse): List<RecentActivityData.RecentTransactionUiModel> {
        return response.transactions
            .take(3)
            .map { transaction ->
                mapTransactionToRecentActivityData(transaction)
            }
    }

    /**
     * Delegates unchanged to mapApiResponseToRecentRecurringBill, so both return the same list.
     * This one is internal, while the other is public.
     */
    internal fun mapApiRecurringBillsToRecentTransactionData(response: RecurringTransactionApiResponse): List<RecentActivityData.RecurringBillUiModel> {
        return mapApiResponseToRecentRecurringBill(response)
    }

    /**
     * amountInfo supplies the amount (first) and the color type (second). The description is
     * preferred over the merchant name, with an empty string when both are null. isReceived is
     * (isCredit) is true only for CREDIT.
     */
    private fun mapTransactionToRecentActivityData(transaction: Transaction) =
        RecentActivityData.RecentTransactionUiModel(
            id = transaction.id,
            amount = transaction.amountInfo.first,
            date = DateFormatter.toFormattedDate(transaction.postedDate),
            title = transaction.description ?: transaction.merchantName ?: "",
            logoUrl = transaction.merchantLogoUrl,
            isPending = transaction.isPending,
            isCredit = transaction.baseType == TransactionBaseType.CREDIT,
            status = transaction.status.toString(),
            accountAndNumber = "${transaction.accountDisplayName} ${transaction.accountNumber}",
            isRecurring = transaction.isRecurring,
            isBnpl = transaction.isBnpl,
            color = transaction.amountInfo.second
        )

    /**
     * Like the transaction path, this keeps only the first three recurring transactions in
     * response order. Provider.getInstance() is looked up once for each item. A null type becomes
     * an empty string, and recurringTagId goes through orEmpty. For example, absoluteAmount 12.5
     * with a null currencyCode reaches formatConvertedAmount as (12.5, "").
     */
    fun mapApiResponseToRecentRecurringBill(response: RecurringTransactionApiResponse) =
        response.recurringTransactions
            .take(3)
            .map { transaction ->
                with(transaction) {
                    // A missing amount is formatted as 0.0 and a missing currency code as an empty
                    // string. Here the merchant name is preferred over desc, the reverse of the
                    // transaction mapping.
                    RecentActivityData.RecurringBillUiModel(
                        id = id,
                        amount = Provider.getInstance().currencyFormatter.formatConvertedAmount(
                            absoluteAmount ?: 0.0,
                            currencyCode ?: ""
                        ),
                        date = DateFormatter.toFormattedDate(postedDate),
                        title = merchantName ?: desc ?: "",
                        type = type ?: "",
                        logoUrl = merchantLogoUrl,
                        recurringTagId = recurringTagId.orEmpty()
                    )
                }
            }
}
