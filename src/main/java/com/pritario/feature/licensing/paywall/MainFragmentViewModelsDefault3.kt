/*
 * Supplies the view model store of a lazily resolved owner; the first read of value runs the owner
 * producer then, not at construction.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MainFragmentViewModelsDefault3(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
