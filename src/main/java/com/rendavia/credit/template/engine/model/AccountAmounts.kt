/*
 * Holds an account's optional money figures; each defaults to null, so serialized input may leave
 * any of them out.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountAmounts(
    val highCreditAmount: Money? = null,
    val creditLimitAmount: Money? = null,
    val balanceAmount: Money? = null,
    val pastDueAmount: Money? = null,
    val monthlyPayment: Money? = null
)
