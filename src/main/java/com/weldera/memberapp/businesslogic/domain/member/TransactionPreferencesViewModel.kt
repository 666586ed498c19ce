/*
 * Holds the chosen transaction, transfer and withdrawal alert thresholds as indexes into the
 * threshold array in use.
 */
package com.weldera.memberapp.businesslogic.domain.member

data class TransactionPreferencesViewModel(val transactionSelection: Int, val transferSelection: Int, val withdrawalSelection: Int)
