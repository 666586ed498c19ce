/*
 * Decides whether a dashboard feature type is offered by checking the product's per-region feature
 * statuses; null and any other type count as available.
 */
package com.weldera.memberapp.ui.extension

import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.isFeatureStatusNotAvailable
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.weldera.memberapp.ui.dashboard.FeatureType

internal fun ProductFeatures.isFeatureAvailable(type: FeatureType?): Boolean = when (type) {
    // Credit passes when any credit entry is not reported as not-available, a negated test unlike
    // the positive available check used for transactions.
    FeatureType.CREDIT ->
        !creditScore1b.isFeatureStatusNotAvailable() ||
            !creditScore3b.isFeatureStatusNotAvailable() ||
            !creditScore1bCa.isFeatureStatusNotAvailable() ||
            !creditView1bUk.isFeatureStatusNotAvailable() ||
            !credit1bAu.isFeatureStatusNotAvailable()

    FeatureType.TRANSACTIONS ->
        transactionMonitoring.isFeatureStatusAvailable() ||
            transactionMonitoringJp.isFeatureStatusAvailable() ||
            financialMonitoringUk.isFeatureStatusAvailable()

    else -> true
}
