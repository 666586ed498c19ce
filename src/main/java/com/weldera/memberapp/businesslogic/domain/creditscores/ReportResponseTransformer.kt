/*
 * Synchronous counterpart of the report conversion: returns
 * transformReportResponseToReportViewModel's list directly, for use with map rather than flatMap.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.functions.Function

object ReportResponseTransformer : Function<EquifaxCreditReportResponse, List<CreditReportViewModel>> {
    override fun apply(t: EquifaxCreditReportResponse): List<CreditReportViewModel> {
        return transformReportResponseToReportViewModel(t)
    }
}
