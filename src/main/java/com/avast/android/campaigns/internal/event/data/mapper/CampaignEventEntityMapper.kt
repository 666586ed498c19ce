/*
 * Rebuilds license info events from stored entities by parsing the entity's param as JSON and
 * carrying over its category and ttl.
 */
package com.avast.android.campaigns.internal.event.data.mapper

import com.avast.android.campaigns.events.ColpLicenseInfoEvent
import com.avast.android.campaigns.events.LicenseInfoEvent
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity
import kotlinx.serialization.StringFormat

/**
 * Returns null when the receiver is null, its param is null, or fromJson yields null; the stored
 * name is never checked.
 */
fun CampaignEventEntity?.toLicenseInfo(jsonSerialization: StringFormat): LicenseInfoEvent? {
    val entity = this
    return entity?.param?.let {
        LicenseInfoEvent.fromJson(it, jsonSerialization)?.let { licenseInfoEventData ->
            LicenseInfoEvent(entity.category, licenseInfoEventData, entity.ttl)
        }
    }
}

/**
 * Follows the same null rules as toLicenseInfo, but parses with ColpLicenseInfoEvent.fromJson.
 */
fun CampaignEventEntity?.toColpLicenseInfo(jsonSerialization: StringFormat): ColpLicenseInfoEvent? {
    val entity = this
    return entity?.param?.let {
        ColpLicenseInfoEvent.fromJson(it, jsonSerialization)?.let { licenseInfoEventData ->
            ColpLicenseInfoEvent(entity.category, licenseInfoEventData, entity.ttl)
        }
    }
}
