/*
 * Builds a preview of the latest chat message by pairing its text with a timestamp string, and
 * exports both under chat_preview and chat_preview_updated_at as JSON or as a map. from stamps the
 * current time in GMT, while the constructor keeps whatever timestamp the caller gives.
 */
package co.lorbemex.android.commons.domain.chat.message

import android.annotation.SuppressLint
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

data class ChatMessagePreview(
    val message: String,
    val timestamp: String
) : ChatMessage {

    companion object {
        @SuppressLint("SimpleDateFormat")
        private val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }


        fun from(message: String): ChatMessagePreview =
            ChatMessagePreview(
                message,
                synchronized(dateFormat) { dateFormat.format(Calendar.getInstance().time) }
            )
    }

    private val logger = EntryPointFactory.provideEntryPoint(Logger::class.java)

    override fun toJson(): JSONObject {
        val messageJson = JSONObject()
        try {
            messageJson.put("chat_preview", message)
            messageJson.put("chat_preview_updated_at", timestamp)
        } catch (e: JSONException) {
            logger.w(e, "failed convert message preview to json")
        }

        return messageJson
    }

    override fun toMap(): HashMap<String, Any> {
        return hashMapOf("chat_preview" to message, "chat_preview_updated_at" to timestamp)
    }

}
