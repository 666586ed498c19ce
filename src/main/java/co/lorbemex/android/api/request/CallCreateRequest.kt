/*
 * Defines the JSON body for creating a call, with wire names set by SerializedName and nested Call
 * and CustomData objects. Both toString methods format with the English locale, so the log text
 * doesn't vary with device settings.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.api.lib.LocalizedFormatter
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.util.Locale

class CallCreateRequest {

    @SerializedName("verifiable") var verifiable: Boolean = false
    @SerializedName("phone_number") var phoneNumber: String? = null
    @SerializedName("cobrowsable") var cobrowsable: Boolean = false
    @SerializedName("call") var call = Call()

    /**
     * The phone number is logged only as true or false for whether one is set, so the number
     * itself never reaches the string.
     */
    override fun toString(): String {
        return LocalizedFormatter.format(arrayOf(
                this::class.java.simpleName,
                verifiable,
                phoneNumber != null,
                cobrowsable,
                call
        ), 5, Locale.ENGLISH, "%s{verifiable=%s, phoneNumber=%s, cobrowsable=%s, call=%s}")
    }

    class Call {
        @Suppress("unused")
        @SerializedName("custom_data") var customData = CustomData()

        @SerializedName("menu_id") var menuId: Int? = null
        @SerializedName("type") var callType: String? = null
        @SerializedName("voicemail_reason") var voicemailReason: String? = null
        @SerializedName("recording_permission") var recordingPermission: String? = null
        @SerializedName("voip_provider") var voipProvider: String? = null
        @SerializedName("lang") var language: String? = null
        @SerializedName("scheduled_at") var scheduledAt: String? = null
        @SerializedName("ticket_id") var ticketId: String? = null

        /**
         * recordingPermission and customData are left out of this string, and a null menuId prints
         * as null under %d.
         */
        override fun toString(): String {
            return LocalizedFormatter.format(arrayOf(
                    Call::class.java.simpleName,
                    menuId,
                    callType,
                    voicemailReason,
                    voipProvider,
                    language,
                    scheduledAt,
                    ticketId
            ), 8, Locale.ENGLISH, "%s{menuId=%d, type=%s, voicemail=%s, voip=%s, lang=%s, " +
                    "scheduled=%s, ticketId=%s}")
        }
    }

    class CustomData{
        @SerializedName("signed") var signedCustomData: String? = null
        /**
         * Unsigned data is a map of named groups, and each group maps keys to values of any type.
         */
        @SerializedName("unsigned") var unsignedCustomData: Map<String, Map<String, Any>>? = null
    }

    companion object
}
