/*
 * Unwraps the access token from a token response into a one-item Observable for a flatMap step. A
 * null token throws RuntimeException, which the operator delivers downstream as onError.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxAccessTokenResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object AccessTokenExtractor : Function<EquifaxAccessTokenResponse, ObservableSource<out String>> {
    override fun apply(t: EquifaxAccessTokenResponse): ObservableSource<out String> {
        return t.accessToken?.run {
            Observable.just(this)
        } ?: throw RuntimeException("access_token missing in response")
    }
}
