/*
 * Holds one account entry from a credit report as a serializable holder in which every field is
 * nullable and starts as null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, kotlinx.serialization treats every key as optional, and a
 * missing key leaves that property null.
 */
@Serializable
class CreditReportAccount {
    var provider: Provider? = null
    var id: String? = null
    var accountOpen: Boolean? = null
    var accountName: String? = null
    var contactInformation: ContactInformation? = null
    var accountNumber: String? = null
    var accountStatus: AccountStatus? = null
    var accountStatusDescription: String? = null
    var highCreditAmount: Money? = null
    var accountType: String? = null
    var accountTypeDescription: String? = null
    var creditLimitAmount: Money? = null
    /**
     * Dates are kept as raw Long values, and no unit or conversion is applied here.
     */
    var dateOpened: Long? = null
    var balanceAmount: Money? = null
    var pastDueAmount: Money? = null
    var lastPaymentDate: Long? = null
    var monthlyPayment: Money? = null
    var lastActivityDate: Long? = null
    var paymentHistory: List<PaymentHistoryYear>? = null
    var accountCondition: AccountCondition? = null
    var accountConditionDescription: String? = null
    var loanType: LoanType? = null
}
