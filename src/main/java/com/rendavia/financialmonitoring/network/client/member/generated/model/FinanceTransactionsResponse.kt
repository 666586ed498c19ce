/*
 * One page of decoded transactions; absent paging counts stay null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key "size" fills propertySize; a missing transactions list fails decoding.
 */
@Serializable
data class FinanceTransactionsResponse (
    val total : Int? = null,
    val page : Int? = null,
    @SerialName("size")
    val propertySize : Int? = null,
    val pastTxnCountByPeriod : Int? = null,
    val transactions : List<Transaction>
)
