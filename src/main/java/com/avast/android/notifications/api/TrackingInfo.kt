/*
 * Carries tracking data for one notification and parcels it by hand. The companion Parceler writes
 * each field as a string in a fixed order, and create reads them back in that same order. Enums
 * are stored by their name, and a name that cannot be resolved falls back to a default enum value.
 */
package com.avast.android.notifications.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Tracking information for a notification.
 * @property itemId unique identification
 * @property source notification source
 * @property campaignId the campaign id
 * @property campaignCategory the campaign category
 * @property notificationType the type of notification, default is GENERAL
 * @property campaignType the type of campaign, default is UNDEFINED
 * @property session the session id
 */
@Parcelize
data class TrackingInfo(
    val itemId: String,
    val source: NotificationSource = NotificationSource.LOCAL,
    val campaignId: String? = null,
    val campaignCategory: String? = null,
    val notificationType: NotificationType = NotificationType.GENERAL,
    val campaignType: CampaignType = CampaignType.UNDEFINED,
    val session: String? = null
) : Parcelable {

    enum class NotificationSource {
        LOCAL,
        PUSH,
        AMC,
    }

    enum class NotificationType {
        GENERAL,
        PURCHASE,
    }

    enum class CampaignType {
        UNDEFINED,
        SEASONAL,
        RECURRING,
    }

    /**
     * This object alone defines the parcel field order. A new field must go at the same position
     * in both create and write, or every later field is read shifted.
     */
    private companion object : Parceler<TrackingInfo> {

        override fun create(parcel: Parcel): TrackingInfo {
            val itemId = parcel.readNonNullString()
            // readString consumes its slot even when it fails here. A null name, or an unknown one
            // such as the name of a renamed constant, still leaves the parcel aligned and yields
            // LOCAL.
            val source = runCatching {
                NotificationSource.valueOf(parcel.readNonNullString())
            }.getOrDefault(NotificationSource.LOCAL)
            val campaignId = parcel.readString()
            val campaignCategory = parcel.readString()
            val notificationType = runCatching {
                NotificationType.valueOf(parcel.readNonNullString())
            }.getOrDefault(NotificationType.GENERAL)
            val campaignType = runCatching {
                CampaignType.valueOf(parcel.readNonNullString())
            }.getOrDefault(CampaignType.UNDEFINED)
            val session = parcel.readString()
            return TrackingInfo(itemId, source, campaignId, campaignCategory, notificationType, campaignType, session)
        }

        override fun TrackingInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
            parcel.writeString(source.name)
            parcel.writeString(campaignId)
            parcel.writeString(campaignCategory)
            parcel.writeString(notificationType.name)
            parcel.writeString(campaignType.name)
            parcel.writeString(session)
        }
    }
}

private fun Parcel.readNonNullString() = readString()!!
