/*
 * Times campaign-loading steps per MessagingKey and reports them in one tracker event. Each
 * measure method runs the caller's block, times it, and merges the elapsed milliseconds into that
 * key's record in a shared concurrent map. report then logs the record and drops it. Offer loading
 * adds up across calls, while the other three steps keep only their latest timing.
 */
package com.avast.android.campaigns.internal.events

import androidx.annotation.VisibleForTesting

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.tracking2.api.TrackingEvent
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

/**
 * One instance is shared so that steps measured from different callers collect into the same
 * per-key records.
 */
@Singleton
class DefaultCampaignMeasurementManager @Inject constructor(
    private val tracker: Tracker<TrackingEvent>,
    @Named("COROUTINE_DEFAULT_DISPATCHER") coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : CampaignMeasurementManager {

    /**
     * Suspending measurements switch to this dispatcher, so the caller's block runs on it rather
     * than on the caller's thread.
     */
    private val coroutineContext = SupervisorJob() + coroutineDispatcher

    // Uses ConcurrentHashMap to store the measured timings
    @VisibleForTesting
    internal val measurements = ConcurrentHashMap<MessagingKey, CampaignMeasurementData>()

    // Data class to hold the measured data for each key
    @VisibleForTesting
    internal data class CampaignMeasurementData(
        val loadingOffersMillis: Long = 0,
        val loadingDataFromFilesystemMillis: Long = 0,
        val contentTransformationMillis: Long = 0,
        val creatingWebViewMillis: Long = 0
    )

    // Helper function to measure the execution time of the provided block,
    // and store the result of updateMeasurementDataBlock for the given key and the measured time
    private fun <T> measureBlocking(
        key: MessagingKey,
        block: () -> T,
        updateMeasurementDataBlock: (currentMeasurementData: CampaignMeasurementData?, measuredTime: Long) -> CampaignMeasurementData
    ): T {
        // If the block throws, the exception propagates from here, and nothing is stored for that
        // key.
        val (result, duration) = measureTimedValue(block)
        // The block's own result is passed back, so wrapping a call in a measurement leaves its
        // return value unchanged.
        return storeMeasurement(key, updateMeasurementDataBlock, TimedValue(result, duration))
    }

    // Helper function to measure the execution time of the provided block,
    // and store the result of updateMeasurementDataBlock for the given key and the measured time
    // This is used for measuring the time of the suspending functions
    private suspend fun <T> handleSuspendMeasurement(
        key: MessagingKey,
        block: suspend () -> T,
        updateMeasurementDataBlock: (currentMeasurementData: CampaignMeasurementData?, measuredTime: Long) -> CampaignMeasurementData
    ): T {
        // NonCancellable keeps the block and the store step from being cancelled when the caller
        // is cancelled, so a finished step still records its timing.
        return withContext(coroutineContext + NonCancellable) {
            val (result, duration) = measureTimedValue { block() }
            storeMeasurement(key, updateMeasurementDataBlock, TimedValue(result, duration))
        }
    }

    /**
     * Shared by both the blocking and the suspending paths, so every step is merged into the map
     * the same way.
     */
    private fun <T> storeMeasurement(
        key: MessagingKey,
        updateMeasurementDataBlock: (currentMeasurementData: CampaignMeasurementData?, measuredTime: Long) -> CampaignMeasurementData,
        timedValue: TimedValue<T>
    ): T {
        // The duration is converted to whole milliseconds; for example, 1.9 ms is stored as 1.
        timedValue.let { (result, duration) ->
            val durationMillis = duration.toLong(DurationUnit.MILLISECONDS)
            // compute runs the merge atomically for this key. The merge gets null when the key has
            // no record yet, so it must create a fresh record.
            measurements.compute(key) { _, currentData ->
                updateMeasurementDataBlock(currentData, durationMillis)
            }
            return result
        }
    }

    /**
     * Does nothing when the key has no record, including when report is called twice in a row.
     */
    override fun report(key: MessagingKey, analytics: Analytics) {
        // Retrieve the measured timings for the given key
        measurements[key]?.let {
            // Send the measured timings to the tracker
            tracker.log(
                CampaignEvent.MeasurementReport(
                    analytics,
                    key,
                    it.loadingOffersMillis,
                    it.loadingDataFromFilesystemMillis,
                    it.contentTransformationMillis,
                    it.creatingWebViewMillis
                )
            )

            // Remove the measured timings for the given key
            measurements.remove(key)
        }
    }

    override suspend fun <T> measureOffersLoadingTimeMillis(
        key: MessagingKey,
        block: suspend () -> T
    ): T {
        // Offer-loading times add up. For example, calls of 120 ms and 80 ms for one key give 200
        // before the report.
        return handleSuspendMeasurement(key, block) { currentData, measuredTime ->
            currentData?.copy(
                loadingOffersMillis = currentData.loadingOffersMillis + measuredTime
            )
                ?: CampaignMeasurementData(loadingOffersMillis = measuredTime)
        }
    }

    override suspend fun <T> measureWebViewCreationTimeMillis(
        key: MessagingKey,
        block: suspend () -> T
    ): T {
        // Overwrites any earlier value. For example, 50 ms then 70 ms leaves 70, while the
        // record's other fields stay as they were.
        return handleSuspendMeasurement(key, block) { currentData, measuredTime ->
            currentData?.copy(creatingWebViewMillis = measuredTime)
                ?: CampaignMeasurementData(creatingWebViewMillis = measuredTime)
        }
    }

    override fun <T> measureContentTransformationTimeMillis(
        key: MessagingKey,
        block: () -> T
    ): T {
        // Runs on the caller's thread without switching context, and overwrites the previous
        // transformation time for the key.
        return measureBlocking(key, block) { currentData, measuredTime ->
            currentData?.copy(contentTransformationMillis = measuredTime)
                ?: CampaignMeasurementData(contentTransformationMillis = measuredTime)
        }
    }

    override fun <T> measureLoadingDataFromFilesystemTimeMillis(
        key: MessagingKey,
        block: () -> T
    ): T {
        // Like the other non-offer steps, only the latest filesystem timing survives until report.
        return measureBlocking(key, block) { currentData, measuredTime ->
            currentData?.copy(loadingDataFromFilesystemMillis = measuredTime)
                ?: CampaignMeasurementData(loadingDataFromFilesystemMillis = measuredTime)
        }
    }
}
