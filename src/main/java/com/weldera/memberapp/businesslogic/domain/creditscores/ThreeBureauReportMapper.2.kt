/*
 * Wraps the report-to-view-model transform in Observable.just, giving an RxJava Function shaped
 * for flatMap. The transform runs eagerly inside apply, not when the Observable is subscribed, so
 * its exceptions are thrown from apply itself.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ThreeBureauReportMapper :Function<EquifaxCreditReportResponse, ObservableSource<out List<CreditReportViewModel>>> {
    override fun apply(value: EquifaxCreditReportResponse): ObservableSource<out List<CreditReportViewModel>> =
        Observable.just(transformReportResponseToReportViewModel(value))
}
