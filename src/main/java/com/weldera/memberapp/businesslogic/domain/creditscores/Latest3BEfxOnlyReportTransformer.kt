package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * This convenience method transforms the response into its ViewModel and wraps it in an Observable.
 */
private object Latest3BEfxOnlyReportTransformer : Function<EquifaxCreditReportResponse, ObservableSource<out List<CreditReportViewModel>>> {
    /**
     * Observable.just emits the transformed list once and then completes, which suits a flatMap
     * step expecting one result per response.
     */
    override fun apply(response: EquifaxCreditReportResponse) = Observable.just(transformReportResponseToReportViewModel(response))
}
