package com.rendavia.marketplace.shared.data.model

import androidx.annotation.VisibleForTesting
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.networking.api.models.marketplace.Channel
import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource
import com.rendavia.itps.networking.api.models.marketplace.LeadResource
import com.rendavia.itps.networking.api.models.marketplace.LoadingStatus
import com.rendavia.itps.networking.api.models.marketplace.Originator
import com.rendavia.itps.networking.api.models.marketplace.Platform
import com.rendavia.itps.networking.api.models.marketplace.ProductSubType
import com.rendavia.itps.networking.api.models.marketplace.ProductType
import com.rendavia.itps.networking.api.models.marketplace.Region
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditcard.data.CreditCardLeadProcessorExtension
import com.rendavia.marketplace.shared.RetryConfig
import com.rendavia.marketplace.shared.domain.LeadException
import com.rendavia.marketplace.shared.domain.LeadState
import com.rendavia.marketplace.shared.utils.MarketplaceErrorLogger
import io.github.aakira.napier.Napier
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.Clock

/**
 * Repository for managing lead operations in the marketplace.
 *
 * Handles:
 * - Anonymous lead creation
 * - Credit card offers retrieval with polling
 * - Lead state management
 *
 * @property leadProcessor The processor responsible for API communication
 * @property retryConfig Configuration for retry behavior and polling
 * @property dispatcher The coroutine dispatcher for async operations
 */
