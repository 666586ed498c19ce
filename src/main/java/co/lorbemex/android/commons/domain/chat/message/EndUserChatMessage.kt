/*
 * Text message written by the end user. Instances come only from the two companion factories.
 * createPending makes a message with no sid yet, and createSent also takes the sid and createdAt.
 * toJson sends the text under a fixed "text" type together with the local id.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * A [ChatMessage] by end user.
 */
class EndUserChatMessage : SendableChatMessage {

    /**
     * The content text.
     */
    val message: String

    /**
     * Private, so callers must go through createPending or createSent. The annotation requires
     * localId to be 1 or more.
     */
    private constructor(
        @IntRange(from = 1) localId: Int,
        timestamp: Date,
        message: String
    ) : super(localId, timestamp) {
        this.message = message
    }

    private constructor(
        @IntRange(from = 1) localId: Int,
        sid: String,
        timestamp: Date,
        message: String,
        createdAt: Long
    ) : super(localId, sid, timestamp, createdAt) {
        this.message = message
    }

    /**
     * If a put throws, a warning is logged and the partly built object is returned instead of the
     * exception propagating.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()

        try {
            json.put("type", "text")
            json.put("local_id", localId)
            json.put("content", message)
        } catch (e: JSONException) {
            logger.w(e, "failed convert end user message to json")
        }

        return json
    }

    companion object {

        @JvmStatic
        fun createPending(
            localId: Int,
            timestamp: Date,
            message: String
        ): EndUserChatMessage {
            return EndUserChatMessage(localId, timestamp, message)
        }

        @JvmStatic
        fun createSent(
            localId: Int,
            sid: String,
            timestamp: Date,
            message: String,
            createdAt: Long
        ): EndUserChatMessage {
            return EndUserChatMessage(localId, sid, timestamp, message, createdAt)
        }
    }

    /**
     * Always true, marking every instance as the end user's own message.
     */
    override fun messageByEndUser(): Boolean {
        return true
    }

}
