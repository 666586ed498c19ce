/*
 * Times the steps of preparing a campaign message and reports them as tracking events, keeping one
 * immutable record per messaging key in a concurrent map. The measure methods run a caller's
 * block, time it and fold the duration into that key's record through one shared update path. Two
 * tracking methods then read the record. They send nothing unless setAnalytics has stored an
 * Analytics value first. Because setAnalytics replaces the whole record, it has to come before any
 * timing for that key. The display event ends the cycle by removing the record.
 */
package com.avast.android.campaigns.internal.measurement

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.campaigns.tracking.MeasurementEventData
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Singleton
@StabilityInferred(parameters = 0)
internal class DefaultCampaignMeasurementManager @Inject constructor(
    private val tracker: Tracker<DomainEvent>,
    private val settings: Settings,
    @Named("COROUTINE_DEFAULT_DISPATCHER") coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CampaignMeasurementManager {

    // Initialize coroutine-based stuff
    private val measurementContext = SupervisorJob() + coroutineDispatcher

    /**
     * Holds the measurements for each key until the display event is tracked. Values are replaced
     * with copies rather than mutated.
     */
    @VisibleForTesting
    val campaignsMeasurementMap = ConcurrentHashMap<MessagingKey, CampaignMeasurementData>()

    /**
     * Set [Analytics] class for provided [MessagingKey] so we can construct [CampaignEvent]'s
     * once all info about measurement is gathered.
     * This must be called to know to which [Analytics] param in [CampaignEvent] we should set
     * all measured times.
     */
    override fun setAnalytics(key: MessagingKey, analytics: Analytics) {
        // This builds a fresh record, so times already measured for this key are dropped.
        campaignsMeasurementMap[key] = CampaignMeasurementData(analytics = analytics)
    }

    /**
     * Tracks the measured times of loading and preparing the messaging for provided [MessagingKey].
     */
    override fun trackMessagingLoadingMeasurement(key: MessagingKey) {
        // Nothing is tracked when the key has no record or the record has no analytics.
        val measurementData = campaignsMeasurementMap[key] ?: return
        val messagingAnalytics = measurementData.analytics ?: return
        val campaignMeasurementData = MeasurementEventData(
            messagingKey = key,
            offersLoadingTime = measurementData.loadingOffersMillis,
            loadDataFromFilesystemTime = measurementData.loadingDataFromFilesystemMillis,
            contentTransformationTime = measurementData.contentTransformationMillis,
            creatingWebViewTime = measurementData.creatingWebViewMillis,
            isResourceCachingEnabled = settings.resourcesCachingEnabled
        )

        // The record stays in the map, so the display event can still report these same times
        // later.
        tracker.trackEvent(CampaignEvent.MeasureCampaignPreparation(messagingAnalytics, campaignMeasurementData))
    }

    /**
     * Tracks the measured times together with the total time since the messaging request started,
     * then drops the measurement data for provided [MessagingKey].
     */
    override fun trackMessagingDisplayMeasurement(key: MessagingKey) {
        val measurementData = campaignsMeasurementMap[key] ?: return
        val messagingAnalytics = measurementData.analytics ?: return
        val endTimeMillis = System.currentTimeMillis()
        // For example, a start of 1,000 and an end of 4,500 give 3,500 ms. If no start time was
        // set, the default 0 makes this the full epoch time.
        val totalTimeMillis = endTimeMillis - measurementData.messagingRequestStarted
        val campaignMeasurementData = MeasurementEventData(
            messagingKey = key,
            offersLoadingTime = measurementData.loadingOffersMillis,
            loadDataFromFilesystemTime = measurementData.loadingDataFromFilesystemMillis,
            contentTransformationTime = measurementData.contentTransformationMillis,
            creatingWebViewTime = measurementData.creatingWebViewMillis,
            isResourceCachingEnabled = settings.resourcesCachingEnabled,
            fromRequestToShownTime = totalTimeMillis
        )

        tracker.trackEvent(CampaignEvent.MeasureCampaignDisplay(messagingAnalytics, campaignMeasurementData))

        // After removal, a repeated display call for this key returns early because no record is
        // found.
        campaignsMeasurementMap.remove(key)
    }

    /**
     * Measure duration of a [block] of code in ms, measurement result is stored to [campaignsMeasurementMap]
     * by using [updateMeasurementDataBlock] for provided [CampaignMeasurementData] and duration of the [block]
     *
     * This runs in [measurementContext] and is not cancellable.
     */
    private suspend fun <T> handleSuspendMeasurement(
        key: MessagingKey,
        block: suspend () -> T,
        updateMeasurementDataBlock: (data: CampaignMeasurementData?, durationMillis: Long) -> CampaignMeasurementData
    ): T = withContext(measurementContext + NonCancellable) {
        // Because of NonCancellable, the block runs to completion and its time is stored even if
        // the caller's coroutine is cancelled. The block runs on the injected dispatcher, not the
        // caller's.
        val (blockReturnValue, duration) = measureTimedValue { block.invoke() }

        measureAndUpdateData(
            key,
            updateMeasurementDataBlock,
            TimedValue(blockReturnValue, duration)
        )
    }

    /**
     * Synchronous counterpart that runs and times the block on the calling thread.
     */
    private fun <T> handleMeasurement(
        key: MessagingKey,
        block: () -> T,
        updateMeasurementDataBlock: (data: CampaignMeasurementData?, durationMillis: Long) -> CampaignMeasurementData
    ): T {
        val (blockReturnValue, duration) = measureTimedValue { block() }

        return measureAndUpdateData(
            key,
            updateMeasurementDataBlock,
            TimedValue(blockReturnValue, duration)
        )
    }

    private fun <T> measureAndUpdateData(
        key: MessagingKey,
        updateMeasurementDataBlock: (data: CampaignMeasurementData?, durationMillis: Long) -> CampaignMeasurementData,
        timedValue: TimedValue<T>
    ): T {
        // The duration is reduced to whole milliseconds, so very short blocks can record 0.
        val durationMillis = timedValue.duration.toLong(DurationUnit.MILLISECONDS)
        // compute updates this key atomically. The lambda receives null when the key has no record
        // yet, and the update blocks then create one.
        campaignsMeasurementMap.compute(key) { _, data -> updateMeasurementDataBlock(data, durationMillis) }

        // The block's own result is passed back to the caller unchanged.
        return timedValue.value
    }

    /**
     * Offer loading times add up across calls. For example, calls of 120 ms and 80 ms store 200.
     */
    override suspend fun <T> measureOffersLoadingTimeMillis(
        key: MessagingKey,
        block: suspend () -> T
    ) = handleSuspendMeasurement(key, block) { data, durationMillis ->
        data?.copy(loadingOffersMillis = data.loadingOffersMillis + durationMillis) ?: CampaignMeasurementData(loadingOffersMillis = durationMillis)
    }

    /**
     * Unlike offer loading, each call overwrites the earlier value, so only the last filesystem
     * load is kept.
     */
    override fun <T> measureLoadingDataFromFilesystemTimeMillis(
        key: MessagingKey,
        block: () -> T
    ): T =
        handleMeasurement(key, block) { data, durationMillis ->
            data?.copy(loadingDataFromFilesystemMillis = durationMillis) ?: CampaignMeasurementData(loadingDataFromFilesystemMillis = durationMillis)
        }

    /**
     * Overwrites the earlier value, like the filesystem timing.
     */
    override fun <T> measureContentTransformationTimeMillis(
        key: MessagingKey,
        block: () -> T
    ): T =
        handleMeasurement(key, block) { data, durationMillis ->
            data?.copy(contentTransformationMillis = durationMillis)
                ?: CampaignMeasurementData(contentTransformationMillis = durationMillis)
        }

    /**
     * A record created here has no analytics yet.
     */
    override suspend fun <T> measureWebViewCreationTimeMillis(
        key: MessagingKey,
        block: suspend () -> T
    ) = handleSuspendMeasurement(key, block) { data, durationMillis ->
        data?.copy(creatingWebViewMillis = durationMillis) ?: CampaignMeasurementData(creatingWebViewMillis = durationMillis)
    }

    /**
     * Other fields of an existing record are kept. Without one, a new record with no analytics is
     * stored.
     */
    override fun measureMessagingRequestStartedTimeMillis(key: MessagingKey, messagingRequestStarted: Long) {
        campaignsMeasurementMap[key] = campaignsMeasurementMap[key]?.copy(messagingRequestStarted = messagingRequestStarted)
            ?: CampaignMeasurementData(messagingRequestStarted = messagingRequestStarted)
    }

    /**
     * A value of 0 means that step was never measured for the key.
     */
    @VisibleForTesting
    @StabilityInferred(parameters = 0)
    data class CampaignMeasurementData(
        val analytics: Analytics? = null,
        val messagingRequestStarted: Long = 0L,
        val loadingOffersMillis: Long = 0L,
        val loadingDataFromFilesystemMillis: Long = 0L,
        val contentTransformationMillis: Long = 0L,
        val creatingWebViewMillis: Long = 0L
    )
}
