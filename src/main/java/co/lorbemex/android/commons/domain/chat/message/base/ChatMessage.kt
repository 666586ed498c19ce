/*
 * Base model for chat messages that holds delivery status, local and server identifiers, ordering
 * indices and two timestamps, and defines how messages sort. Indexed messages come first, messages
 * sharing a group order by sub-index, and all others order by stored timestamp.
 */
package co.lorbemex.android.commons.domain.chat.message.base

import androidx.annotation.IntRange
import androidx.annotation.Keep
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.chat.message.ChatMessageStatus
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import java.util.Date

abstract class ChatMessage : Comparable<ChatMessage> {
    var messageStatus: ChatMessageStatus = ChatMessageStatus.Sending

    var localId: Int = 0

    var sid: String? = null

    var messageIndex: Long? = null

    /**
     * Fractional position within a group, set by assignSubIndex; compareTo reads it only when both
     * messages share a non-null groupMessageId, and treats null as 0.0.
     */
    var messageSubIndex: Double? = null

    var groupMessageId: Int? = null

    var localTimestamp: Date? = null

    // Stored timestamp; the public getter prefers the local timestamp when one is set
    private var timestampValue: Date = Date()

    var timestamp: Date
        get() = localTimestamp ?: timestampValue
        set(value) {
            timestampValue = value
        }

    protected val logger: Logger = EntryPointFactory.provideEntryPoint(Logger::class.java)

    open val senderAgent: Agent?
        get() = null

    @Keep
    constructor()

    @JvmOverloads
    constructor(
        @IntRange(from = 1) localId: Int,
        sid: String,
        timestamp: Date,
        messageIndex: Long,
        groupMessageId: Int? = null
    ) {
        this.localId = localId
        this.timestamp = timestamp
        this.sid = sid
        this.messageIndex = messageIndex
        this.groupMessageId = groupMessageId
    }

    /**
     * For locally created messages, the local timestamp also becomes the stored timestamp, and its
     * epoch milliseconds become messageIndex, so the message counts as indexed and sorts by that
     * time.
     */
    constructor(@IntRange(from = 1) localId: Int, localTimestamp: Date) {
        this.localId = localId
        this.localTimestamp = localTimestamp
        this.timestamp = localTimestamp
        this.messageIndex = localTimestamp.time
    }

    /**
     * Indexed messages sort before unindexed ones; two unindexed messages compare as equal.
     */
    override fun compareTo(other: ChatMessage): Int {
        val messageIndex = this.messageIndex
        if (messageIndex != null && other.messageIndex == null) {
            return -1
        }

        if (messageIndex == null) {
            return if (other.messageIndex == null) 0 else 1
        }

        // Once both messages are indexed, this compares timestampValue rather than the timestamp
        // getter, so a later localTimestamp change alone does not move a message.
        return if (groupMessageId != null && groupMessageId == other.groupMessageId) {
            (messageSubIndex ?: 0.0).compareTo(other.messageSubIndex ?: 0.0)
        } else {
            timestampValue.compareTo(other.timestampValue)
        }
    }

    open fun messageByEndUser(): Boolean = false

    fun assignSubIndex(subIndex: Int) {
        // Example: messageIndex 500 and subIndex 3 give 500.3; a null messageIndex leaves
        // messageSubIndex null.
        this.messageSubIndex = messageIndex?.let { it + subIndex / 10.0 }
    }
}
