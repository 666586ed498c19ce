/*
 * Sorts scores responses newest first by generatedDate, using that property's natural ordering,
 * and emits the new list once. The input list is left unchanged, and because the sort is stable,
 * equal dates keep their original order.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ScoreHistorySorter :
    Function<List<EquifaxCreditScoresResponse>, ObservableSource<out List<EquifaxCreditScoresResponse>>> {
    override fun apply(t: List<EquifaxCreditScoresResponse>): ObservableSource<out List<EquifaxCreditScoresResponse>> {
        return Observable.just(
            t.sortedByDescending { equifaxCreditScoresResponse ->
                equifaxCreditScoresResponse.generatedDate
            }
        )
    }
}
