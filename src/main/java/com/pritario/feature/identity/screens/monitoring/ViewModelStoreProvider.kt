/*
 * Returns the back-stack entry's view-model store, so view models kept there are scoped to that
 * entry.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class ViewModelStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>):
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
