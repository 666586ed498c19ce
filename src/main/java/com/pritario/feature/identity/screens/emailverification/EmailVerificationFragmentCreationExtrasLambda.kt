/*
 * Produces the CreationExtras for a view model that is scoped to a navigation back stack entry.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class EmailVerificationFragmentCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A non-null result from the producer wins; otherwise the entry's defaults are used, which
        // resolves the lazy entry.
        return extrasProducer?.invoke()
            ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
