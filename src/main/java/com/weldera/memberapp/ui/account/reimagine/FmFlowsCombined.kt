package com.weldera.memberapp.ui.account.reimagine

import com.pritario.appsdk.FeatureStatus

/**
 * Pairs the feature setup state with its alert status.
 */
internal class FmFlowsCombined {
    suspend operator fun invoke(setup: FeatureStatus.Setup, status: FeatureStatus.AlertStatus?): Pair<FeatureStatus.Setup, FeatureStatus.AlertStatus?> {
        // A null alert status is passed through unchanged, not defaulted.
        return Pair(setup, status)
    }
}
