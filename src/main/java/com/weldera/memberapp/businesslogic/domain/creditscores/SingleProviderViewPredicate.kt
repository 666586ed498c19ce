/*
 * True only when providerViews holds exactly one entry. A null list compares null with 1 and gives
 * false, as do empty or longer lists.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.functions.Predicate

object SingleProviderViewPredicate :
    Predicate<EquifaxCreditReportResponse> {
    override fun test(t: EquifaxCreditReportResponse): Boolean {
        return t.providerViews?.size == 1
    }
}
