/*
 * Unwraps jwtToken from a token response into a one-item Observable for a flatMap step. A null
 * jwtToken throws RuntimeException, which the operator passes downstream as onError.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.memapi.model.CreditJwtTokenResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object JwtTokenExtractor : Function<CreditJwtTokenResponse, ObservableSource<out String>> {
    override fun apply(t: CreditJwtTokenResponse): ObservableSource<out String> {
        return t.jwtToken?.run {
            Observable.just(this)
        } ?: throw RuntimeException("jwtToken missing in response")
    }
}
