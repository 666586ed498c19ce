/*
 * Converts a report response with transformReportResponseToReportViewModel and wraps the resulting
 * list in a one-item Observable for a flatMap step. Any exception thrown by the conversion becomes
 * onError.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ReportResponseToViewModelMapper :
    Function<EquifaxCreditReportResponse, ObservableSource<out List<CreditReportViewModel>>> {
    override fun apply(t: EquifaxCreditReportResponse): ObservableSource<out List<CreditReportViewModel>> {
        return Observable.just(transformReportResponseToReportViewModel(t))
    }
}
