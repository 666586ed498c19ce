package com.avast.android.campaigns.internal.event.data.mapper

import com.avast.android.campaigns.events.ColpLicenseInfoEvent
import com.avast.android.campaigns.events.LicenseInfoEvent
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity
import kotlinx.serialization.StringFormat

fun toLicenseInfo(entity: CampaignEventEntity?, jsonSerialization: StringFormat): LicenseInfoEvent? {
    return entity?.param?.let {
        LicenseInfoEvent.fromJson(it, jsonSerialization)?.let { licenseInfoEventData ->
            LicenseInfoEvent(entity.category, licenseInfoEventData, entity.ttl)
        }
    }
}

fun toColpLicenseInfo(entity: CampaignEventEntity?, jsonSerialization: StringFormat): ColpLicenseInfoEvent? {
    return entity?.param?.let {
        ColpLicenseInfoEvent.fromJson(it, jsonSerialization)?.let { licenseInfoEventData ->
            ColpLicenseInfoEvent(entity.category, licenseInfoEventData, entity.ttl)
        }
    }
}
