/*
 * Keeps one chat transport attached to the single Twilio conversation named by channelSid and
 * passes its events on to a ChatTransportListener. connect() fetches an access token and then
 * creates a ConversationsClient. When client synchronization completes, the transport looks up the
 * conversation and joins it if needed. Once the conversation's synchronization reaches ALL, the
 * last messages are replayed and the outbound queue is flushed. The shouldBeConnected flag is read
 * by the methods and callbacks that notify the listener, send or join, so async results arriving
 * after disconnect() are dropped. Inbound bodies are parsed as JSON, and "server_message" ones are
 * resolved through taskVaMessageFetcher before delivery.
 */
package co.lorbemex.android.twilio_chat

import android.content.Context

import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher
import co.lorbemex.android.modulemanager.common.chat.ChatTransportUtil
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransport
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportListener
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportState
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.User
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.util.ErrorInfo

import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue

import org.json.JSONObject

/**
 * One instance serves as both the client listener and the conversation listener. It is registered
 * on the ConversationsClient once creation succeeds and on the Conversation once it is found. T is
 * the outbound message type, which the listener gets back in onMessageSent or onMessageSendFailed.
 */
class TwilioChatTransport<T : ChatMessage>(
    private val context: Context,
    private val channelSid: String,
    private val chatTransportListener: ChatTransportListener<T>,
    private val chatAccessTokenFetcher: ChatAccessTokenFetcher,
    private val taskVaMessageFetcher: TaskVaMessageFetcher,
    private val logger: Logger
) : ChatTransport<T>, ConversationsClientListener, ConversationListener {

    /**
     * Null until ConversationsClient.create succeeds and again after disconnect(). If a second
     * creation completes, this holds the newer client.
     */
    private var conversationsClient: ConversationsClient? = null
    /**
     * Set only when the conversation whose sid equals channelSid is found among the client's
     * conversations. While it is null, send() queues instead of sending.
     */
    private var conversation: Conversation? = null
    /**
     * True from connect() until disconnect(). Cleared last in disconnect(), so callbacks arriving
     * during teardown still pass this check.
     */
    private var shouldBeConnected = false
    /**
     * Only matters in getState() when the client reports DISCONNECTED. While a token fetch is in
     * flight, that state maps to CONNECTING rather than DISCONNECTED.
     */
    private var isFetchingAuthToken = false

    /**
     * Holds messages given to send() before the conversation is usable. It is drained when
     * synchronization reaches ALL and cleared by disconnect(), so queued messages are never
     * carried into a later connect().
     */
    private val queuedMessagesToSend: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    init {
        // setLogLevel is a static setting, so constructing any instance changes logging for every
        // ConversationsClient in the process.
        ConversationsClient.setLogLevel(ConversationsClient.LogLevel.ERROR)
    }

    override fun connect() {
        shouldBeConnected = true
        fetchTokenAndConnect()
    }

    /**
     * Serves both the first connect and token refresh. The callback picks updateToken when a
     * client already exists and creates a client otherwise.
     */
    private fun fetchTokenAndConnect() {
        if (!shouldBeConnected) {
            return
        }
        // Raised before the state notification, so a client sitting in DISCONNECTED is reported as
        // CONNECTING during the fetch.
        isFetchingAuthToken = true
        chatTransportListener.onTransportStateChanged(getState())
        chatAccessTokenFetcher.fetch(
            "twilio_conversations",
            { accessToken ->
                isFetchingAuthToken = false
                // disconnect() may have run while the token was being fetched. In that case the
                // token is discarded and no client is created.
                if (!shouldBeConnected) {
                    logger.i("Twilio chat token fetched, but transport should not be connected anymore")
                    return@fetch
                }
                // During refresh (onTokenAboutToExpire or onTokenExpired) a client exists, so its
                // token is replaced instead of building a second client.
                if (conversationsClient != null) {
                    updateAccessToken(accessToken)
                } else {
                    createConversationClient(accessToken)
                }
            },
            {
                // A token failure ends the whole connection. disconnect() returns at once if it
                // already ran.
                isFetchingAuthToken = false
                logger.w("Failed to fetch Twilio chat access token")
                disconnect()
            }
        )
    }

    private fun createConversationClient(accessToken: String) {
        ConversationsClient.create(
            context,
            accessToken,
            ConversationsClient.Properties.newBuilder().createProperties(),
            object : CallbackListener<ConversationsClient> {
                override fun onSuccess(result: ConversationsClient) {
                    onConversationClientCreated(result)
                }

                // A failed client creation tears the transport down, as a token failure does.
                // disconnect() returns early if it already happened.
                override fun onError(errorInfo: ErrorInfo) {
                    disconnect()
                }
            }
        )
    }

    /**
     * Handles two cases. If creations overlapped, the older client is unregistered and shut down,
     * so only one client ever calls back into this instance. If disconnect() ran while creating,
     * the new client is shut down and never stored.
     */
    private fun onConversationClientCreated(conversationsClient: ConversationsClient) {
        if (shouldBeConnected) {
            logger.i("Created Twilio ConversationsClient")
            if (this.conversationsClient != null) {
                logger.d("Twilio ConversationsClient already exists so shutdown existing client")
                this.conversationsClient?.removeListener(this)
                this.conversationsClient?.shutdown()
            }
            this.conversationsClient = conversationsClient
            conversationsClient.addListener(this)
        } else {
            logger.i("Created Twilio ConversationsClient while isNotFinished == false")
            conversationsClient.shutdown()
        }
    }

    /**
     * Because a client exists by now, this path ends in updateAccessToken rather than a new
     * client.
     */
    override fun onTokenAboutToExpire() {
        logger.w("Twilio conversations access token is about to expire")
        fetchTokenAndConnect()
    }

    override fun onTokenExpired() {
        logger.w("Twilio conversations access token expired")
        fetchTokenAndConnect()
    }

    /**
     * Signals the local user's typing. The two-argument overload further down reports remote
     * participants' typing to the listener.
     */
    override fun onTypingStarted() {
        if (shouldBeConnected) {
            conversation?.typing()
        }
    }

    override fun send(chatMessage: T) {
        if (shouldBeConnected) {
            // Queue messages until conversation is synchronized
            if (conversation == null) {
                logger.w("Queued outbound message as the conversation is not initialized yet")
                queuedMessagesToSend.offer(chatMessage)
                return
            } else if (conversationsClient?.connectionState != ConversationsClient.ConnectionState.CONNECTED || conversation?.synchronizationStatus != Conversation.SynchronizationStatus.ALL) {
                queuedMessagesToSend.offer(chatMessage)
                logger.d("Queued outbound message as the Conversation is not synchronized yet")
                return
            }
            // The wire body is the message's JSON string, which notifyMessageReceived on the
            // receiving side parses back into a JSONObject.
            conversation?.prepareMessage()
                ?.let { MessageBuilder(it).apply { body = chatMessage.toJson().toString() }.build() }
                ?.send(object : CallbackListener<Message> {
                    override fun onSuccess(result: Message) {
                        logger.v(
                            "Message sent successfully: sid: %s, timestamp: %s",
                            result.sid,
                            result.dateCreated
                        )
                        // avoid notification if disconnect is called meanwhile
                        if (shouldBeConnected) {
                            chatTransportListener.onMessageSent(chatMessage)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        logger.w(
                            "Failed to send a message with error %d %s",
                            errorInfo.code,
                            errorInfo.message
                        )
                        // avoid notification if disconnect is called meanwhile
                        if (shouldBeConnected) {
                            chatTransportListener.onMessageSendFailed(chatMessage)
                        }
                    }
                })
        }
    }

    /**
     * Worked cases: CONNECTED client with conversation sync ALL and status JOINED gives CONNECTED.
     * A client that is DISCONNECTED while a token is being fetched gives CONNECTING. No client yet
     * with shouldBeConnected true gives CONNECTING. After disconnect() there is no client and the
     * flag is false, which gives DISCONNECTED.
     */
    override fun getState(): ChatTransportState {
        val connectionState = conversationsClient?.connectionState
        return when {
            connectionState == ConversationsClient.ConnectionState.CONNECTED &&
                    conversation?.synchronizationStatus == Conversation.SynchronizationStatus.ALL &&
                    conversation?.status == Conversation.ConversationStatus.JOINED -> ChatTransportState.CONNECTED
            connectionState == ConversationsClient.ConnectionState.ERROR ||
                    (connectionState == ConversationsClient.ConnectionState.DISCONNECTED && !isFetchingAuthToken) ||
                    connectionState == ConversationsClient.ConnectionState.DENIED ||
                    connectionState == ConversationsClient.ConnectionState.FATAL_ERROR ||
                    !shouldBeConnected -> ChatTransportState.DISCONNECTED
            else -> ChatTransportState.CONNECTING
        }
    }

    /**
     * The conversation is cleaned before the client is shut down, so leave() is issued through a
     * live client. The flag is cleared before the final notification, so getState() reports
     * DISCONNECTED.
     */
    override fun disconnect() {
        if (!shouldBeConnected) {
            logger.d("Can't disconnect an already disconnected Twilio ConversationClient")
            return
        }
        logger.d("Disconnecting Twilio Conversations Client")
        cleanConversation()
        cleanConversationsClient()
        shouldBeConnected = false
        chatTransportListener.onTransportStateChanged(getState())
    }

    /**
     * The preview is not sent as a message. It is written as the attributes of the local user's
     * participant, and only when the conversation is fully synchronized and the client knows its
     * own identity.
     */
    override fun sendMessagePreview(chatMessage: ChatMessage) {
        val conversation = conversation
        val synced = conversation?.synchronizationStatus == Conversation.SynchronizationStatus.ALL
        if (synced) {
            val myIdentity = conversationsClient?.myIdentity
            if (myIdentity != null) {
                val myParticipant = conversation?.getParticipantByIdentity(myIdentity)
                myParticipant?.setAttributes(
                    Attributes(
                        chatMessage.toJson()
                    ),
                    logStatus(logger, "Participant attributes were updated", "Failed to update participant attributes")
                )
            }
        }
    }

    /**
     * Update results are only logged. On failure the old token stays in place until the next
     * expiry callback fetches again.
     */
    private fun updateAccessToken(accessToken: String) {
        if (shouldBeConnected) {
            conversationsClient?.updateToken(
                accessToken,
                logStatus(
                    logger,
                    "Updated Twilio conversations access token",
                    "Failed to update Twilio conversations access token: "
                )
            )
        }
    }

    /**
     * Leaves the conversation and detaches every listener from it. This means later events from
     * that conversation no longer reach this instance.
     */
    private fun cleanConversation() {
        queuedMessagesToSend.clear()
        conversation?.leave(logStatus(logger, "Successfully left Twilio conversation", "Failed to leave Twilio conversation: "))
        conversation?.removeAllListeners()
        conversation = null
    }

    /**
     * The listener is removed before shutdown, so state changes from the dying client are not
     * forwarded.
     */
    private fun cleanConversationsClient() {
        conversationsClient?.removeListener(this)
        conversationsClient?.shutdown()
        conversationsClient = null
    }

    /**
     * Live messages take the same parse-and-deliver path as the replayed history.
     */
    override fun onMessageAdded(message: Message) {
        if (shouldBeConnected) {
            logger.d("onMessageAdded with sid: %s, timestamp: %s", message.sid, message.dateCreated)
            notifyMessageReceived(message)
        }
    }

    /**
     * Edits are only logged and never passed to the listener.
     */
    override fun onMessageUpdated(message: Message, updateReason: Message.UpdateReason) {
        if (shouldBeConnected) {
            logger.d("onMessageUpdated with sid: %s by %s", message.sid, updateReason)
        }
    }

    /**
     * Deletions are only logged and never passed to the listener.
     */
    override fun onMessageDeleted(message: Message) {
        if (shouldBeConnected) {
            logger.d("onMessageDeleted %s", message.sid)
        }
    }

    override fun onConversationAdded(conversation: Conversation) {
        logger.v("onConversationAdded %s", conversation.sid)
    }

    override fun onConversationUpdated(conversation: Conversation, reason: Conversation.UpdateReason) {
        logger.v("onConversationUpdated %s by %s", conversation.sid, reason)
    }

    override fun onConversationDeleted(conversation: Conversation) {
        logger.v("onConversationDeleted %s", conversation.sid)
    }

    /**
     * Fires for every conversation the client tracks, not only the configured one.
     */
    override fun onConversationSynchronizationChange(conversation: Conversation) {
        if (shouldBeConnected) {
            logger.d(
                "Received onConversationSynchronizationChange callback ${conversation.friendlyName} : ${conversation.sid} : ${conversation.synchronizationStatus}"
            )
            // Only the configured channel reports its state, fetches its last messages and flushes
            // the queue, and only once its synchronization reaches ALL.
            if (conversation.sid == channelSid) {
                if (conversation.synchronizationStatus == Conversation.SynchronizationStatus.ALL) {
                    // A conversation joined before it was fully synchronized becomes CONNECTED only
                    // now, and only now can its last messages be fetched.
                    chatTransportListener.onTransportStateChanged(getState())
                    fetchLastMessages(conversation)
                    // Send queued messages once the conversation is fully synchronized. Each is
                    // tried once, as send() queues it again while the client is not CONNECTED.
                    repeat(queuedMessagesToSend.size) {
                        queuedMessagesToSend.poll()?.let {
                            logger.d("Conversation is fully synchronized. Sending queued message: %s", it)
                            send(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Participants without an identity are skipped.
     */
    override fun onParticipantAdded(participant: Participant) {
        if (shouldBeConnected) {
            logger.d("onParticipantAdded %s", participant.identity)
            participant.identity?.let { chatTransportListener.onMemberJoined(it) }
        }
    }

    override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {
        if (shouldBeConnected) {
            logger.d("onParticipantUpdated %s by %s", participant.identity, reason)
        }
    }

    /**
     * Participants without an identity are skipped.
     */
    override fun onParticipantDeleted(participant: Participant) {
        if (shouldBeConnected) {
            logger.d("onParticipantDeleted %s", participant.identity)
            participant.identity?.let { chatTransportListener.onMemberLeft(it) }
        }
    }

    /**
     * Reports a remote participant's typing. Participants without an identity are skipped.
     */
    override fun onTypingStarted(conversation: Conversation, participant: Participant) {
        if (shouldBeConnected) {
            participant.identity?.let { chatTransportListener.onTypingStarted(it) }
        }
    }

    /**
     * Ending local typing sends nothing to Twilio.
     */
    override fun onTypingStopped() {}

    override fun onTypingEnded(conversation: Conversation, participant: Participant) {
        if (shouldBeConnected) {
            participant.identity?.let { chatTransportListener.onTypingEnded(it) }
        }
    }

    override fun onSynchronizationChanged(conversation: Conversation) {
        logger.v("onSynchronizationChanged")
    }

    /**
     * Client errors are only logged and do not change state. State changes arrive separately
     * through onConnectionStateChange.
     */
    override fun onError(errorInfo: ErrorInfo) {
        logger.w("onError [%d] %s", errorInfo.code, errorInfo.message)
    }

    override fun onUserUpdated(user: User, updateReason: User.UpdateReason) {
        logger.v("onUserUpdated %s by %s", user.identity, updateReason)
    }

    override fun onUserSubscribed(user: User) {
        logger.v("onUserSubscribed %s", user.identity)
    }

    override fun onUserUnsubscribed(user: User) {
        logger.v("onUserUnsubscribed %s", user.identity)
    }

    /**
     * Lookup of the conversation waits for COMPLETED, because myConversations is only read after
     * client synchronization finishes.
     */
    override fun onClientSynchronization(synchronizationStatus: ConversationsClient.SynchronizationStatus) {
        if (shouldBeConnected) {
            logger.d("Received onClientSynchronization callback with status $synchronizationStatus")
            if (synchronizationStatus == ConversationsClient.SynchronizationStatus.COMPLETED) {
                joinConversation(channelSid)
            }
        }
    }

    override fun onNewMessageNotification(channelSid: String, messageSid: String, messageIndex: Long) {
        logger.v("onNewMessageNotification channelSid: [%s] messageSid: [%s]", channelSid, messageSid)
    }

    override fun onAddedToConversationNotification(conversationSid: String) {
        logger.v("onAddedToConversationNotification channelSid: [%s]", channelSid)
    }

    override fun onRemovedFromConversationNotification(conversationSid: String) {
        logger.v("onRemovedFromConversationNotification channelSid: [%s]", channelSid)
    }

    /**
     * If no conversation with that sid is found, only a warning is logged. The transport then
     * stays CONNECTING and never becomes CONNECTED.
     */
    private fun joinConversation(conversationSid: String) {
        val foundConversation = conversationsClient
            ?.myConversations
            ?.firstOrNull { it.sid == conversationSid }
        if (foundConversation != null) {
            setConversation(foundConversation)
        } else {
            logger.w("Can't join Twilio conversation. Conversation not found: %s", conversationSid)
        }
    }

    /**
     * Joined conversations are reported and replayed right away. Others are joined first. An
     * IllegalStateException thrown while registering the listener or reading the status also falls
     * back to joining.
     */
    private fun setConversation(conversation: Conversation) {
        if (shouldBeConnected) {
            this.conversation = conversation
            try {
                conversation.addListener(this)
                if (conversation.status == Conversation.ConversationStatus.JOINED) {
                    chatTransportListener.onTransportStateChanged(getState())
                    fetchLastMessages(conversation)
                } else {
                    joinConversation(conversation)
                }
            } catch (e: IllegalStateException) {
                joinConversation(conversation)
            }
        }
    }

    /**
     * On success, state and message history follow as in the already-joined case. A failed join
     * disconnects the whole transport.
     */
    private fun joinConversation(conversation: Conversation) {
        conversation.join(object : StatusListener {
            override fun onSuccess() {
                chatTransportListener.onTransportStateChanged(getState())
                fetchLastMessages(conversation)
            }

            override fun onError(errorInfo: ErrorInfo) {
                logger.e("Failed to join conversation ${conversation.sid}: $errorInfo")
                disconnect()
            }
        })
    }

    /**
     * History is skipped if synchronization is not yet ALL. It is replayed later from
     * onConversationSynchronizationChange. Up to 100 messages are replayed, each delivered through
     * notifyMessageReceived.
     */
    private fun fetchLastMessages(conversation: Conversation) {
        if (shouldBeConnected && conversation.synchronizationStatus == Conversation.SynchronizationStatus.ALL) {
            conversation.getLastMessages(100) { messages ->
                logger.d("Last messages: %d", messages.size)
                for (message in messages) {
                    notifyMessageReceived(message)
                }
            }
        }
    }

    /**
     * Bodies must be JSON objects with a "type" key. Anything unparsable or missing that key
     * throws, is caught, logged and dropped. For example,
     * {"type":"server_message","message_id":42} triggers a fetch of message 42's body. Any other
     * type is delivered with its raw body.
     */
    private fun notifyMessageReceived(message: Message) {
        if (shouldBeConnected) {
            try {
                val json = JSONObject(message.body)
                if (json.getString("type") == "server_message") {
                    handleTaskVaMessage(message, json.getInt("message_id"))
                } else {
                    notifyListener(message, message.body)
                }
            } catch (e: Exception) {
                logger.w("Error processing message: " + e.stackTrace)
            }
        }
    }

    /**
     * The fetched body replaces the Twilio body, while the sid, author, date and index still come
     * from the Twilio message. Fetch errors are only logged, so such a message is never delivered.
     */
    private fun handleTaskVaMessage(message: Message, messageId: Int) {
        ChatTransportUtil.handleTaskVaMessage(taskVaMessageFetcher, messageId, { messageBody ->
            notifyListener(message, messageBody)
        }, { error: String? ->
            logger.e("Error fetching task va message: $error")
        })
    }

    /**
     * A message with no creation date is stamped with the current time.
     */
    private fun notifyListener(message: Message, body: String) {
        chatTransportListener.onMessageReceived(
            message.sid,
            body,
            message.author,
            message.dateCreatedAsDate ?: Date(),
            message.messageIndex
        )
    }

    override fun onNotificationSubscribed() {
        logger.v("onNotificationSubscribed")
    }

    override fun onNotificationFailed(errorInfo: ErrorInfo) {
        logger.v("onNotificationFailed [%d] %s", errorInfo.code, errorInfo.message)
    }

    /**
     * Every client connection change is reported with freshly computed state, including reconnects
     * that never pass through connect().
     */
    override fun onConnectionStateChange(connectionState: ConversationsClient.ConnectionState) {
        logger.d("onConnectionStateChange %s", connectionState.name)
        chatTransportListener.onTransportStateChanged(getState())
    }

    // Listener that only logs the outcome of a Twilio operation
    private fun logStatus(logger: Logger, success: String, error: String): StatusListener =
        object : StatusListener {
            // Success is logged at debug level with the given text.
            override fun onSuccess() {
                logger.d(success)
            }

            // The error text is used as a prefix, so the Twilio error message is appended directly
            // after it.
            override fun onError(errorInfo: ErrorInfo) {
                logger.w(error + errorInfo.message)
            }
        }
}
