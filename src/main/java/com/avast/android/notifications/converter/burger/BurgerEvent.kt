/*
 * Packages notification details as a Burger template event and can decode that payload again for
 * logging. The constructor encodes the NotificationDetails proto into the blob and tags it with
 * blob type 1 and the caller's event type. The companion helpers reverse this by decoding the blob
 * and then formatting its fields as quoted key-value pairs.
 */
package com.avast.android.notifications.converter.burger

import com.avast.analytics.proto.blob.notification.NotificationDetails
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.util.LH
import okio.ByteString

class BurgerEvent(eventType: IntArray, notificationDetails: NotificationDetails) : TemplateBurgerEvent(
    TemplateBurgerEvent.newBuilder()
        .setEventType(eventType)
        .setBlobType(BLOB_TYPE)
        .setBlob(notificationDetails.encode())
) {
    override fun toString(): String {
        // The non-null assertion throws if the superclass returns null.
        return super.toString()!!
    }

    companion object {
        private const val BLOB_TYPE = 1

        /**
         * Returns an empty string when the blob is null or cannot be decoded.
         */
        private fun toBurgerString(string: ByteString?): String {
            return toNotificationDetails(string)?.let(::toBurgerString) ?: ""
        }

        private fun toNotificationDetails(string: ByteString?): NotificationDetails? {
            if (string == null)
                return null

            // Decode failures are logged and turned into null instead of propagating.
            return runCatching {
                NotificationDetails.ADAPTER.decode(string)
            }.onFailure {
                LH.burger.e(it, "Unable to parse own blob")
            }.getOrNull()
        }

        /**
         * Tries its best to print notification details in a readable way.
         */
        private fun toBurgerString(details: NotificationDetails): String {
            // Produces comma-joined pairs without surrounding braces. Priority is left unquoted,
            // and null fields print as the text null.
            return "\"campaignId\": \"${details.campaign_id}\"," +
                    "\"campaignCategory\": \"${details.campaign_category}\"," +
                    "\"action\": \"${details.action}\"," +
                    "\"source\": \"${details.source}\"," +
                    "\"priority\": ${details.priority}," +
                    "\"safeGuardCount\": \"${details.safe_guard_count}\"," +
                    "\"trackingName\": \"${details.tracking_name}\"," +
                    "\"optOutState\": \"${details.opt_out_state}\"," +
                    "\"dryRun\": \"${details.dry_run}\"," +
                    "\"notificationType\": \"${details.notification_type}\"," +
                    "\"campaignType\": \"${details.campaign_type}\"," +
                    "\"session\": \"${details.session}\""
        }
    }
}
