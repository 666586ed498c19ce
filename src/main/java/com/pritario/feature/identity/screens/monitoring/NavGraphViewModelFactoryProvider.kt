/*
 * Supplies the default view model factory of a nav-graph back-stack entry, reading the Lazy entry
 * only when invoked.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

public class NavGraphViewModelFactoryProvider (
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
    )  : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory  = backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
