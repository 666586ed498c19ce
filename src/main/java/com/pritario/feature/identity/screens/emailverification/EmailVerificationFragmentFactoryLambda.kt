/*
 * Supplies the default view model factory of a lazily resolved back stack entry, and resolves that
 * entry if this is its first use.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class EmailVerificationFragmentFactoryLambda(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }}
