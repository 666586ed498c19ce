/*
 * Keeps only the first report view model whose provider is EFX and emits it as a one-element list,
 * or an empty list when none matches, so downstream code always receives a list.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object FirstEfxReportViewModelSelector :
    Function<List<CreditReportViewModel>, ObservableSource<out List<CreditReportViewModel>>> {
    override fun apply(t: List<CreditReportViewModel>): ObservableSource<out List<CreditReportViewModel>> {
        // Observable.just emits once and completes, even when the list is empty.
        return Observable.just(
            t.firstOrNull { it.provider == Provider.EFX }.let { creditReportViewModel ->
                creditReportViewModel?.let { listOf(it) } ?: emptyList()
            }
        )
    }
}
