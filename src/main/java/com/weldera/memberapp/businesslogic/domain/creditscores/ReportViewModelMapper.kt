/*
 * Adapts transformReportResponseToReportViewModel into an RxJava Function, so a report response
 * can be turned into view models inside a map operator.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse

import io.reactivex.rxjava3.functions.Function

object ReportViewModelMapper :Function<EquifaxCreditReportResponse, List<CreditReportViewModel>> {
    override fun apply(value: EquifaxCreditReportResponse): List<CreditReportViewModel> =
        transformReportResponseToReportViewModel(value)
}
