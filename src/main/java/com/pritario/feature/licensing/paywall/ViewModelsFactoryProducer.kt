package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class provides factory to create view models accordingly to decisions tree from
 * [androidx.fragment.app.viewModels]
 *
 * @param fragment owner fragment
 * @param ownerDelegate delegate that must return owner of the view model
 * (@see [ViewModelsFragmentProducer])
 */
internal class ViewModelsFactoryProducer(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Unlike the extras, a caller cannot override the factory here.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Falls back to the fragment's own factory when the owner has none, so a factory is
            // always returned.
            fragment.defaultViewModelProviderFactory
        }
    }
}
