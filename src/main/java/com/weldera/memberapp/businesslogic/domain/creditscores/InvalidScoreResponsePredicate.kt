/*
 * Tests the first provider view's score, returning true when it is anything but 0, 1 or 4. Null or
 * empty providerViews give false.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditScoresResponse
import io.reactivex.rxjava3.functions.Predicate

object InvalidScoreResponsePredicate :
    Predicate<EquifaxCreditScoresResponse> {
    override fun test(t: EquifaxCreditScoresResponse): Boolean {
        t.providerViews?.run {
            if (isNotEmpty()) {
                // A null score counts as 0, so it returns false.
                return !((first().score ?: 0) in intArrayOf(0, 1, 4))
            }
        }
        return false
    }
}
