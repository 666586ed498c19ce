/*
 * Produces creation extras through a three-step fallback: the caller's producer when present and
 * non-null, else the owner's default extras, else an empty set.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and an owner without a default factory both fall through to Empty.
        return extrasProducer?.invoke()
                ?: ownerDelegate.value
            .let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
                ?: CreationExtras.Empty
    }
}
