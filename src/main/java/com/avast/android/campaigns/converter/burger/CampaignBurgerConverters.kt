/*
 * Holds the pieces shared by the campaign tracking converters: the topic and sub-topic numbers
 * that form event type arrays, and the registration of each campaign converter with the tracking
 * pipeline. It also has helpers that turn campaign, caching and messaging data into protobuf
 * messages. A converter starts a record from the session-scoped builder, fills its own section
 * with these helpers, then builds it.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.proto.blob.campaignstracking.CacheElement
import com.avast.analytics.proto.blob.campaignstracking.CampaignElement
import com.avast.analytics.proto.blob.campaignstracking.CampaignMeasurement
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.MessagingElement
import com.avast.analytics.proto.blob.campaignstracking.Messagings
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.messaging.MessagingSchedulingResult
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.campaigns.tracking.MeasurementEventData
import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer
import com.avast.android.utils.common.ClientParamsUtils

/**
 * First element of every event type array built by the shown converters, followed by a sub-topic
 * and an event type id.
 */
internal const val BURGER_TOPIC = 54

/**
 * Sub-topic of the record that the base converter emits for each successfully built event.
 */
internal const val SAMPLE_SUB_TOPIC = 3

/**
 * Sub-topic of the second copy that the base converter adds only while ad hoc tracking is enabled.
 */
internal const val AD_HOC_ALL_SUB_TOPIC = 4

private const val PARSING_ISSUE_SUB_TOPIC = 5

/**
 * Register available converters for Campaigns here.
 */
internal fun ConverterInitializer<Converter<*>>.registerCampaignBurgerConverters() {
    // A new campaign converter has to be added to this array to get registered.
    val campaignBurgerConverters = arrayOf(
        CompleteMessagingScheduledBurgerConverter(),
        NotificationSafeGuardedBurgerConverter(),
        CachingSummaryBurgerConverter(),
        ActiveCampaignEvaluationBurgerConverter(),
        MessagingRescheduledBurgerConverter(),
        DefinitionParsingIssueConverter(),
        ExposureConverter(),
        MeasureCampaignPreparationBurgerConverter(),
        MeasureCampaignDisplayBurgerConverter()
    )

    campaignBurgerConverters.forEach {
        addConverter(it)
    }
}

/**
 * Returns the builder unbuilt so callers can set further measurement fields.
 */
internal fun MeasurementEventData.toCampaignMeasurementBuilder(): CampaignMeasurement.Builder =
    CampaignMeasurement.Builder()
        .offers_loading_time(offersLoadingTime)
        .content_transformation_time(contentTransformationTime)
        .creating_webview_time(creatingWebViewTime)
        .loading_data_from_filesystem_time(loadDataFromFilesystemTime)
        .messaging_id_value(messagingKey.messagingId)
        .resource_caching_enabled(isResourceCachingEnabled)
        .from_request_to_shown_time(fromRequestToShownTime)

/**
 * Each campaign record built by the shown converters starts from this builder, so each one carries
 * the session id from the event's analytics data.
 */
internal fun createCampaignTrackingEventBuilderForSession(event: CampaignEvent.SessionEvent): CampaignTrackingEvent.Builder {
    return CampaignTrackingEvent.Builder().session_id(event.analytics.sessionId)
}

internal fun processMessagingSchedulingResult(result: MessagingSchedulingResult, builder: Messagings.Builder) {
    val type = convertPlacementToMessagingType(result.messaging.placement)
    val messaging = result.messaging
    val el = MessagingElement.Builder()
        .messaging_id(messaging.messagingId)
        .time(result.messagingScheduledTime)
        .cancelled_time(result.messagingOldTime)
        .scheduled(result.scheduled)
        .cancelled(result.cancelled)
        .type(type)
        .reschedule(result.isReschedule)

    // The reason is set only when present; otherwise the field stays unset.
    result.reason?.let {
        el.reason(it)
    }
    el.campaign(
        CampaignElement.Builder()
            .campaign_id(messaging.campaignId)
            .category(messaging.campaignCategory)
            .build()
    )
    // Copies the current list, appends the new element and reassigns the copy, so repeated calls
    // add one element each, in call order.
    val newList = builder.messaging.toMutableList()
    newList += el.build()
    builder.messaging = newList
}

internal fun createProto(
    result: CachingResult,
    ipmProductId: Long
): CacheElement {
    // Language and regional settings are read from ClientParamsUtils on each call, so every
    // element reflects them at conversion time.
    return CacheElement.Builder()
        .state(result.isSuccessful)
        .start_time(result.startTime)
        .end_time(result.endTime)
        .ipm_product_id(ipmProductId)
        .ipm_program_language_iso_code(ClientParamsUtils.getIpmLanguage())
        .ipm_os_regional_settings(ClientParamsUtils.getIpmOsRegionalSettings())
        .connectivity(result.connectivity)
        .ipm_element_id(result.elementId.toLong())
        .url(result.resourceUrl)
        .error(result.error)
        .campaign(
            CampaignElement.Builder().campaign_id(result.campaignId).category(result.campaignCategory).build()
        )
        .build()
}

private fun convertPlacementToMessagingType(placement: String): MessagingElement.MessagingType {
    // Several placements share a type: both overlay variants and the post-purchase message count
    // as overlays, and both purchase placements count as purchase screens.
    return when (placement) {
        "overlay", "overlay_exit", "post_purchase_message" -> MessagingElement.MessagingType.OVERLAY
        "purchase_screen", "post_purchase_upsell" -> MessagingElement.MessagingType.PURCHASE_SCREEN
        "notification" -> MessagingElement.MessagingType.NOTIFICATION
        else -> {
            // Unknown placements are reported as notifications
            MessagingElement.MessagingType.NOTIFICATION
        }
    }
}

internal fun encodeCampaignElements(list: List<CampaignKey>): List<CampaignElement> {
    // Keeps input order, with one element per campaign key.
    return list.map(::toCampaignElement)
}

internal fun toCampaignElement(it: CampaignKey): CampaignElement {
    return CampaignElement.Builder()
        .campaign_id(it.campaignId)
        .category(it.category)
        .build()
}
