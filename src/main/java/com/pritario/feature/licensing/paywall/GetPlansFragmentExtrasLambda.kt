/*
 * Supplies creation extras for a view model. A non-null result from the caller's producer is used
 * first, then the owner's default extras, and otherwise an empty set.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class GetPlansFragmentExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun `invoke`(): CreationExtras {
        val extrasProducer_invoke: CreationExtras? = extrasProducer?.`invoke`()
        if (extrasProducer_invoke != null) return extrasProducer_invoke
        // Reading the lazy owner here resolves it only when no producer result was available.
        val owner: Any = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
