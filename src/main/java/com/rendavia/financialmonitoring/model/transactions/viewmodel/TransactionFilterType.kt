package com.rendavia.financialmonitoring.model.transactions.viewmodel

import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Transaction filter
 *
 * @param displayName display name of the filter item
 * @param predicate predicate to apply for the filtering action, given the transaction and the filtering params
 */
data class TransactionFilterType(
    val displayName: StringDesc,
    val predicate: (Transaction, List<Any>?) -> Boolean,
) {
}
