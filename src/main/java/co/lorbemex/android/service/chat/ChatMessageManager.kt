/*
 * Keeps the in-memory, sorted list of messages for one chat and serves it to a listener by
 * position. Live messages and history batches arrive through handleMessage and addChatHistory.
 * Both post their work to the main looper, change chatMessages there and then notify
 * changeListener. handleMessage also matches messages this client sent with their later copies by
 * localId and drops duplicates by messageSubIndex. It keeps running counts of end-user and
 * human-agent messages and the chatEnded flag.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.app.chat.data.ChatMessageChangeListener
import co.lorbemex.android.app.chat.data.ChatMessageDataSource
import co.lorbemex.android.commons.domain.chat.message.ChatEndedMessage
import co.lorbemex.android.commons.domain.chat.message.ChatMessageStatus
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.MediaChatMessage
import co.lorbemex.android.commons.domain.chat.message.TransferFailedMessage
import co.lorbemex.android.commons.domain.chat.message.TransferStartedMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.libs.logger.Logger
import java.util.TreeSet

internal class ChatMessageManager : ChatMessageDataSource {
    internal var historyLoaded = false
    /**
     * Set only when a live ChatEndedMessage is added; after that, further ChatEndedMessages are
     * ignored.
     */
    internal var chatEnded = false
    var changeListener: ChatMessageChangeListener? = null
    /**
     * Counts end-user messages handled live by handleMessage; replacing a Resent or Failed
     * message, status updates and history batches do not add to it.
     */
    internal var endUserMessageCount = 0
    /**
     * Incremented once for each HumanAgentChatMessage given to handleMessage, including ones
     * marked as history.
     */
    internal var humanAgentMessageCount = 0

    /**
     * Re-sorted by ChatMessage's natural ordering after every insert, so the position of a message
     * in getMessage can shift as new messages arrive.
     */
    internal val chatMessages = ArrayList<ChatMessage>()

    /** The ids of the agents who wrote in this chat; more than one means the chat was handed over. */
    internal val agentIds = HashSet<Int>()
    internal var hasMultipleAgents = false
    private val sortedMessages = TreeSet<ChatMessage>()

    override val count: Int
        get() = chatMessages.size

    override fun isEmpty(): Boolean {
        return chatMessages.isEmpty()
    }

    /**
     * Drops a message whose non-null messageSubIndex matches one already held, unless it is a
     * human-agent photo, video or document message. For example, with a stored message of
     * sub-index 7, a second text message of sub-index 7 is dropped, while one with a null
     * sub-index is always added.
     */
    private fun addMessage(chatMessage: ChatMessage) {
        // filter out duplicated messages which are not media message
        if (chatMessage !is HumanAgentPhotoChatMessage
            && chatMessage !is HumanAgentVideoChatMessage
            && chatMessage !is HumanAgentDocumentChatMessage
            && chatMessages.any { it.messageSubIndex != null && it.messageSubIndex == chatMessage.messageSubIndex }) {
            // duplicate message
            return
        }

        chatMessages.add(chatMessage)

        // Keep messages sorted
        chatMessages.sort()
    }

    /**
     * Returns null instead of throwing when position is out of range.
     */
    override fun getMessage(position: Int): ChatMessage? {
        return chatMessages.getOrNull(position)
    }

    /**
     * Appends a history batch without the duplicate check or the counters, then reports the batch
     * size to the listener.
     */
    internal fun addChatHistory(list: ArrayList<ChatMessage>) {
        // Runs on the main looper like handleMessage, so a history batch and a live message are
        // applied one after the other rather than interleaved.
        MainLooper.post {
            chatMessages.addAll(list)
            // Keep chat messages sorted
            chatMessages.sort()

            changeListener?.onMessageIndexChanged(list.size)
        }
    }

    internal fun handleMessage(chatMessage: ChatMessage, isHistory: Boolean) {
        MainLooper.post {
            when (chatMessage) {
                is TransferFailedMessage -> {
                    // Removes only the newest TransferStartedMessage; the failure message itself
                    // is not stored.
                    for (i in chatMessages.indices.reversed()) {
                        val msg = chatMessages[i]
                        if (msg is TransferStartedMessage) {
                            chatMessages.removeAt(i)
                            break
                        }
                    }
                }
                is ChatEndedMessage -> {
                    // History copies of the end event are skipped, and a live one is stored at
                    // most once.
                    if (!chatEnded) {
                        if (!isHistory) {
                            addMessage(chatMessage)
                            chatEnded = true
                        }
                    }
                }
                is HumanAgentChatMessage -> {
                    addMessage(chatMessage)
                    humanAgentMessageCount += 1
                }
                else -> {
                    when {
                        // A non-zero localId marks a message sent from this client, so the newest
                        // stored message with the same localId is looked up and reconciled with
                        // the incoming one.
                        chatMessage.localId != 0 -> {
                            var localMsg: ChatMessage? = null
                            for (i in chatMessages.indices.reversed()) {
                                val message = chatMessages[i]
                                if (message.localId == chatMessage.localId) {
                                    localMsg = message
                                    break
                                }
                            }

                            if (localMsg != null && localMsg.localId != 0) {
                                when (localMsg.messageStatus) {
                                    ChatMessageStatus.Sending -> {
                                        // While the stored copy is Sending, it takes the incoming
                                        // status, index (when non-null) and timestamp in place,
                                        // and the incoming object is discarded.
                                        localMsg.messageStatus = chatMessage.messageStatus

                                        chatMessage.messageIndex?.let {
                                            localMsg.messageIndex = it
                                        }
                                        localMsg.timestamp = chatMessage.timestamp

                                        Logger.error(
                                            "Updated original chat message status: %d %s",
                                            localMsg.localId,
                                            localMsg.messageStatus
                                        )
                                    }
                                    ChatMessageStatus.Resent, ChatMessageStatus.Failed -> {
                                        // A Resent or Failed copy is swapped out for the incoming
                                        // message, which goes through addMessage and so lands in
                                        // sorted position.
                                        chatMessages.remove(localMsg)
                                        addMessage(chatMessage)
                                    }
                                    else -> {
                                        Logger.debug(
                                            "Ignore message because already sent: %d",
                                            localMsg.localId
                                        )
                                    }
                                }
                            } else {
                                // With no stored copy under this localId, the message is added as
                                // new and counted by type.
                                addMessage(chatMessage)

                                when (chatMessage) {
                                    is EndUserChatMessage -> {
                                        endUserMessageCount += 1
                                    }
                                    is HumanAgentChatMessage -> {
                                        humanAgentMessageCount += 1
                                    }
                                    else -> {
                                        // NO_OP
                                    }
                                }
                            }

                            // Any end-user message with a localId hides the quick-reply buttons of
                            // every stored quick-reply message, whether or not it was added above.
                            if (chatMessage is EndUserChatMessage) {
                                val allQRMessages =
                                    chatMessages.filterIsInstance<VirtualAgentQuickReplyChatMessage>()
                                allQRMessages.forEach { qr ->
                                    qr.quickReplyButtonsVisible = false
                                }
                            }
                        }
                        // End-user messages without a localId are added and counted, and leave
                        // quick-reply buttons as they are.
                        chatMessage is EndUserChatMessage -> {
                            addMessage(chatMessage)
                            endUserMessageCount += 1
                        }
                        else -> {
                            addMessage(chatMessage)
                        }
                    }
                }
            }

            // The listener is told to reset after every handled message, even when the list did
            // not change.
            changeListener?.onMessagesReset()
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    override fun addChangeListener(listener: ChatMessageChangeListener) {
        changeListener = listener
    }

    override fun clear() {
        chatMessages.clear()
        changeListener?.onMessagesReset()
    }

    /**
     * Scans from the newest message back and returns the first media message whose file localId
     * equals id, or null if none does; a null file localId never matches.
     */
    internal fun findMediaMessage(id: Int): MediaChatMessage? {
        for (i in chatMessages.indices.reversed()) {
            val message = chatMessages[i]
            if (message is MediaChatMessage) {
                val fileId = message.mediaFile.localId
                if (fileId != null && fileId == id) {
                    return message
                }
            }
        }
        return null
    }
}
