/*
 * Converts an app event into a database entity for storage, stamping it with the currently active
 * campaigns from settings, encoded as a key list.
 */
package com.avast.android.campaigns.internal.event.data.mapper

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.events.AppEvent
import com.avast.android.campaigns.events.JsonParamEvent
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity
import com.avast.android.campaigns.util.Utils
import kotlinx.serialization.StringFormat

fun AppEvent.toCampaignEventEntity(
    settings: Settings,
    jsonSerialization: StringFormat
): CampaignEventEntity {
    // A JsonParamEvent stores its JSON payload, serialized with the given format, as param; any
    // other event stores its plain param.
    val param = if (this is JsonParamEvent) {
        getJsonParam(jsonSerialization)
    } else {
        this.param
    }
    return CampaignEventEntity.builder()
        .setName(eventName)
        .setCategory(category)
        .setActiveCampaigns(Utils.encodeCampaignKeyList(settings.activeCampaigns))
        .setTimestamp(timestamp)
        .setTTL(ttl)
        .setParam(param)
        .build()
}
