/*
 * Gives the dialog's view model lazy the default factory of the back stack entry, and resolves
 * that entry on the first call if it is not resolved yet.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class EmailVerificationGetCodeDialogFragmentFactoryLambda(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }}
