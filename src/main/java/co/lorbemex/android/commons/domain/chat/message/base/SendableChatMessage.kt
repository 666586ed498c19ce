/*
 * Combines the domain message base with the entry-point chat message interface, forwarding every
 * constructor unchanged to ChatMessage.
 */
package co.lorbemex.android.commons.domain.chat.message.base

import java.util.Date
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage as EntryPointChatMessage

abstract class SendableChatMessage : ChatMessage, EntryPointChatMessage {
    constructor() : super()

    @JvmOverloads
    constructor(
        localId: Int,
        sid: String,
        timestamp: Date,
        messageIndex: Long,
        groupMessageId: Int? = null
    ) : super(localId, sid, timestamp, messageIndex, groupMessageId)

    constructor(localId: Int, timestamp: Date) : super(localId, timestamp)
}
