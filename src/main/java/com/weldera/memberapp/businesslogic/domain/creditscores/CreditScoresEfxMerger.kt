package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.util.Either
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.functions.BiFunction

/** Combines two CreditScoreResponses preferring providerView from equifax.  Used in conjuction with BiFunction */
class CreditScoresEfxMerger : BiFunction<EquifaxCreditScoresResponse, Either<String, EquifaxCreditScoresResponse>, EquifaxCreditScoresResponse> {
    @Throws(Exception::class)
    override fun apply(response: EquifaxCreditScoresResponse, either: Either<String, EquifaxCreditScoresResponse>): EquifaxCreditScoresResponse {
            val efxCreditView = response.providerViews?.firstOrNull { it.provider == Provider.EFX }

            // With no EFX view in the first response, a successful second response is returned
            // whole.
            if ((response.providerViews == null || efxCreditView == null) && either is Either.Right) {
                return either.value
            }
            // A Left, or a Right without providerViews, falls back to the first response as is.
            if (either is Either.Left || either is Either.Right && either.value.providerViews == null) {
                return response
            }

            // From here on, efxCreditView and secondResponse.providerViews are both non-null.
            val secondResponse = (either as Either.Right).value
            // Index of the existing EFX view, or null when there is none to replace
            val idx = secondResponse.providerViews?.indexOfFirst { it.provider == Provider.EFX }?.takeIf { it >= 0 }
            // This replaces or appends inside the second response's own list and returns that
            // object.
            if (idx != null) {
                (secondResponse.providerViews!!)[idx] = efxCreditView!!
            } else {
                (secondResponse.providerViews!!).add(efxCreditView!!)
            }
            // monthlyDate keeps its value unless the first response has a generatedDate.
            if (response.generatedDate != null){
                secondResponse.monthlyDate = response.generatedDate
            }

            return secondResponse
        }
}
