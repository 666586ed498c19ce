/*
 * Chat message marking a divider, holding optional text.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

class DividerMarkerChatMessage(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date,
    @get:JvmName("getRawMessage") val message: String?,
    sequence: Long
) : ChatMessage(id, sid, timestamp, sequence) {

    /**
     * Returns the raw text, or the literal string "null" when it is absent. JvmName on the
     * property getter prevents a clash with this method.
     */
    fun getMessage(): String {
        return message ?: "null"
    }
}
