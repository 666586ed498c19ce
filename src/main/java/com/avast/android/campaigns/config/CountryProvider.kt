/*
 * Suspending source of a country string; null when none is resolved.
 */
package com.avast.android.campaigns.config

interface CountryProvider {
    suspend fun resolveCountry(): String?
}
