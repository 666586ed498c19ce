/*
 * Holds Long timing values for showing one message, keyed by MessagingKey, plus a caching flag;
 * fromRequestToShownTime defaults to null.
 */
package com.avast.android.campaigns.tracking

import com.avast.android.campaigns.MessagingKey

data class MeasurementEventData(
    val messagingKey: MessagingKey,
    val offersLoadingTime: Long,
    val loadDataFromFilesystemTime: Long,
    val contentTransformationTime: Long,
    val creatingWebViewTime: Long,
    val isResourceCachingEnabled: Boolean,
    val fromRequestToShownTime: Long? = null
)
