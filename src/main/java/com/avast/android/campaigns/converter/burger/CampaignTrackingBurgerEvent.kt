/*
 * Wraps a campaign tracking record as a tracking event. It sets the given event type array
 * together with a fixed blob type, and uses the record's encoded bytes as the blob.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.android.burger.event.TemplateBurgerEvent
import okio.ByteString

internal class CampaignTrackingBurgerEvent(
    eventType: IntArray,
    campaignTrackingEvent: CampaignTrackingEvent
) : TemplateBurgerEvent(
    TemplateBurgerEvent.newBuilder()
        .setEventType(eventType)
        .setBlobType(BLOB_TYPE)
        .setBlob(campaignTrackingEvent.encode())
) {
    override fun toString(): String {
        return super.toString()
    }

    @Suppress("unused")
    private fun toBurgerString(blob: ByteString?): String? {
        return toCampaignTrackingEvent(blob)?.toString()
    }

    private fun toCampaignTrackingEvent(blob: ByteString?): CampaignTrackingEvent? {
        if (blob == null) {
            return null
        }
        return CampaignTrackingEvent.ADAPTER.decode(blob)
    }

    companion object {
        /**
         * The same blob type goes with every record wrapped here.
         */
        private const val BLOB_TYPE = 1
    }
}
