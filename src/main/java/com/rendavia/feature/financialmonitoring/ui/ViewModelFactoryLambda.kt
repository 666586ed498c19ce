/*
 * Supplies a ViewModelProvider.Factory on demand, resolving the owner lazily at call time.
 */
package com.rendavia.feature.financialmonitoring.ui

import androidx.fragment.app.Fragment
import kotlin.Lazy

/** Uses the owner's default ViewModel factory, falling back to the fragment's. */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value initialises the lazy owner on the first invoke, not when this object is
        // built.
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
