/*
 * Returns the view model store of the owner held by the lazy delegate, which resolves the owner
 * once on first access.
 */
package com.avast.android.campaigns.fragment.html.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
