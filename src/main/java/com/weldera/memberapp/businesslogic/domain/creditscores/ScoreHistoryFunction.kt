/*
 * flatMap function that ignores the incoming product features and returns the same history
 * Observable given at construction, so flatMap subscribes to that one Observable again for each
 * features value.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.core.api.models.ProductFeatures
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ScoreHistoryFunction(private val scoreHistoryObservable: Observable<List<EquifaxCreditScoresResponse>>)
    : Function<ProductFeatures, ObservableSource<out List<EquifaxCreditScoresResponse>>> {

    override fun apply(features: ProductFeatures): ObservableSource<out List<EquifaxCreditScoresResponse>> {
        return scoreHistoryObservable
    }
}
