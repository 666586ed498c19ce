/*
 * Passes a catalog item to the fragment view model's onActionPurchasePlans whenever the owner's
 * lifecycle enters the given state. With repeat false, the first run cancels the calling scope's
 * job, which also ends the repeatOnLifecycle suspension.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pritario.license.provider.model.StoreCatalogItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend inline fun CoroutineScope.onPurchaseAndActivateProductLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    fragment: PlansFragment,
    item: StoreCatalogItem
) = owner.lifecycle.repeatOnLifecycle(state) {
    fragment.viewModel.onActionPurchasePlans(item)
    // a one-shot launch stops the launching scope after the first run
    if (!repeat) {
        this@onPurchaseAndActivateProductLaunch.coroutineContext.job.cancel()
    }
}
