/*
 * Gives the view model store of the lazily resolved owner, resolving the owner on the first call.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class GetPlansFragmentStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun `invoke`(): ViewModelStore = ownerDelegate.value.viewModelStore
}
