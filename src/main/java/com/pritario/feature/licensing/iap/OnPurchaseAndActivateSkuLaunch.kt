/*
 * Calls the view model's onActionPurchasePlans with a SKU, listener and store client whenever the
 * owner's lifecycle enters the given state. With repeat false, the first run cancels the launching
 * scope.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.pritario.feature.licensing.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend inline fun CoroutineScope.onPurchaseAndActivateSkuLaunch(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    fragment: PlansFragment,
    sku: String,
    listener: PurchaseListener
) = owner.lifecycle.repeatOnLifecycle(state) {
    // The store client is looked up again on each run from the fragment's activity, and
    // requireActivity throws if the fragment is detached.
    val storeClient = Provider.getStoreClient(fragment.requireActivity())
    fragment.viewModel.onActionPurchasePlans(sku, listener, storeClient)
    // a one-shot launch stops the launching scope after the first run
    if (!repeat) {
        this@onPurchaseAndActivateSkuLaunch.coroutineContext.job.cancel()
    }
}
