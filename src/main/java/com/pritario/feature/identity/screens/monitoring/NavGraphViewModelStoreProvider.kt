/*
 * Hands out the ViewModelStore of a nav-graph back-stack entry, so the view models kept there live
 * as long as that entry stays on the back stack.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

public class NavGraphViewModelStoreProvider (
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
    )  : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore  = backStackEntryDelegate.value.viewModelStore
    }
