/*
 * Koin module that registers a single DebugPreferences, exposed through getPreferenceModule.
 */
package com.pritario.weldera.util

import com.pritario.weldera.DebugPreferences
import org.koin.dsl.module

private val preferenceModule = module {
    single<DebugPreferences> { DebugPreferences() }
}

fun getPreferenceModule() = preferenceModule
