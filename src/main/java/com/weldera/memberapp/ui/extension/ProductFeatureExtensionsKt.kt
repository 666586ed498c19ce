package com.weldera.memberapp.ui.extension

import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.isFeatureStatusNotAvailable
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.weldera.memberapp.ui.dashboard.FeatureType

internal fun ProductFeatures.isFeatureAvailable(type: FeatureType?): Boolean = when (type) {
    // Credit counts as available when a regional credit feature is in the plan and does not report
    // not-available (an activation or upgrade still opens the credit screens), unlike the
    // transactions rule below.
    FeatureType.CREDIT ->
        creditScore1b?.isFeatureStatusNotAvailable() == false ||
            creditScore3b?.isFeatureStatusNotAvailable() == false ||
            creditScore1bCa?.isFeatureStatusNotAvailable() == false ||
            creditView1bUk?.isFeatureStatusNotAvailable() == false ||
            credit1bAu?.isFeatureStatusNotAvailable() == false

    // Transactions need at least one feature explicitly reported as available. Any other type,
    // including null, is always treated as available.
    FeatureType.TRANSACTIONS ->
        transactionMonitoring.isFeatureStatusAvailable() ||
            transactionMonitoringJp.isFeatureStatusAvailable() ||
            financialMonitoringUk.isFeatureStatusAvailable()

    else -> true
}
