/*
 * Reduces product features to one flag that is true when any of four monitoring features is
 * available and enrolled.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.rendavia.weldera.core.api.models.ProductFeatures

import io.reactivex.rxjava3.functions.Function

internal object TransactionPreferencesMapper: Function<ProductFeatures, Boolean> {

    override fun apply(productFeatures: ProductFeatures): Boolean {
        // Evaluation short-circuits at the first true check; for example, when only
        // financialWellness is enrolled, the earlier checks fail and the last one yields true.
        return productFeatures.transactionMonitoringJp.isAvailableAndEnrolled()
            || productFeatures.transactionMonitoring.isAvailableAndEnrolled()
            || productFeatures.financialMonitoringUk.isAvailableAndEnrolled()
            || productFeatures.financialWellness.isAvailableAndEnrolled()
    }
}
