package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class provides store owned by provided [ownerDelegate]
 *
 * @param ownerDelegate delegate that must return [ViewModelStoreOwner] to produce
 * [androidx.lifecycle.ViewModelStore] from
 */
internal class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value initializes the lazy owner on the first call; later calls reuse that
        // owner.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
