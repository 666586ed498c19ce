/*
 * Picks view-model creation extras: the producer's result when it returns non-null, otherwise the
 * back-stack entry's defaults, which forces the lazy entry.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?,
                             private val backStackEntry: Lazy<NavBackStackEntry>):
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
