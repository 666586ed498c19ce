/*
 * Passes scores responses whose scoreType equals the exact, case-sensitive string US_EFX. A null
 * scoreType gives false.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import io.reactivex.rxjava3.functions.Predicate

object UsEfxScoreTypePredicate : Predicate<EquifaxCreditScoresResponse> {
    override fun test(response: EquifaxCreditScoresResponse): Boolean {
        return response.scoreType == "US_EFX"
    }
}
