/*
 * Fetches the app configuration through MemXApi on the IO dispatcher and exposes parts of it, such
 * as endpoint URLs and toll-free numbers, through nullable suspend getters. Every getter reads
 * through getAppConfig, which returns the cached successful Result or fetches again. When a fresh
 * config carries error messages, they go to Errors with its toll-free numbers and the country
 * looked up from the current locale.
 */
package com.rendavia.locksfreezes.model.freezes

import com.rendavia.itps.kmp.core.locale.LocaleProvider
import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.EndPoints
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getDefaultNum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigRepository(
    private val memXApi: MemXApi,
) {
    /**
     * Stays null until a fetch succeeds, and only ever holds a success.
     */
    private var cachedAppConfig: Result<AppConfig>? = null

    /**
     * These getters return null when the fetch failed or the config lacks the field, and
     * never throw.
     */
    suspend fun getEndPoints(): EndPoints? =
        getAppConfig().getOrNull()?.endPoints

    suspend fun getTollFreeNumbers(): TollFreeNumbers? =
        getAppConfig().getOrNull()?.tollFreeNumbers

    suspend fun getDefaultTollFreeNumber(language: String? = null): String? =
        getTollFreeNumbers()?.getDefaultNum(Country.UNITED_STATES)

    suspend fun getWhyLocksSupportUrl(): String? =
        getEndPoints()?.whyLocksSupportSDUrl

    suspend fun getPaydayLoanLearnMoreUrl(): String? =
        getEndPoints()?.paydayLoanLockLearnMoreSDUrl

    suspend fun getCreditFreezeEquifaxUrl(): String? =
        getEndPoints()?.creditFreezeEquifaxUrl

    suspend fun getCreditFreezeExperianUrl(): String? =
        getEndPoints()?.creditFreezeExperianSDUrl

    // The first successful result is cached; a failed fetch is retried on the next call.
    suspend fun getAppConfig(): Result<AppConfig> {
        // Copying the mutable property into a local lets the null check smart-cast, so the
        // returned value is the one that was checked.
        val currentCachedResult = cachedAppConfig
        if (currentCachedResult != null) {
            return currentCachedResult
        }

        val result = fetchAppConfig()
        if (result.isSuccess) cachedAppConfig = result

        // Runs only after a fresh fetch that succeeded with non-null errorMessages; calls served
        // from the cache skip it.
        result.getOrNull()?.errorMessages?.let { errorMessages ->
            Errors.set(
                errorMessages,
                result.getOrNull()?.tollFreeNumbers,
                Countries.countryWithCode(LocaleProvider.getCurrentLocale())
            )
        }

        return result
    }
    private suspend fun fetchAppConfig(): Result<AppConfig> =
        withContext(Dispatchers.IO) {
            // Any exception from the API call becomes a Result.failure rather than escaping to
            // callers.
            kotlin.runCatching {
                memXApi.getAppConfig(
                    ITPSNetworkingSDK.productVersion,
                    Platform().platformName
                )
            }
        }
}
