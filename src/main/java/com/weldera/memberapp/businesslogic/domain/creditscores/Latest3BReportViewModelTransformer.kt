/*
 * Wraps the shared response-to-ViewModel conversion in an RxJava Function, so it can be passed
 * directly to an operator such as map.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.functions.Function

/**
 * This transforms the response into its ViewModels
 */
private object Latest3BReportViewModelTransformer : Function<EquifaxCreditReportResponse, List<CreditReportViewModel>> {
    override fun apply(response: EquifaxCreditReportResponse): List<CreditReportViewModel> {
        // Delegates entirely; inside an RxJava operator, any exception thrown here becomes an
        // error signal.
        return transformReportResponseToReportViewModel(response)
    }
}
