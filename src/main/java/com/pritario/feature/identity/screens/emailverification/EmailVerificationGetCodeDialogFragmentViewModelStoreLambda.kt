/*
 * Provides the back stack entry's ViewModelStore, so the dialog's view model is stored with the
 * navigation graph entry and outlives the dialog.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class EmailVerificationGetCodeDialogFragmentViewModelStoreLambda(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
