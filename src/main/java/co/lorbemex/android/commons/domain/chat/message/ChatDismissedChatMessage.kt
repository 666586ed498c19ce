/*
 * Chat message for a dismissal that passes id, sid, timestamp and sequence to ChatMessage and adds
 * a nullable status.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

class ChatDismissedChatMessage(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date,
    sequence: Long,
    val status: String?
) : ChatMessage(id, sid, timestamp, sequence)
