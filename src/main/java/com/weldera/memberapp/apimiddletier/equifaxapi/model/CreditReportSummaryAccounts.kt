/*
 * Serializable account summary with two Money amounts, a debt-to-credit ratio and an account
 * count, each null when absent from the input.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreditReportSummaryAccounts {

    @SerialName("balance")
    var balance: Money? = null

    @SerialName("available")
    var available: Money? = null

    @SerialName("debtToCreditRatio")
    val debtToCreditRatio: Double? = null

    /**
     * The JSON key is plural, but the Kotlin property is singular.
     */
    @SerialName("totalAccounts")
    val totalAccount: Int? = null
}
