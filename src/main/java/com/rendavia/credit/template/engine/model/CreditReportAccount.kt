package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * With default Json settings, fields lacking defaults must be present when decoding, even nullable
 * ones; defaulted fields may be omitted.
 */
@Serializable
data class CreditReportAccount(
    val accountName: String,
    val accountNumber: String,
    val accountType: AccountTypeDetails?,
    val accountStatus: AccountStatusDetails?,
    val isAccountOpen: Boolean = false,
    val loanType: String? = null,
    val standing: AccountCondition,
    val contactInformation: ContactInformation? = null,
    val amounts: AccountAmounts? = null,
    val dates: AccountDates? = null,
    val paymentHistory: Map<Int, List<MonthlyPayment>>? = null
)
