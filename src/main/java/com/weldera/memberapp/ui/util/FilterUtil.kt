package com.weldera.memberapp.ui.util

import android.content.Context

import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel

import java.util.Date

/**
 * The predicates are extension lambdas, so each runs with a TransactionViewModel as receiver. The
 * date range includes both ends and compares full Date values, time included.
 */
object FilterUtil {

    /**
     * Filter transactions based on its dates
     */
    val transactionDateFilterPredicate: TransactionViewModel.(startDate: Date, endDate: Date) -> Boolean =
        { startDate: Date, endDate: Date ->
            fullDate >= startDate && fullDate <= endDate
        }

    /**
     * Filter transactions based on its Account
     */
    val transactionsAccountPredicate: TransactionViewModel.(filterByAccount: String) -> Boolean =
        { filterByAccount: String ->
            account == filterByAccount
        }

    /**
     * Filter transactions based on its Account ID where it checks for if account ID is
     * equal to the string that is being passed
     */
    val transactionsAccountIdPredicate: TransactionViewModel.(filterByAccountId: String) -> Boolean =
        { filterByAccountId: String ->
            accountId == filterByAccountId
        }

    /**
     * Read from resources on every call, so the labels follow the current configuration.
     */
    fun dateRangeFilterList(context: Context): Array<String> {
        return context.resources.getStringArray(R.array.trans_filter_date_picker_options)
    }
}
