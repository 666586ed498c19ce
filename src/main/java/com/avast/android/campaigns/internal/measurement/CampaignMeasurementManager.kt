/*
 * Contract for timing the stages of loading and showing a messaging, kept per MessagingKey. The
 * measure wrappers take the block to time and return a value of its result type, so callers can
 * wrap existing work. The suspend variants accept suspend blocks.
 */
package com.avast.android.campaigns.internal.measurement

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.tracking.Analytics

/**
 * Class used to call measurements for the campaigns.
 */
interface CampaignMeasurementManager {
    /**
     * Set current Analytics reference to manager for tracking purposes.
     */
    fun setAnalytics(key: MessagingKey, analytics: Analytics)

    fun trackMessagingLoadingMeasurement(key: MessagingKey)

    fun trackMessagingDisplayMeasurement(key: MessagingKey)

    fun measureMessagingRequestStartedTimeMillis(key: MessagingKey, startTimeMillis: Long)

    suspend fun <T> measureWebViewCreationTimeMillis(key: MessagingKey, function: suspend () -> T): T

    suspend fun <T> measureOffersLoadingTimeMillis(key: MessagingKey, function: suspend () -> T): T

    fun <T> measureLoadingDataFromFilesystemTimeMillis(key: MessagingKey, function: () -> T): T

    fun <T> measureContentTransformationTimeMillis(key: MessagingKey, function: () -> T): T
}
