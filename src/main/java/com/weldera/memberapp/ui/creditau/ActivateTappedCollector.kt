package com.weldera.memberapp.ui.creditau

import androidx.compose.material.BottomSheetValue
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

// Tracks an activate tap whenever the bottom sheet reaches the expanded state.
internal object ActivateTappedCollector : FlowCollector<BottomSheetValue> {
    /**
     * Collapsed and any other state are ignored; each expanded value that arrives here tracks one
     * more event.
     */
    override suspend fun emit(value: BottomSheetValue) {
        if (value == BottomSheetValue.Expanded) {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_ACTIVATE_TAPPED)
        }
    }
}
