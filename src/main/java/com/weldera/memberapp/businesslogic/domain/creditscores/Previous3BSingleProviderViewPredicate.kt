package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.functions.Predicate

/**
 * This returns true if the given response has exactly one provider view
 */
private object Previous3BSingleProviderViewPredicate : Predicate<EquifaxCreditReportResponse> {
    /**
     * A null provider view list gives null, which is not 1, so the test is false. An empty list is
     * also false.
     */
    override fun test(response: EquifaxCreditReportResponse): Boolean = response?.providerViews?.size == 1
}
