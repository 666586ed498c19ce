package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * This returns a list holding only the first EFX-supplied ViewModel. Even if the list
 * is empty, it will be returned as an Observable.
 */
private object Latest3BEfxOnlyReportFilter : Function<List<CreditReportViewModel>, ObservableSource<out List<CreditReportViewModel>>> {
    override fun apply(viewModels: List<CreditReportViewModel>): ObservableSource<out List<CreditReportViewModel>> {
        // Only the first EFX view model is kept. With no match, an empty list is still emitted, so
        // downstream gets one item instead of an empty stream.
        return with(viewModels.find { it.provider == Provider.EFX }?.let { listOf(it) } ?: ArrayList<CreditReportViewModel>().toList()) {
            Observable.just(this)
        }
    }
}
