/*
 * Returns the ViewModelStore of the owner, and resolves the lazy owner on the first call.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PlansFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }
