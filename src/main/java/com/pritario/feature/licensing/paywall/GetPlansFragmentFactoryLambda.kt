/*
 * Chooses the view model factory. It uses the lazily resolved owner's default factory when the
 * owner offers one, and otherwise the given fragment's own default factory.
 */
package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class GetPlansFragmentFactoryLambda(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun `invoke`(): ViewModelProvider.Factory {
        val owner: Any = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // The nullable type lets a null default from the owner fall through to the fragment's
            // factory instead of being returned.
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
