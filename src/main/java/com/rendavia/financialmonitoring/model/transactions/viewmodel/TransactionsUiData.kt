/*
 * Holds the transactions screen state: the raw transactions and their display rows, both empty by
 * default.
 */
package com.rendavia.financialmonitoring.model.transactions.viewmodel

import com.rendavia.financialmonitoring.model.transactions.model.Transaction

/**
 * UI Data for the transactions view
 */

data class TransactionsUiData(
    val items: List<Transaction> = emptyList(),
    val displayItems: List<TransactionListItem> = emptyList(),
){
   /**
    * Each display row carries the amount as ready-made text, not a number.
    */
   data class TransactionListItem(val title: String, val subTitle: String, val amount: String)
}
