/*
 * Detects whether cached data was built for the current client parameters. updateHash stores a
 * hash of the common client params in Settings, and resolveHashValidity later compares a fresh
 * hash against it. A change in those params normally yields a different hash, so the cache reads
 * as invalid until updateHash runs again.
 */
package com.avast.android.campaigns.internal.cache

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.http.ClientParamsHelper
import com.rendavia.mobile.params.generateHash

import javax.inject.Inject

class CacheValidityResolver @Inject constructor(
    private val clientParamsHelper: ClientParamsHelper,
    private val settings: Settings
) {

    fun updateHash() {
        settings.cacheHash = generateHash()
    }

    fun resolveHashValidity(): Boolean {
        return generateHash() == settings.cacheHash
    }

    private fun generateHash(): String =
        clientParamsHelper.prepareCommonClientParams().generateHash()
}
