package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/**
 * This is a Credit Report API Response with data
 */
@Serializable
class EquifaxCreditReportResponse : EquifaxCreditReportInfo() {

    /**
     * This is the list of credit report provider info
     */
    var providerViews: MutableList<CreditReportProviderView>? = null

    /**
     * This is the status code of the response from Equifax.  This value can be null.
     */
    var efxStatusCode: Int? = null
}
