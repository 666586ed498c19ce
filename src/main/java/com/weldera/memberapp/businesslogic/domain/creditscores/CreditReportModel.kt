package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditReportAccount
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditReportSummary
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Inquiry
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

/**
 * CreditReportModel data class
 */
data class CreditReportModel(
        val provider: Provider? = null,
        val summary: CreditReportSummary? = null,
        val revolvingAccounts: List<CreditReportAccount>? = null,
        val mortgageAccounts: List<CreditReportAccount>? = null,
        val installmentAccounts: List<CreditReportAccount>? = null,
        val otherAccounts: List<CreditReportAccount>? = null,
        val inquiries: List<Inquiry>? = null,
        val lastUpdatedDate: String? = null
)
