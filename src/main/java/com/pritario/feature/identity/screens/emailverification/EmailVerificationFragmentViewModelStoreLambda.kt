/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models kept there
 * live as long as that entry.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class EmailVerificationFragmentViewModelStoreLambda(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
