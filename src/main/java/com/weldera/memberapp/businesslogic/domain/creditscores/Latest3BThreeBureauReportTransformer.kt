package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * This convenience method transforms the response into its ViewModel and wraps it in an Observable.
 */
private object Latest3BThreeBureauReportTransformer : Function<EquifaxCreditReportResponse, ObservableSource<out List<CreditReportViewModel>>> {
    override fun apply(response: EquifaxCreditReportResponse): ObservableSource<out List<CreditReportViewModel>> {
        // Observable.just emits the whole list as a single item, even when it is empty, and then
        // completes.
        return Observable.just(transformReportResponseToReportViewModel(response))
    }
}
