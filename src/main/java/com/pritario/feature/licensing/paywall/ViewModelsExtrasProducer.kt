package com.pritario.feature.licensing.paywall

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Class provides creation extras accordingly to decisions tree from [androidx.fragment.app.viewModels]
 *
 * @param extrasProducer [CreationExtras] producer function
 * @param ownerDelegate delegate that must return owner of the view model
 * (@see [ViewModelsFragmentProducer])
 */
internal class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A supplied extrasProducer always wins; the owner is resolved only when it is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory get empty extras rather than failing.
                CreationExtras.Empty
            }
        }
}
