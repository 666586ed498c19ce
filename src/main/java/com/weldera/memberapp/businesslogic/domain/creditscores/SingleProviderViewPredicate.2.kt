/*
 * RxJava Predicate that passes a report only when its provider view list is non-null and holds
 * exactly one entry. A null list or any other size fails.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse

import io.reactivex.rxjava3.functions.Predicate

object SingleProviderViewPredicate :Predicate<EquifaxCreditReportResponse> {
    override fun test(value: EquifaxCreditReportResponse): Boolean =
        value.providerViews != null && value.providerViews?.size == 1
}
