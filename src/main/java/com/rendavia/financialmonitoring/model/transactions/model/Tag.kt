/*
 * Tag on a transaction whose type sets the recurring and BNPL flags.
 */
package com.rendavia.financialmonitoring.model.transactions.model

data class Tag(
    val pattern: String?,
    val type: String?
)
