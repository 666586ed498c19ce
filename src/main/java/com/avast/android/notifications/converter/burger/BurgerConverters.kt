/*
 * Builds the shared notification-details payload for the Burger converters and registers those
 * converters with the tracking initializer. createNotificationDetails copies safeguard and
 * tracking data into a NotificationDetails proto builder, translating each app-side enum into its
 * proto counterpart through the private convert functions. Each converter's convertEvent calls it
 * and wraps the result in a BurgerEvent.
 */
package com.avast.android.notifications.converter.burger

import com.avast.analytics.proto.blob.notification.CampaignType
import com.avast.analytics.proto.blob.notification.NotificationDetails
import com.avast.analytics.proto.blob.notification.NotificationSource
import com.avast.analytics.proto.blob.notification.NotificationType
import com.avast.analytics.proto.blob.notification.Priority
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer

/**
 * Registers nine converter objects in array order. A converter not listed here is never added
 * through this function.
 */
internal fun ConverterInitializer<Converter<*>>.registerNotificationBurgerConverters() {
    arrayOf(
        ActionTappedBurgerConverter,
        AppCancelledBurgerConverter,
        BodyTappedBurgerConverter,
        OptOutCancelledBurgerConverter,
        ShownBurgerConverter,
        UserDismissedBurgerConverter,
        SafeGuardCancelledBurgerConverter,
        ShowDisabledConverter,
        ShowChannelDisabledConverter
    ).forEach { converter ->
        addConverter(converter)
    }
}

/**
 * Optional campaign fields are set only when their source value is non-null, so missing campaign
 * data is left unset rather than written.
 */
internal fun createNotificationDetails(
    safeGuardInfo: SafeguardInfo,
    trackingInfo: TrackingInfo,
    trackingName: String?,
    action: String?,
    optOut: Boolean,
    dryRun: Boolean = false
): NotificationDetails {
    return NotificationDetails.Builder().apply {
        if (trackingInfo.campaignId != null) {
            campaign_id(trackingInfo.campaignId)
        }
        if (trackingInfo.campaignCategory != null) {
            campaign_category(trackingInfo.campaignCategory)
        }
        // Session is recorded only for PURCHASE notifications. A notification of any other type
        // that has a session set still omits it.
        if (trackingInfo.notificationType == TrackingInfo.NotificationType.PURCHASE && trackingInfo.session != null) {
            session(trackingInfo.session)
        }
        action?.let { action(it) }
        source(convertSource(trackingInfo.source))
        priority(convertPriority(safeGuardInfo.priority))
        safe_guard_count(safeGuardInfo.countNotification)
        // Unlike the campaign fields, trackingName is passed through even when it is null.
        tracking_name(trackingName)
        opt_out_state(optOut)
        dry_run(dryRun)
        notification_type(convertNotificationType(trackingInfo.notificationType))
        campaign_type(convertCampaignType(trackingInfo.campaignType))
    }.build()
}

private fun convertSource(source: TrackingInfo.NotificationSource): NotificationSource = when (source) {
    TrackingInfo.NotificationSource.LOCAL -> NotificationSource.LOCAL
    TrackingInfo.NotificationSource.PUSH -> NotificationSource.PUSH
    TrackingInfo.NotificationSource.AMC -> NotificationSource.AMC
}

/**
 * The parameter type is fully qualified because the imported Priority is the proto enum. The
 * exhaustive when stops compiling if a new safeguard priority is added without a mapping.
 */
private fun convertPriority(priority: com.avast.android.notifications.safeguard.api.Priority): Priority = when (priority) {
    com.avast.android.notifications.safeguard.api.Priority.SAFE_GUARD -> Priority.SAFE_GUARD
    com.avast.android.notifications.safeguard.api.Priority.OPT_OUT -> Priority.OPT_OUT
    com.avast.android.notifications.safeguard.api.Priority.MUST_BE_DELIVERED -> Priority.MUST_BE_DELIVERED
}

/**
 * Every notification type other than PURCHASE collapses to GENERAL.
 */
private fun convertNotificationType(type: TrackingInfo.NotificationType): NotificationType {
    return if (type == TrackingInfo.NotificationType.PURCHASE) NotificationType.PURCHASE else NotificationType.GENERAL
}

/**
 * Any campaign type outside the three listed falls back to UNDEFINED.
 */
private fun convertCampaignType(type: TrackingInfo.CampaignType): CampaignType = when (type) {
    TrackingInfo.CampaignType.RECURRING -> CampaignType.RECURRING
    TrackingInfo.CampaignType.SEASONAL -> CampaignType.SEASONAL
    TrackingInfo.CampaignType.UNDEFINED -> CampaignType.UNDEFINED
    else -> CampaignType.UNDEFINED
}
