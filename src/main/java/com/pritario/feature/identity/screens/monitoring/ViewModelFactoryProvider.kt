/*
 * Returns the back-stack entry's default view-model factory, resolving the lazy entry when
 * invoked.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class ViewModelFactoryProvider(private val backStackEntry: Lazy<NavBackStackEntry>):
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
