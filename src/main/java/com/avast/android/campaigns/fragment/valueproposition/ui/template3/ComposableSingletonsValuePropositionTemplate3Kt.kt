/*
 * Keeps a reusable composable lambda in a singleton field that renders template 3 with
 * previewData, two empty callbacks and PreviewTracker, so previews avoid real data or tracking.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.template3

import androidx.compose.runtime.Composable
import com.avast.android.campaigns.fragment.valueproposition.ui.common.PreviewTracker

object ComposableSingletonsValuePropositionTemplate3Kt {
    // Template 3 rendered with preview data and no-op callbacks.
    @JvmField
    var template3Preview: @Composable () -> Unit = {
        UiValuePropositionTemplate3(previewData, { }, { }, PreviewTracker)
    }
}
