/*
 * Serves credit alert details as a Flow of CreditResult. It answers from a one-entry local cache
 * when the requested alert id matches the last id this instance stored. Otherwise it asks the
 * provider's registered strategy for JSON and decodes it into CreditAlertDetail. Strategies sit in
 * a map keyed by AlertProvider, and the EFX strategy from the network data source is registered at
 * construction, or again on first lookup if that fails. A successful fetch overwrites the local
 * cache and records its id, and failures are emitted as CreditResult errors rather than thrown to
 * the collector.
 */
package com.rendavia.credit.model.alerts.repository

import com.rendavia.credit.model.alerts.repository.datasource.CreditAlertNetworkDataSource
import com.rendavia.credit.model.alerts.repository.datasource.LocalAlertDataSource
import com.rendavia.credit.model.alerts.strategy.CreditAlertStrategy
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.AlertProvider
import com.rendavia.credit.template.engine.model.CreditAlertDetail
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

/**
 * Default implementation of CreditAlertRepository
 */
class DefaultCreditAlertRepository(
    private val alertNetworkDataSource: CreditAlertNetworkDataSource,
    private val localAlertDataSource: LocalAlertDataSource
) : CreditAlertRepository {

    /**
     * Registering a provider again replaces its earlier strategy.
     */
    private val strategies = mutableMapOf<AlertProvider, CreditAlertStrategy>()

    /**
     * Alert id of the detail most recently stored in the local cache by this repository.
     */
    private var cachedAlertId: String? = null

    /**
     * If reading equifaxStrategy throws, construction still succeeds, and getStrategyOrNull
     * retries the same registration on the first EFX request.
     */
    init {
        try {
            registerStrategy(
                AlertProvider.EFX,
                alertNetworkDataSource.equifaxStrategy
            )
            CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: EFX strategy registered successfully during initialization")
        } catch (e: Exception) {
            // Log error but don't throw - allow lazy registration as fallback
            CreditLoggerHelper.log(LoggerType.ERROR, "DefaultCreditAlertRepository: Failed to register EFX strategy during initialization: ${e.message}")
        }
    }

    /**
     * Lenient decoder for strategy output. Unknown keys are dropped, absent nullable fields decode
     * as null, and nulls or unknown enum values for properties with defaults fall back to those
     * defaults. It is built on the first decode only.
     */
    private val json: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            explicitNulls = false
            encodeDefaults = false
        }
    }

    override fun registerStrategy(provider: AlertProvider, strategy: CreditAlertStrategy) {
        strategies[provider] = strategy
    }

    /**
     * Emits one result per collection. The catch operator turns anything thrown outside the
     * internal runCatching, such as a failing cache read or cache write, into an error result with
     * the CREDIT_ALERT_DETAILS major code.
     */
    override fun getCreditAlertDetail(
        provider: AlertProvider,
        alertId: String,
        forceRefresh: Boolean,
        traceId: String
    ): Flow<CreditResult<CreditAlertDetail>> = flow {
        val internalResult =
            getCreditAlertDetailInternal(provider, alertId, forceRefresh, traceId)
        emit(internalResult)
    }.catch { error ->
        emit(CreditExceptionHandler.getCreditSdkErrorResponse(error, MajorErrorCode.CREDIT_ALERT_DETAILS))
    }

    private suspend fun getCreditAlertDetailInternal(
        provider: AlertProvider,
        alertId: String,
        forceRefresh: Boolean,
        traceId: String
    ): CreditResult<CreditAlertDetail> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: Fetching credit alert details for provider: $provider, alertId: $alertId")
        
        // Step 1: Check local storage first
        val cachedDetail = localAlertDataSource.getCachedAlertDetail()
        // A hit needs all three conditions: a non-empty cache, no forceRefresh, and the requested
        // id equal to the id this instance last stored. Because cachedAlertId lives only in
        // memory, a new repository instance never hits on previously stored data. Example: store
        // alert A, then ask for B; the ids differ, so B is fetched and replaces A in the cache.
        if (cachedDetail.isNotEmpty() && !forceRefresh && cachedAlertId == alertId) {
            return CreditResult.Success(cachedDetail.first())
        }

        // Step 2: Fall back to the provider strategy
        val runCatchingResult = runCatching {
            // runCatching is inline, so this return leaves getCreditAlertDetailInternal directly.
            // The NotFoundError therefore skips fold and never touches the cache.
            val strategy = getStrategyOrNull(provider)
                ?: return CreditResult.Error.NotFoundError(
                    response = ErrorResponse(
                        majorErrorCode = MajorErrorCode.CREDIT_ALERT_DETAILS.code,
                        minorErrorCode = MinorErrorCode.STRATEGY_NOT_FOUND.code,
                        message = "${MinorErrorCode.STRATEGY_NOT_FOUND.message}: $provider"
                    )
                )
            CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: About to call strategy.getAlertDetail() for alertId: $alertId")
            // Any exception from the strategy call or from decoding is captured by runCatching and
            // mapped by the failure branch of fold below.
            val strategyResultJson = strategy.getAlertDetail(alertId)
            CreditLoggerHelper.log(LoggerType.DEBUG,"DefaultCreditAlertRepository: Strategy returned normalized JSON")
            json.decodeFromString(CreditAlertDetail.serializer(), strategyResultJson)
        }
        return runCatchingResult.fold(
            {
                CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: onSuccess with alert detail")
                // The cache is written before the id is recorded. If storeAlertDetail throws,
                // cachedAlertId keeps its old value, and the flow's catch emits an error instead
                // of the fetched detail.
                localAlertDataSource.storeAlertDetail(listOf(it))
                cachedAlertId = alertId
                CreditResult.Success(it)
            },
            {
                CreditExceptionHandler.getCreditSdkErrorResponse(it, MajorErrorCode.CREDIT_ALERT_DETAILS)
            }
        )
    }

    /**
     * Resolves a strategy in three tiers: the exact map key, then a key whose toString matches the
     * provider's, then on-demand EFX registration. It returns null only after all three fail, and
     * it logs the registered keys in that case.
     */
    private fun getStrategyOrNull(provider: AlertProvider): CreditAlertStrategy? {
        // Try direct lookup first
        var strategy = strategies[provider]
        
        // If not found, try string-based lookup
        if (strategy == null) {
            CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: Direct lookup failed for $provider, trying string-based lookup")
            val providerString = provider.toString()
            // The linear scan stops at the first key with equal text, so map iteration order
            // decides the winner if several keys match.
            for ((key, value) in strategies) {
                if (key.toString() == providerString) {
                    strategy = value
                    CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: Found strategy via string comparison: $key -> $providerString")
                    break
                }
            }
        }
        
        // If still not found and this is EFX, try lazy registration
        if (strategy == null && (provider == AlertProvider.EFX || provider.toString() == "EFX")) {
            CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: EFX strategy not found in cache, attempting fallback registration")
            try {
                val equifaxStrategy = alertNetworkDataSource.equifaxStrategy
                registerStrategy(provider, equifaxStrategy)
                strategy = equifaxStrategy
                CreditLoggerHelper.log(LoggerType.DEBUG, "DefaultCreditAlertRepository: EFX strategy successfully registered via fallback")
            } catch (e: Exception) {
                CreditLoggerHelper.log(LoggerType.ERROR, "DefaultCreditAlertRepository: Failed to register EFX strategy via fallback: ${e.message}")
                CreditLoggerHelper.log(LoggerType.ERROR, "DefaultCreditAlertRepository: This may be a JS build initialization issue. Stack trace: ${e.stackTraceToString()}")
            }
        }
        
        if (strategy == null) {
            CreditLoggerHelper.log(LoggerType.ERROR, "DefaultCreditAlertRepository: No strategy found for provider: $provider. Available strategies: ${strategies.keys}")
        }
        
        return strategy
    }

    /**
     * Clear local cache data
     */
    suspend fun clearLocalDataSource() {
        // Leaves cachedAlertId unchanged. The isNotEmpty check in getCreditAlertDetailInternal
        // keeps that stale id from producing a cache hit.
        localAlertDataSource.clearLocalData()
    }
}
