/*
 * Supplies a ViewModelProvider.Factory whose single initializer creates PmvUpgradeViewModel
 * through Provider, and each invoke call builds a new factory.
 */
package com.pritario.feature.licensing.paywall

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.pritario.feature.licensing.Provider

// Builds PmvUpgradeViewModel from the Application in the creation extras and a SavedStateHandle.
internal object PmvUpgradeViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val builder = InitializerViewModelFactoryBuilder()
        builder.addInitializer(PmvUpgradeViewModel::class) {
            // checkNotNull throws IllegalStateException when the creation extras lack the
            // Application, so the factory needs a caller that fills APPLICATION_KEY.
            Provider.createPmvUpgradeViewModel(
                checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]),
                createSavedStateHandle()
            )
        }
        return builder.build()
    }
}
