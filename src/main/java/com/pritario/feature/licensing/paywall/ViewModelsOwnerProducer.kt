package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class provides fragment owner instead of invoking by delegate
 *
 * @param ownerProducer function that produces the [ViewModelStoreOwner]
 */
internal class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invocation, so the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
