/*
 * Passes product features only when isCaCreditScore returns false and efxApiCallConditionCheck
 * returns true, checked in that order with short-circuiting.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.core.api.models.ProductFeatures
import io.reactivex.rxjava3.functions.Predicate

object NextPullDateEligibilityPredicate : Predicate<ProductFeatures> {
    override fun test(productFeatures: ProductFeatures): Boolean {
        return (!isCaCreditScore(productFeatures) && efxApiCallConditionCheck(productFeatures))
    }
}
