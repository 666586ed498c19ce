/*
 * Chooses the CreationExtras for a view model scoped to a nav graph: the caller's producer wins
 * when one is given, otherwise the back-stack entry's defaults are used.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

public class NavGraphCreationExtrasProvider (
    private val extrasProducer: Function0<CreationExtras>?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
    )  : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras  {

            // The Lazy back-stack entry is only resolved when no producer was given.
            return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras

    }
}
