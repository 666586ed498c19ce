/*
 * Forwards each call to the wrapped owner producer, so the owner is fetched again on every invoke.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelStoreOwner

internal class MainFragmentViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
