/*
 * An immutable, display-ready view of one credit report account that mixes preformatted strings,
 * localizable StringDesc text and nested amount, date and payment-history models.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.template.engine.model.AccountType
import com.rendavia.credit.template.engine.model.ContactInformation
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Only contactInformation, percentageUsed and dates default to null. Other nullable fields, such
 * as paymentHistory, have no default and must be passed even when null.
 */
data class CreditReportAccountUiModel(
    val accountName: String,
    val accountNumber: String,
    val accountType: AccountType?,
    val accountTypeDescription: String?,
    val accountCondition: String,
    val accountStatus: String?,
    val accountStatusDescription: String?,
    val isAccountOpen: Boolean,
    val accountOpenText: StringDesc,
    val loanType: String,
    val contactInformation: ContactInformation? = null,
    val amounts: AccountAmountsUiModel,
    val percentageUsed: Double? = null,
    val dates: AccountDatesUiModel? = null,
    val paymentHistory: PaymentHistoryUiModel?,
    val isInstallmentOrMortgage: Boolean?
)
