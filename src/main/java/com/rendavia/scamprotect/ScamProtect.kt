package com.rendavia.scamprotect

import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.koin.ScamProtectKoinComponent
import org.koin.core.component.inject

/**
 * Scam protect's start: the app config (support number, learn-more link) and the member's cases,
 * which the entry screen waits for.
 */
object ScamProtect : ScamProtectKoinComponent {
    private val scamProtectManager: ScamProtectManager by inject()

    fun initialize() {
        scamProtectManager.getAppConfig()
        scamProtectManager.getScamProtectCases()
    }
}