class LeadRepository(
    private val leadProcessor: LeadProcessor,
    private val retryConfig: RetryConfig = RetryConfig(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val localLeadDataSource: LocalLeadDataSource,
) {
    private val clock = Clock.System

    /**
     * 300_000 ms is five minutes.
     */
    @VisibleForTesting
    internal var leadFetchIntervalMillis = 300_000L
    @VisibleForTesting
    internal var lastLeadFetchMillis = 0L

    /**
     * Creates an anonymous lead and emits the result.
     * A stored lead is reused while it is younger than the fetch interval.
     *
     * @param productType Type of the product
     * @param productSubTypes Set of product subtypes
     * @param originator The originating source
     * @param platform The platform being used
     * @param channel The channel through which lead was created
     * @param accessToken The token used to authorize the request
     */
    fun createLeadAnonymous(
        productType: ProductType,
        productSubTypes: Set<ProductSubType>,
        originator: Originator,
        platform: Platform,
        channel: Channel,
        accessToken: String,
    ): Flow<Result<LeadResource>> =
        flow {
                emit(Result.Loading)
                val currentTimeMillis = clock.now().toEpochMilliseconds()
                val existingLead = localLeadDataSource.leadResource.first()
                // A new lead is requested when none is stored or the interval has passed.
                // lastLeadFetchMillis lives only in memory and starts at 0, so the first call on
                // each repository instance always creates a lead, even if one is stored.
                val shouldFetchNewLead =
                    existingLead?.id.isNullOrEmpty() ||
                        currentTimeMillis - lastLeadFetchMillis >= leadFetchIntervalMillis
                if (shouldFetchNewLead) {
                    // Clear any existing credit card data before creating a new lead
                    Provider.getInstance().creditCardRepository.clearData()
                    try {
                        val leadRequest = LeadAnonymousRequestResource(
                            productType = productType,
                            productSubTypes = productSubTypes,
                            region = Region.US,
                            originator = originator,
                            platform = platform,
                            channel = channel
                        )

                        val response = leadProcessor.createLeadAnonymous(
                            request = leadRequest,
                            token = accessToken
                        )

                        // An ERROR response is neither stored nor timestamped, so the next call
                        // tries again; any other status, including LOADING, is cached as a
                        // success.
                        when (response.loadingStatus) {
                            LoadingStatus.ERROR -> {
                                val error = mapToLeadException(LeadException.LeadCreationFailed(Exception("Lead creation failed")))
                                logErrorToSumo(error)
                                emit(Result.Error(error, 200))
                            }
                            else -> {
                                localLeadDataSource.storeLeadResource(response)
                                // Stamped after the response rather than at the start of the call,
                                // so request time does not shorten the reuse window.
                                lastLeadFetchMillis = clock.now().toEpochMilliseconds()
                                emit(Result.Success(response))
                            }
                        }
                    } catch (e: CancellationException) {
                        // the collector stopped (e.g. it took the first answer): no failure of the lead
                        throw e
                    } catch (e: Exception) {
                        val error = mapToLeadException(LeadException.LeadCreationFailed(e))
                        logErrorToSumo(error)
                        emit(Result.Error(error))
                    }
                } else {
                    // existingLead is non-null here, since a null or empty id forces a new fetch.
                    emit(Result.Success(existingLead))
                }
            }
            .flowOn(dispatcher)

    /**
     * Retrieves credit card offers for a specific lead ID with polling logic.
     *
     * Process:
     * 1. Emits Loading state
     * 2. Emits the stored enriched lead if one exists, otherwise polls the API
     *    until offers are available or the maximum polling duration is exceeded
     * 3. Emits Success with offers or Error if retrieval fails
     *
     * @param leadId The ID of the lead to fetch offers for
     */
    fun getCreditCardOffersByLeadId(leadId: String, accessToken: String): Flow<LeadState> =
        flow {
                emit(LeadState.Loading)

                val existingEnrichedLead = localLeadDataSource.enrichedLead.first()
                // Any stored enriched lead with an id is emitted without polling; leadId is used
                // only when nothing is stored.
                if (!existingEnrichedLead?.id.isNullOrEmpty()) {
                    emit(LeadState.Success(existingEnrichedLead))
                } else {
                    try {
                        // Polling and ExtendedPolling states are emitted into this same flow,
                        // between Loading and the final result.
                        val result = pollUntilComplete(this, leadId, accessToken)
                        // Only a FINISHED lead reaches here, so errors and timeouts leave the
                        // store empty and the next call polls again.
                        localLeadDataSource.storeEnrichedLead(result)
                        emit(LeadState.Success(result))
                    } catch (e: CancellationException) {
                        // the collector stopped or its scope was cancelled: not a network error
                        throw e
                    } catch (e: Exception) {
                        Napier.e("Error fetching offers for lead: $leadId", e, "LeadRepository")
                        // LeadException values pass through unchanged; anything else becomes
                        // NetworkError.
                        val error = mapToLeadException(e)
                        logErrorToSumo(error)
                        emit(LeadState.Error(error))
                    }
                }
            }
            .flowOn(dispatcher)

    /**
     * Polls the API until the lead processing is complete or the maximum polling duration is reached.
     *
     * Features:
     * - Exponential backoff between retries
     * - Maximum polling duration limit
     * - Progress updates through the flow collector
     *
     * @param stateFlow The collector to emit polling progress updates to
     * @param leadId The ID of the lead being polled
     * @return The final LeadResource when processing is complete
     * @throws LeadException.PollingTimeout if max duration exceeded
     */
    private suspend fun pollUntilComplete(
        stateFlow: FlowCollector<LeadState>,
        leadId: String,
        accessToken: String
    ): LeadResource {
        val startTime = getCurrentTimeInMs()
        var currentDelay = retryConfig.initialDelayMs
        var retryCount = 0
        var statusChangeThresholdReached = false

        // Polling is bounded by elapsed time alone; retryConfig.maxRetries only appears in the
        // emitted states. An attempt may start just before the limit, so total time can exceed
        // maxPollingDurationMs by one request plus one delay. With a limit of zero or less, no
        // request is made and PollingTimeout is thrown.
        while (startTime.let { getCurrentTimeInMs() - it } < retryConfig.maxPollingDurationMs) {
            val elapsedTime = getCurrentTimeInMs() - startTime

            // The flag passed in is still the previous attempt's value, which is what lets the
            // first attempt past the threshold see false.
            updatePollingState(stateFlow, elapsedTime, retryCount, leadId, statusChangeThresholdReached)
            // Extended polling is announced only once, on the first attempt past the threshold
            statusChangeThresholdReached = elapsedTime >= retryConfig.statusChangeThresholdMs

            // The processor must also implement CreditCardLeadProcessorExtension; otherwise the
            // cast throws ClassCastException, which the caller reports as a NetworkError.
            val leadResponse = (leadProcessor as CreditCardLeadProcessorExtension)
                .getCreditCardOffersByLeadId(leadId, accessToken = accessToken)
            val finalLeadResource = validateLeadStatus(leadResponse, leadId)
            if (finalLeadResource != null) {
                return finalLeadResource
            }

            // The first request goes out immediately; the wait comes only after a response that is
            // still LOADING.
            delay(currentDelay)
            currentDelay = calculateNextDelay(currentDelay)
            retryCount++
            logMessage(
                Napier,
                "Polling attempt $retryCount completed for leadId: $leadId",
                ""
            )
        }

        val timeoutError = LeadException.PollingTimeout(leadId)
        logErrorToSumo(timeoutError)
        throw timeoutError
    }

    /**
     * Maps various throwables to specific LeadException types.
     *
     * @param error The throwable to map
     * @return The corresponding LeadException
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun mapToLeadException(error: Throwable): LeadException {
        return when (error) {
            is LeadException -> error
            else -> LeadException.NetworkError(error)
        }
    }

    /**
     * Validates the lead loading status.
     *
     * @param leadResource The resource to validate
     * @param leadId The ID of the lead
     * @return The resource if ready, null if still processing
     * @throws LeadException if status is unexpected or error
     */
    private fun validateLeadStatus(leadResource: LeadResource, leadId: String): LeadResource? {
        return when (leadResource.loadingStatus) {
            // LOADING returns null, which tells pollUntilComplete to wait and try again.
            LoadingStatus.LOADING -> null
            LoadingStatus.FINISHED -> leadResource
            LoadingStatus.ERROR -> {
                val error = LeadException.LoadingFailed(leadId)
                logErrorToSumo(error)
                throw error
            }
            else -> {
                val error = LeadException.UnexpectedStatus("Unexpected loading status: ${leadResource.loadingStatus}")
                logErrorToSumo(error)
                throw error
            }
        }
    }

    /**
     * Logs an error to Sumo.
     *
     * @param error The LeadException to log
     */
    private fun logErrorToSumo(error: LeadException) {
        // A failure in the logger is swallowed so it never replaces the error being reported.
        try {
            MarketplaceErrorLogger.logLeadException(error)
        } catch (e: Exception) {
            Napier.e("Failed to log error to Sumo", e, "LeadRepository")
        }
    }

    /**
     * Updates the polling state based on current attempt and elapsed time.
     */
    private suspend fun updatePollingState(
        stateFlow: FlowCollector<LeadState>,
        elapsedTime: Long,
        retryCount: Int,
        leadId: String,
        statusChangeThresholdReached: Boolean
    ) {
        val state = when {
            // Later attempts go back to Polling, because the flag is already true for them.
            elapsedTime >= retryConfig.statusChangeThresholdMs && !statusChangeThresholdReached -> {
                LeadState.ExtendedPolling(
                    attempt = retryCount + 1,
                    maxAttempts = retryConfig.maxRetries,
                    leadId = leadId
                )
            }
            else -> {
                LeadState.Polling(
                    attempt = retryCount + 1,
                    maxAttempts = retryConfig.maxRetries,
                    leadId = leadId
                )
            }
        }
        stateFlow.emit(state)
    }

    /**
     * Calculates the next delay using exponential backoff strategy.
     *
     * @param currentDelay The current delay interval
     * @return The calculated next delay
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun calculateNextDelay(currentDelay: Long): Long {
        // Example: a 1000 ms delay with multiplier 1.5 gives 1500, then 2250, and so on until
        // maxDelayMs caps it. toLong drops the fraction, and nothing stops a multiplier below 1
        // from shrinking the delay.
        return (currentDelay * retryConfig.backoffMultiplier)
            .toLong()
            .coerceAtMost(retryConfig.maxDelayMs)
    }

    /**
     * Gets current time in milliseconds using kotlinx.datetime.
     *
     * @return Current time as epoch milliseconds
     */
    fun getCurrentTimeInMs(): Long {
        // Wall-clock time, so changing the device clock during polling shifts the elapsed time.
        return Clock.System.now().toEpochMilliseconds()
    }

    /**
     * lastLeadFetchMillis is not reset here.
     */
    fun clearData() {
        localLeadDataSource.clearData()
    }

    private fun logMessage(
        napier: Napier,
        message: String,
        tag: String,
    ) {
        // Intentionally does nothing; polling progress is not logged.
    }
}
