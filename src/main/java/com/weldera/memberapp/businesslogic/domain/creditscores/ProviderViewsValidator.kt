/*
 * Passes a scores response through unchanged as a one-item Observable when providerViews is
 * non-null, even if that list is empty. A null list throws RuntimeException, which surfaces as
 * onError in a flatMap chain.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ProviderViewsValidator :
    Function<EquifaxCreditScoresResponse, ObservableSource<out EquifaxCreditScoresResponse>> {
    override fun apply(t: EquifaxCreditScoresResponse): ObservableSource<out EquifaxCreditScoresResponse> {
        return t.providerViews?.run {
            Observable.just(t)
        } ?: throw RuntimeException("providerViews_missing")
    }
}
