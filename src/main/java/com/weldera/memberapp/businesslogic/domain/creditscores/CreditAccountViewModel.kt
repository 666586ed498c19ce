/*
 * Describes one credit account: the constructor fields are fixed, accountOpen defaults to true and
 * loanType to null, while the detail models declared below stay mutable and start as null.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.AccountCondition
import com.weldera.memberapp.apimiddletier.equifaxapi.model.LoanType

class CreditAccountViewModel(
        val accountName: String?,
        val accountOpen: Boolean = true,
        val accountNumber: String,
        val accountStatus: String?,
        val accountStatusDescription: String?,
        val accountCondition: AccountCondition?,
        val accountConditionDescription: String?,
        val isBankingRecord: Boolean,
        val loanType: LoanType? = null
) {

    /**
     * These stay null until something assigns them, so any code that reads them must handle their
     * absence.
     */
    var accountType: String? = null
    var accountUtilization: CreditAccountUtilizationDetailModel? = null
    var contactInfo: ContactInfoModel? = null
    var paymentHistory : PaymentHistoryModel? = null
    var accountDetails: CreditAccountDetailsModel? = null

}
