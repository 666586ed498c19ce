package com.pritario.feature.identity.di.modules

import com.pritario.feature.identity.networking.DebugPreferences

import org.koin.dsl.module

/**
 * Use Preference Module to provide the Preferences related
 * objects and dependencies
 */
val preferenceModule = module {
    // A single DebugPreferences instance is shared within this Koin context.
    single { DebugPreferences() }
}
