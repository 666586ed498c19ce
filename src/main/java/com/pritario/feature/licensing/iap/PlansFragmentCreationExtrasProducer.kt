/*
 * Supplies ViewModel CreationExtras by trying the caller's producer first, then the owner's
 * defaults, and otherwise an empty set.
 */
package com.pritario.feature.licensing.iap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class PlansFragmentCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // Reading ownerDelegate.value here resolves the lazy owner only when the producer is
            // absent or returns null.
            return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
