/*
 * Chat message carrying a list of content cards and the identity of the member who sent them.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.chat.ContentCard
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

class ContentCardChatMessage private constructor(
        @IntRange(from = 1) id: Int,
        sid: String,
        timestamp: Date,
        val contentCards: List<ContentCard>,
        val memberIdentity: String,
        sequence: Long
) : ChatMessage(id, sid, timestamp, sequence) {

    /**
     * The private constructor leaves createSent as the only way to build one, and createSent
     * passes its arguments straight through in the same order.
     */
    companion object {
        fun createSent(
                @IntRange(from = 1) id: Int,
                sid: String,
                timestamp: Date,
                contentCards: List<ContentCard>,
                memberIdentity: String,
                sequence: Long
        ): ContentCardChatMessage {
            return ContentCardChatMessage(id, sid, timestamp, contentCards, memberIdentity, sequence)
        }
    }
}
