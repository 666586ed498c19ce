/*
 * Thin wrapper that reports whether the stored cache hash still matches the current client
 * parameters, and refreshes that stored hash.
 */
package com.avast.android.campaigns.internal.cache

import javax.inject.Inject

class CacheValidator @Inject constructor(
    private val cacheValidityResolver: CacheValidityResolver
) {

    fun isCacheValid(): Boolean {
        return cacheValidityResolver.resolveHashValidity()
    }

    fun updateHash() = cacheValidityResolver.updateHash()
}
