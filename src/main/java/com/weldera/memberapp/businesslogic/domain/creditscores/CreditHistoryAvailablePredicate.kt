/*
 * Rx filter that lets product features through only when isFeatureStatusAvailable reports their
 * creditHistory feature as available; all others are dropped.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.ProductFeatures
import io.reactivex.rxjava3.functions.Predicate

class CreditHistoryAvailablePredicate : Predicate<ProductFeatures> {

    override fun test(features: ProductFeatures): Boolean {
        return features.creditHistory.isFeatureStatusAvailable()
    }
}
