/*
 * Wraps an owner producer and calls it again on each invocation, keeping no result.
 */
package com.avast.android.campaigns.fragment.html.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
