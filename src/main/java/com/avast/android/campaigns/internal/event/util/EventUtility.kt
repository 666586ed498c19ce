/*
 * Derives targeting values from stored events: the active feature list, a license mode that can
 * fall back to a subscription renewal event, and the alpha licensing type from a
 * ColpLicenseInfoEvent.
 */
package com.avast.android.campaigns.internal.event.util

import com.avast.android.campaigns.events.ColpLicenseInfoEvent
import com.avast.android.campaigns.events.FeaturesEvent
import com.avast.android.campaigns.events.LicenseInfoEvent
import com.avast.android.campaigns.events.data.LicenseMode
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity

import kotlin.jvm.JvmStatic

internal object EventUtility {

    @JvmStatic
    fun decodeActiveFeatures(eventEntity: CampaignEventEntity?): List<String> {
        // With a null entity the ?. call yields null, so a missing entity or a null or empty param
        // all give an empty list; this also guarantees the assertions below.
        return if (eventEntity?.param.isNullOrEmpty()) {
            emptyList()
        } else {
            FeaturesEvent.splitFeaturesList(eventEntity!!.param!!).toMutableList()
        }
    }

    @JvmStatic
    fun licenseMode(
        event: LicenseInfoEvent?,
        renewEventEntity: CampaignEventEntity?
    ): LicenseMode {
        // An explicit mode in the event wins; otherwise subscription_changed with param
        // subscription_start gives PAID, and anything else, including two nulls, gives NOT_SET.
        return event?.licenseInfoEventData?.licenseMode
            ?: if (isSubscriptionChangedEventStart(renewEventEntity)) {
                LicenseMode.PAID
            } else {
                LicenseMode.NOT_SET
            }
    }

    @JvmStatic
    fun colpLicenseMode(
        event: ColpLicenseInfoEvent?
    ): LicenseMode? {
        return event?.licenseInfoEventData?.avAlphaLicensingType
    }

    @JvmStatic
    fun isSubscriptionChangedEventStart(renewEventEntity: CampaignEventEntity?) : Boolean =
        "subscription_changed" == renewEventEntity?.name &&
                "subscription_start" == renewEventEntity?.param
}
