/*
 * Maps a report response to view models through transformReportResponseToReportViewModel and emits
 * the list once for a flatMap step. Exceptions thrown during conversion reach subscribers as
 * onError.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ThreeBureauReportMapper : Function<EquifaxCreditReportResponse, ObservableSource<out List<CreditReportViewModel>>> {
    override fun apply(t: EquifaxCreditReportResponse): ObservableSource<out List<CreditReportViewModel>> {
        return Observable.just(transformReportResponseToReportViewModel(t))
    }
}
