/*
 * Each time the owner's lifecycle reaches state, tells the plans view model that the purchase
 * campaign was closed. With repeat false, the calling scope's job is cancelled after the first
 * call.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend inline fun CoroutineScope.repeatLifecycleActionPurchaseCampaignClose(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    fragment: PlansFragment
) {
    owner.lifecycle.repeatOnLifecycle(state) {
                        // With repeat true, this runs again on every re-entry into state.
                        fragment.viewModel.onActionPurchaseCampaignClose()
        // Without repeat, stop the launching coroutine after the first run
        if(!repeat)this@repeatLifecycleActionPurchaseCampaignClose.coroutineContext.job.cancel()
                    }
}
