/*
 * Builds the outgoing "form_complete" message that reports how a Smart Action form ended. Every
 * field is fixed at construction, and toJson turns it into top-level type, local_id and signature
 * keys plus a nested "data" object. With org.json, a put of a null value removes the key, so null
 * fields are left out of the payload.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * An EndUser chat message reporting a Smart Action form completion event.
 */
class FormCompleteEventChatMessage(
    private val signature: String?,
    val status: String?,
    val smartActionId: Int?,
    private val errorCode: String?,
    private val errorMessage: String?,
    private val eventTimestamp: String?,
    localId: Int,
    timestamp: Date) : SendableChatMessage(localId, timestamp) {

    /**
     * Represent a chat message in json object format.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()

        try {
            json.put("type", "form_complete")

            json.put("local_id", localId)
            json.put("signature", signature)

            // Example: a status of " Success " trims and lowercases to "success", so no details
            // object is added. A status of "failed" or null does not equal "success", so a details
            // object with error_code and message is added.
            val dataJson = JSONObject().apply {
                put("status", status)
                put("smart_action_id", smartActionId)

                // Error details are only sent when the status is not "success"
                val cleanStatus = status?.trim()?.lowercase()
                if (cleanStatus != "success") {
                    val details = JSONObject().apply {
                        put("error_code", errorCode)
                        put("message", errorMessage)
                    }
                    put("details", details)
                }
                put("timestamp", eventTimestamp)
            }
            json.put("data", dataJson)

        } catch (e: JSONException) {
            logger.w(e, "failed to convert form complete event message to json")
        }

        return json
    }

    companion object {
        /**
         * Factory method for constructing a new pending form complete event chat message object.
         */
        @JvmStatic
        fun createPending(
            signature: String?,
            status: String?,
            smartActionId: Int?,
            errorCode: String?,
            errorMessage: String?,
            eventTimestamp: String?,
            localId: Int,
            timestamp: Date): FormCompleteEventChatMessage {
            // Forwards every argument unchanged and adds no checks.
            return FormCompleteEventChatMessage(
                signature, status, smartActionId, errorCode, errorMessage, eventTimestamp, localId, timestamp)
        }
    }
}
