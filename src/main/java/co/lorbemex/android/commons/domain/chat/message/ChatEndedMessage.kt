/*
 * Chat message marking the end of a chat, with its closing text, whether a timeout ended it and
 * whether the end-chat button view is hidden. The two constructors match two ChatMessage
 * constructors, one without sid and sequence.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

class ChatEndedMessage : ChatMessage {

    @get:JvmName("getHideEndChatButtonView")
    val hideEndChatButtonView: Boolean
    /**
     * The only mutable field here; it starts true and can be switched off later.
     */
    var isDownloadTranscriptButtonVisible = true
    val message: String

    @get:JvmName("isTimeout")
    val isTimeout: Boolean

    constructor(
        id: Int,
        timestamp: Date, isTimeout: Boolean,
        message: String,
        hideEndChatButtonView: Boolean
    ) : super(id, timestamp) {
        this.isTimeout = isTimeout
        this.message = message
        this.hideEndChatButtonView = hideEndChatButtonView
    }

    constructor(
        id: Int,
        sid: String,
        timestamp: Date,
        isTimeout: Boolean,
        message: String,
        sequence: Long,
        hideEndChatButtonView: Boolean
    ) : super(id, sid, timestamp, sequence) {
        this.isTimeout = isTimeout
        this.message = message
        this.hideEndChatButtonView = hideEndChatButtonView
    }
}
