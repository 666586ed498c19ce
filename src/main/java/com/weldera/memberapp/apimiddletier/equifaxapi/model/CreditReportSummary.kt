/*
 * Models a credit report summary for kotlinx serialization, with every property nullable and
 * defaulting to null, so a payload missing a key still decodes.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreditReportSummary {
    var id: String? = null

    var provider: Provider? = null

    var subject: PersonSubject? = null
        
    var revolvingAccounts: CreditReportSummaryAccounts? = null
        
    var mortgageAccounts: CreditReportSummaryAccounts? = null
        
    var installmentAccounts: CreditReportSummaryAccounts? = null
        
    var otherAccounts: CreditReportSummaryAccounts? = null
        
    var totalOpenAccounts: CreditReportSummaryAccounts? = null
        
    var totalPublicRecords: Int? = null
        
    var totalCollections: Int? = null
        
    var averageAccountAgeMonths: Int? = null
        
    /**
     * The JSON key is spelled totalInquires, which differs from the property name, so changing
     * this annotation would stop such payloads from filling the count.
     */
    @SerialName("totalInquires")
    var totalInquiries: Int? = null
        
    var creditScore: CreditScore? = null
}
