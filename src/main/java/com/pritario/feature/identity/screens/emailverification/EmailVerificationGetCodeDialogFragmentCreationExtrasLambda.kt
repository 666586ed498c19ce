/*
 * Chooses CreationExtras for the dialog's shared view model: a non-null result from the optional
 * producer is used, and otherwise the lazily resolved back stack entry supplies its defaults.
 */
package com.pritario.feature.identity.screens.emailverification

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class EmailVerificationGetCodeDialogFragmentCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
