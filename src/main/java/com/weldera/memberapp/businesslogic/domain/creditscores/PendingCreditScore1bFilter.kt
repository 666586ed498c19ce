/*
 * Passes features only when creditScore1b is PENDING and neither isCaCreditScore nor
 * efxApiCallConditionCheck holds, so it never passes what NextPullDateEligibilityPredicate passes.
 * A null creditScore1b gives false.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import io.reactivex.rxjava3.functions.Predicate

object PendingCreditScore1bFilter : Predicate<ProductFeatures> {
    override fun test(productFeatures: ProductFeatures): Boolean {
        if (isCaCreditScore(productFeatures) || efxApiCallConditionCheck(productFeatures)) return false
        return (productFeatures.creditScore1b?.fulfillmentStatus == FulfillmentStatus.PENDING)
    }
}
