/*
 * Runs one chat session as an Android foreground service. ChatManager polls or creates the chat
 * and reports back through chatStatusListener. applyChatState stores each chat, then
 * handleChatStatus decides whether to open a transport or wind the session down, and
 * dispatchChatState forwards the status to the attached screen. Live transport messages pass
 * through chatTransportListener, which parses them, adjusts group timestamps and media counters,
 * and filters them. History, upload and outgoing messages all end in addChatMessages, which feeds
 * messageManager, latches whether each side has spoken and may enable rating. Push events arrive
 * on a flow collected in lifecycleScope, and onDestroy releases the transport, polling and shared
 * static state.
 */
package co.lorbemex.android.service

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.lorbemex.android.R
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.chat.ChatListener
import co.lorbemex.android.app.chat.ChatServiceInteractor
import co.lorbemex.android.app.chat.TransferState
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.app.common.MenuData
import co.lorbemex.android.app.common.SessionEventData
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.enduser.usecase.GetEndUser
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.common.log.LoggerImpl
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.common.util.ServiceUtil
import co.lorbemex.android.common.util.SessionManagerUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import co.lorbemex.android.commons.domain.chat.message.ChatDismissedChatMessage
import co.lorbemex.android.commons.domain.chat.message.ChatEndedMessage
import co.lorbemex.android.commons.domain.chat.message.ChatMessageContent
import co.lorbemex.android.commons.domain.chat.message.ChatMessageStatus
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.FormCompleteEventChatMessage
import co.lorbemex.android.commons.domain.chat.message.GreetingChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.MediaChatMessage
import co.lorbemex.android.commons.domain.chat.message.NotificationMessage
import co.lorbemex.android.commons.domain.chat.message.SendableNotificationMessage
import co.lorbemex.android.commons.domain.chat.message.ServerMessage
import co.lorbemex.android.commons.domain.chat.message.VideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.WebFormChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapMemCache
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.chat.ChatMessageParser
import co.lorbemex.android.data.constant.ChatStatus
import co.lorbemex.android.data.constant.PostSessionTransferStatus
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.VirtualAgentSettings
import co.lorbemex.android.data.repository.ChatLocalIdGenerator
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage as TransportChatMessage
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransport
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportListener
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportState
import co.lorbemex.android.receiver.NetworkConnectionReceiver
import co.lorbemex.android.service.chat.ChatAccessTokenFetcherImpl
import co.lorbemex.android.service.chat.ChatFactory
import co.lorbemex.android.service.chat.ChatHistoryManager
import co.lorbemex.android.service.chat.ChatManager
import co.lorbemex.android.service.chat.ChatMessageManager
import co.lorbemex.android.service.chat.ChatNotificationManager
import co.lorbemex.android.service.chat.ChatTaskVaMessageFetcherImpl
import co.lorbemex.android.service.chat.push.ChatAssigned
import co.lorbemex.android.service.chat.push.ChatChannelCreated
import co.lorbemex.android.service.chat.push.ChatDismissed
import co.lorbemex.android.service.chat.push.ChatEnded
import co.lorbemex.android.service.chat.push.ChatMessageReceived
import co.lorbemex.android.service.chat.push.ChatPushEventProvider
import co.lorbemex.android.service.chat.push.ChatPushEventProviderImpl
import co.lorbemex.android.service.chat.push.ChatTransferred
import co.lorbemex.android.service.chat.push.CustomNotification
import co.lorbemex.android.service.common.AgentManager
import co.lorbemex.android.service.common.CustomDataDelegate
import co.lorbemex.android.service.common.MediaUploader
import co.lorbemex.android.smartaction.SmartActionListener
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.ui.adapters.viewholders.ContentCardViewHolder

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Retrieves the chat status from the server and handles all operations related to the chat.
 */
class UjetChatService : UjetCommunicationService(), SmartActionListener, ChatServiceInteractor {
    /**
     * Created in onCreate and read null-safely everywhere, so callbacks that arrive before
     * creation or after teardown do nothing; code outside this class can read it but never replace
     * it.
     */
    internal var chatManager: ChatManager? = null
        private set
    /**
     * Its historyFailed flag decides in processMessages whether live messages are added at once or
     * handed over as lastMessage.
     */
    private var chatHistoryManager: ChatHistoryManager? = null
    private var notificationManager: ChatNotificationManager? = null

    /**
     * Created only when chatManager exists; while it is null, incoming transport messages yield no
     * parsed list and are logged as unparseable.
     */
    private var messageParser: ChatMessageParser? = null
    private var customDataDelegate: CustomDataDelegate? = null

    /**
     * Assigned only by connectChatClient and never set back to null here, so handleChatStatus
     * creates at most one transport for this service instance, even after it disconnects.
     */
    private var chatTransport: ChatTransport<TransportChatMessage>? = null
    /**
     * Set from a ChatTransferred push. The next status update for that chat id sets transferActive
     * and resets this to 0. Example: a push for chat 42 stores 42, and the next update for chat 42
     * makes transferActive true and clears this back to 0.
     */
    private var transferChatId = 0
    /**
     * Written by handleChatStatus and read right after by dispatchChatState, so it covers only one
     * status update.
     */
    private var transferActive = false

    /**
     * Status polling reports "in_progress" again and again; this flag makes onSendSuccess fire
     * only once per service lifetime.
     */
    private var inProgressNotified = false
    /**
     * One-way latch set in addChatMessages; together with agentMessageSent it controls the
     * transcript button on ChatEndedMessage and whether rating becomes possible.
     */
    private var endUserMessageSent = false
    /**
     * One-way latch set by any human or virtual agent message added through addChatMessages.
     */
    private var agentMessageSent = false

    /**
     * Matters only when history failed: the first virtual agent message is added at once, and
     * later ones are shown after a one second delay.
     */
    private var vaGreetingSent = false
    /**
     * Compared with each virtual agent message's sender; a change triggers a reload of virtual
     * agent settings for the current menu.
     */
    private var currentVirtualAgent: VirtualAgent? = null
    /**
     * Kept from the last non-null onVirtualAgentSettings result; a null result leaves the previous
     * value in place.
     */
    private var virtualAgentSettings: VirtualAgentSettings? = null

    /**
     * The attached chat screen. Every call goes through a null-safe call, so events that arrive
     * while no screen is attached are dropped, and onDestroy sets it back to null.
     */
    var listener: ChatListener? = null

    /**
     * Records agents from chat updates and member events; resolveAgent on it supplies the agent
     * passed to the screen callbacks.
     */
    private val agentManager = AgentManager()
    /**
     * Holds the displayed message list; it is also handed to the parser and the history manager,
     * so all three work on the same list.
     */
    internal val messageManager = ChatMessageManager()
    /**
     * Every locally created message takes its id from this counter, and the same generator goes to
     * the parser and the history manager, so they all draw from one sequence.
     */
    private val localIdGenerator = ChatLocalIdGenerator()

    /**
     * Created on first use, which is the push collector started in onCreate.
     */
    private val chatPushEventProvider: ChatPushEventProvider by lazy { ChatPushEventProviderImpl() }
    private val configuration = Configuration.getInstance()

    private var networkReceiver: NetworkConnectionReceiver? = null

    /**
     * Receives ChatManager's status callbacks; onCreate registers it and onDestroy unregisters it,
     * so no status reaches this service after teardown starts.
     */
    private val chatStatusListener = object : ChatManager.ChatStatusListener {
        override fun onChatUpdated(chat: Chat) {
            // Post-session flags are saved before applyChatState so its checks and rating logic
            // see the current values; a missing flag counts as false.
            localRepository.rateRepository.setPostSessionRequired(chat.postSessionRequired ?: false)
            localRepository.rateRepository.setPostSessionOptInRequired(
                    chat.postSessionOptInRequired ?: false)
            applyChatState(chat)
        }

        override fun onChatCreated(chat: Chat) {
            // A new chat first asks for history with nextPage set, then reports session start and
            // applies the state.
            requestChatHistory(true)
            // Because the type is not SessionEnded, buildSessionEvent fills zero message counts
            // and no agent here.
            Injection.provideUjetEventNotificationManager()
                    .notifyCommunicationSessionStarted(
                            buildSessionEvent(UjetEventType.SessionCreated, chat, null))
            applyChatState(chat)
        }

        override fun onChatEnded(chat: Chat) {
            // The screen hears of the end first, then the session-ended event goes out with
            // dismissal reason "unknown"; only after that does the service stop and the finished
            // callback run.
            listener?.onChatEnded()
            Injection.provideUjetEventNotificationManager()
                    .notifyCommunicationSessionEnded(
                            buildSessionEvent(
                                    UjetEventType.SessionEnded,
                                    chat, "unknown"))
            Logger.info("No chat, stopping the service")
            stopSelf()
            SessionManagerUtil.invokeFinishedCallback()
        }

        // Reports the connection failure to the screen, then stops the service; no session event
        // is sent on this path.
        override fun onError() {
            listener?.onChatError(getString(R.string.ujet_error_chat_connect_fail_android))
            listener?.onChatStarted()
            stopSelf()
        }

        override fun onChatCreationAborted() {
            // Reports a missing chat library through the error handler, then stops the service and
            // runs the finished callback.
            Injection.provideUjetErrorHandler(this@UjetChatService)
                    .handleError(UjetErrorCode.CHAT_LIBRARY_NOT_FOUND.errorCode)
            stopSelf()
            SessionManagerUtil.invokeFinishedCallback()
        }

        override fun onListReceived(chatMessagesList: List<*>?) {
            // The list arrives untyped; filterIsInstance drops anything that is not a ChatMessage,
            // and a null list reaches processMessages as null, which it only logs.
            chatTransportListener.processMessages(chatMessagesList?.filterIsInstance<ChatMessage>())
        }

        override fun onMenuReady(unreadChat: Int) {
            listener?.onUnreadChanged(unreadChat)
        }

        override fun onVirtualAgentSettings(settings: VirtualAgentSettings?) {
            // The elvis return makes a null settings value a no-op, so neither the field nor the
            // screen changes.
            this@UjetChatService.virtualAgentSettings = settings ?: return
            val chat = chatManager?.chat

            if (chat != null) {
                // Settings that arrive before a chat exists are only stored; the screen hears of
                // them only when a chat is present.
                listener?.onVirtualAgentReady(settings, chat)
            }
        }

        override fun onChatCreationFailed(reason: String, errorCode: Int, errorMessage: String?) {
            // Three cases: an attached screen gets the error as a system message; with no screen
            // and the service not running, only a warning is logged; otherwise the chat activity
            // is started with the error in its extras. In every case the service stops afterwards.
            val chatListener = listener
            if (chatListener != null) {
                chatListener.onSystemMessage(errorCode, errorMessage)
            } else if (!ServiceUtil.isServiceRunning(this@UjetChatService, UjetChatService::class.java)) {
                Logger.warning("Try to start chat activity without chat service")
            } else {
                val intent = Intent(this@UjetChatService, UjetChatActivity::class.java)
                intent.putExtra("error_code", errorCode)
                intent.putExtra("error_message", errorMessage)
                // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK on
                // Android.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
            Logger.warning("Chat failed with reason: [%s]", reason)
            stopSelf()
            SessionManagerUtil.invokeFinishedCallback()
        }

        fun onChatUnsupported(chatId: Int) {
            listener?.onTypingStarted(getString(R.string.ujet_not_supported_error_message))
            SmartActionManager.getQuaraRaUI()?.let { it.quaraRaHandler.stopQuaraRa() }
            chatManager?.sendChatEndRequest(chatId, true)
            uploadRepository.clearAll()
            SmartActionManager.resetPreSessionActions()
            stopSelf()
            SessionManagerUtil.invokeFinishedCallback()
        }

        override fun onPostSessionTransferResult(success: Boolean?) {
            // A null result gives onConnectionChanged(true, true); true or false both give (false,
            // false), and false also refreshes the chat screen.
            if (success == null) {
                listener?.onConnectionChanged(true, true)
            } else {
                listener?.onConnectionChanged(false, false)
                if (!success) {
                    listener?.onChatRefreshed()
                }
            }
        }

        override fun onChatCreationProgress(code: Int) {
            // Creation progress is only logged; it changes no state.
            Logger.debug("Chat creation status %d", code)
        }

        override fun onChatResumeFailed() {
            // A failed resume only informs the screen; the service keeps running, unlike onError.
            listener?.onErrorOccurred(getString(R.string.ujet_error_chat_connect_fail_android))
        }

        override fun onNoChannelAvailable() {
            // With no channel, the screen is released, the service stops, and the entry activity
            // restarts with no bundle.
            listener?.onChatStarted()
            stopSelf()
            UjetActivity.startFromBundle(this@UjetChatService, null)
        }
    }

    /**
     * Apply the current chat state to the service.
     */
    private fun applyChatState(chat: Chat) {
        chat.copyFrom(chat)
        // The chat is stored in the local repository and rate repository before status handling,
        // so anything that reads them during handleChatStatus sees this update.
        localRepository.chat = chat
        localRepository.rateRepository.updateChat(chat)

        // Remembers the assigned agent so later resolveAgent calls can return it.
        chat.agent?.let { agentManager.recordAgent(it) }

        // handleChatStatus runs first because it may create the transport and sets transferActive;
        // dispatchChatState reads both to pick onChatConnected or onChatLoaded and onAgentJoined.
        handleChatStatus(chat)
        dispatchChatState(chat)

        // With opt-in required, the screen is told whether the transfer is "ready". Without
        // opt-in, a "ready" status makes the service move it to InProgress itself. Example:
        // required true, opt-in false, status "ready" sends the InProgress update, and a later
        // poll that returns "in_progress" takes the branch below.
        if (chat.postSessionRequired == true) {
            if (chat.postSessionOptInRequired == true) {
                listener?.onConnectionChanged(chat.postSessionTransferStatus == "ready", false)
            } else if (chat.postSessionOptInRequired == false && chat.postSessionTransferStatus == "ready") {
                chatManager?.updatePostSessionTransferStatus(PostSessionTransferStatus.InProgress, false)
            }

            // This branch is taken on every update that reports "in_progress"; only onSendSuccess
            // is guarded to fire once.
            if (chat.postSessionTransferStatus == "in_progress") {
                listener?.onConnectionChanged(false, false)
                listener?.onViewReady()

                if (!inProgressNotified) {
                    listener?.onSendSuccess()
                    inProgressNotified = true
                }
            }
        }
    }

    private val chatHistoryListener =
            object : ChatHistoryManager.ChatHistoryListener {
                override fun onMessageReady(chatMessage: ChatMessage) {
                    addChatMessages(chatMessage)
                }
            }

    private val chatTransportListener =
            object : ChatTransportListener<TransportChatMessage> {
                // Set by the access-token fetcher built in connectChatClient. Until it is known,
                // live messages are dropped when a parser exists, and processMessages adds
                // nothing.
                var endUserIdentity: String? = null

                override fun onMessageReceived(id: String, body: String, authorIdentity: String, date: Date, timestamp: Long) {
                    // The message list comes from parser.parse, or is null when there is no parser
                    // or the body does not deserialize into ChatMessageContent.
                    val parser = messageParser
                    val messages = if (parser != null) {
                        val identity = endUserIdentity ?: return
                        val content = parser.uson.deserialize(body, ChatMessageContent::class.java)

                        if (content != null) {
                            val groupMessageId = content.groupMessageId
                            // Messages count as one group only when both ids are non-null and
                            // equal. Example: two human photos with group id 7. The first resets
                            // the counters, sets photoCount to 1, and stores 7 and its own
                            // timestamp t1. The second matches, raises photoCount to 2 and reuses
                            // t1.
                            val isSameGroup = groupMessageId != null && parser.lastGroupMessageId == groupMessageId

                            // Media counters restart whenever a new message group begins
                            if (ChatMessageParser.isHumanSender(authorIdentity, identity)) {
                                // A message from the human side that starts a new group resets all
                                // four media counters before the current one is counted.
                                if (!isSameGroup) {
                                    parser.photoIndex = 0
                                    parser.videoIndex = 0
                                    parser.photoCount = 0
                                    parser.videoCount = 0
                                }
                                when (content.type) {
                                    "photo" -> parser.photoCount++
                                    "video" -> parser.videoCount++
                                }
                            } else {
                                // A message from any other sender always resets the counters, so a
                                // group split by such a message starts counting again.
                                parser.photoIndex = 0
                                parser.videoIndex = 0
                                parser.photoCount = 0
                                parser.videoCount = 0
                            }

                            // Messages of the same group share the timestamp of the first one
                            val messageTimestamp: Long
                            if (ChatMessageParser.isHumanSender(authorIdentity, identity)) {
                                // Only these content types reuse the group's first timestamp; any
                                // other type keeps its own, even inside a group.
                                messageTimestamp = when (content.type) {
                                    "text", "audio", "image", "photo", "video", "markdown", "document" ->
                                        if (isSameGroup) parser.groupTimestamp else timestamp
                                    else -> timestamp
                                }
                                // Only the first message of a group stores the group timestamp, so
                                // the later messages of the group reuse it.
                                if (!isSameGroup) {
                                    parser.groupTimestamp = timestamp
                                }
                                // A human message without a group id is recorded as -1.
                                parser.lastGroupMessageId = groupMessageId ?: -1
                            } else {
                                // A message from any other sender clears the group tracking, so
                                // the next human message starts a new group.
                                parser.lastGroupMessageId = -1
                                parser.groupTimestamp = -1L
                                messageTimestamp = timestamp
                            }
                            // Marks this parse as live rather than history before calling the
                            // parser.
                            parser.parsingHistory = false
                            parser.parse(id, content, authorIdentity, date, messageTimestamp, identity, null)
                        } else null
                    } else null

                    // The body is deserialized a second time here just to read its type; the type
                    // is null when there is no parser or the body fails to parse.
                    val type = messageParser?.let { it.uson.deserialize(body, ChatMessageContent::class.java)?.type }
                    // Null when there is no parser; in that case the check below always processes
                    // the (null) message list.
                    val isEndUserSender = if (messageParser != null) ChatMessageParser.isHumanSender(authorIdentity, endUserIdentity) else null

                    // Photo, video and document messages from the end user are not processed.
                    // Photos and videos are already listed as pending messages created in
                    // onUploadBatchCompleted.
                    if (isEndUserSender != true || type != "photo" && type != "video" && type != "document") {
                        processMessages(messages)
                    }
                }

                override fun onMemberJoined(identity: String) {
                    // Joins and leaves both trigger a full chat refresh, so agent and status
                    // changes come from the next chat update.
                    chatManager?.refresh()
                    agentManager.states[identity] = 1
                }

                override fun onMemberLeft(identity: String) {
                    chatManager?.refresh()
                    agentManager.markIdentityLeft(identity)
                }

                override fun onTypingStarted(identity: String) {
                    // Only typing by members other than the end user is forwarded, and nothing is
                    // forwarded before the end user's identity is known.
                    if (endUserIdentity != null && endUserIdentity != identity) {
                        listener?.onChatDismissed()
                    }
                }

                override fun onTypingEnded(identity: String) {
                    if (endUserIdentity != null && endUserIdentity != identity) {
                        listener?.onScrollEnd()
                    }
                }

                override fun onMessageSent(message: TransportChatMessage) {
                    // The cast assumes the transport reports back only SendableChatMessage
                    // objects. Form-complete events are never shown, and a message already marked
                    // Failed keeps that status.
                    val chatMessage = message as SendableChatMessage

                    if (chatMessage is FormCompleteEventChatMessage) {
                        return
                    }

                    if (chatMessage.messageStatus !== ChatMessageStatus.Failed) {
                        chatMessage.messageStatus = ChatMessageStatus.Sent
                    }
                    // The same message object is passed back to addChatMessages with its updated
                    // status.
                    addChatMessages(chatMessage)
                }

                override fun onMessageSendFailed(message: TransportChatMessage) {
                    val chatMessage = message as SendableChatMessage
                    // Marking Failed lets sendMessage turn the status into Resent when the end
                    // user retries.
                    chatMessage.messageStatus = ChatMessageStatus.Failed
                    addChatMessages(chatMessage)
                }

                override fun onTransportStateChanged(state: ChatTransportState) {
                    // CONNECTED resets the screen, redispatches status and shows the connection;
                    // DISCONNECTED hides it and reports the chat as loaded; ERROR ends the chat as
                    // unrecoverable; other states are ignored. The first two need a current chat.
                    when (state) {
                        ChatTransportState.CONNECTED -> {
                            val chat = chatManager?.chat

                            if (chat != null) {
                                listener?.onChatReset()
                                dispatchChatState(chat)
                                listener?.onVisibilityChanged(true)
                            }
                        }
                        ChatTransportState.DISCONNECTED -> {
                            val chat = chatManager?.chat

                            if (chat != null) {
                                listener?.onVisibilityChanged(false)
                                listener?.onChatLoaded(chat)
                            }
                        }
                        ChatTransportState.ERROR -> endChat(true)

                        else -> {}
                    }
                }

                fun processMessages(messages: List<ChatMessage?>?) {
                    if (messages == null) {
                        Logger.info("Can't parse chat message")
                        return
                    }

                    // Nulls are removed before numbering, so the sub-index is the position in the
                    // filtered list. Example: [null, A, B] gives A index 0 and B index 1. Grouped
                    // messages keep no sub-index.
                    messages.filterNotNull().forEachIndexed { index, message ->
                        if (message.groupMessageId == null) {
                            message.assignSubIndex(index)
                        }

                        val isDismissed = message is ChatDismissedChatMessage

                        // A dismissal copies its status onto the current chat and reports the chat
                        // as closed when a screen is attached, then always asks for a full
                        // refresh.
                        if (message is ChatDismissedChatMessage) {
                            val chat = chatManager?.chat
                            val chatListener = listener

                            if (chat != null && chatListener != null) {
                                chat.setStatus(message.status)
                                chatListener.onChatClosed(chat, agentManager.resolveAgent(chat))
                            }
                            Logger.debug("ChatDismissed message received. Refreshing full chat status")
                            chatManager?.refresh()
                        }

                        // Everything below needs the end user's identity; until it is known,
                        // messages other than dismissals have no effect here.
                        val identity = endUserIdentity

                        if (identity != null) {
                            // The end user's own notifications, dismissals and form-complete
                            // events are logged and skipped.
                            if (message is NotificationMessage && identity == message.memberIdentity || isDismissed || message is FormCompleteEventChatMessage) {
                                Logger.log("Ignoring chat message")
                            } else {
                                if (message is ChatEndedMessage) {
                                    // The transcript button appears only once both the end user
                                    // and an agent have spoken.
                                    message.isDownloadTranscriptButtonVisible = endUserMessageSent && agentMessageSent
                                }

                                // When the sending virtual agent changes, settings are requested
                                // for the chat's menu and language; the result comes back through
                                // onVirtualAgentSettings. The agent is updated even when the chat
                                // has no menu id.
                                if (message is VirtualAgentChatMessage && currentVirtualAgent != message.senderAgent) {
                                    chatManager?.chat?.menuId?.let {
                                        chatManager?.getVirtualAgentSettings(it, chatManager?.chat?.language)
                                    }
                                    currentVirtualAgent = message.senderAgent
                                }

                                if (SmartActionManager.smartActionPending && (message is GreetingChatMessage || message is VirtualAgentChatMessage)) {
                                    // Keep end user messages right after the greeting
                                    val calendar = Calendar.getInstance()
                                    // Example: a greeting stamped 10:00:00.000 moves every listed
                                    // end-user message to 10:00:00.001, so they sort right after
                                    // it. Their local timestamps are cleared, the list is reset
                                    // once, and the pending flag is cleared so this runs only for
                                    // the first such message.
                                    calendar.time = message.timestamp
                                    calendar.add(Calendar.MILLISECOND, 1)

                                    // Only end-user text, photo and video messages are moved;
                                    // other message types keep their timestamps.
                                    val endUserMessages = messageManager.chatMessages.filter {
                                        it is EndUserPhotoChatMessage || it is VideoChatMessage || it is EndUserChatMessage
                                    }

                                    for (endUserMessage in endUserMessages) {
                                        endUserMessage.timestamp = calendar.time
                                        endUserMessage.localTimestamp = null
                                    }
                                    messageManager.changeListener?.onMessagesReset()
                                    SmartActionManager.smartActionPending = false
                                }

                                messageParser?.let {
                                    // Any transfer state other than null or NONE that the last
                                    // parse left is forwarded on every accepted message.
                                    val transferState = it.transferState

                                    if (transferState != null && transferState !== TransferState.NONE) {
                                        listener?.onTransferStateChanged(transferState)
                                    }
                                }

                                val historyManager = chatHistoryManager

                                // When history failed, live messages are added directly. Otherwise
                                // the message is only stored as the history manager's lastMessage
                                // and is not added here; without a history manager nothing
                                // happens.
                                if (historyManager != null && historyManager.historyFailed) {
                                    if (message is GreetingChatMessage) {
                                        // A greeting gets a fresh local id from the shared counter
                                        // before it is added.
                                        message.localId = localIdGenerator.counter.incrementAndGet()
                                    }

                                    if (message is VirtualAgentChatMessage) {
                                        // After the first virtual agent message, each later one
                                        // first triggers a call to the screen and is added 1000 ms
                                        // later on the main looper.
                                        if (vaGreetingSent) {
                                            listener?.onChatDismissed()
                                            MainLooper.postDelayed({ showDelayedMessage(this@UjetChatService, message) }, 1000L)
                                        } else {
                                            vaGreetingSent = true
                                            addChatMessages(message)
                                        }
                                    } else {
                                        addChatMessages(message)
                                    }
                                } else if (historyManager != null) {
                                    historyManager.lastMessage = message
                                }
                            }
                        }
                    }
                }

                private fun showDelayedMessage(chatService: UjetChatService, chatMessage: ChatMessage) {
                    // Takes the service as a parameter so the delayed call reaches the service's
                    // listener and message list.
                    chatService.listener?.onScrollEnd()
                    chatService.addChatMessages(chatMessage)
                }
            }

    // MediaUploader.MediaUploadListener
    private val mediaUploadListener =
            object : MediaUploader.MediaUploadListener {
                // A file without a local id counts as 0 and is skipped. Each successful file's
                // pending message is marked Sent and passed to sendChatMessage, so it is not
                // re-added here; it comes back through onMessageSent when the transport reports
                // the send.
                override fun onUploadResult(successMediaFiles: Array<MediaFile>, failedMediaFiles: Array<MediaFile>) {
                    for (mediaFile in successMediaFiles) {
                        val localId = mediaFile.localId ?: 0

                        if (localId != 0) {
                            val mediaChatMessage = messageManager.findMediaMessage(localId)

                            if (mediaChatMessage != null) {
                                mediaChatMessage.messageStatus = ChatMessageStatus.Sent
                                sendChatMessage(mediaChatMessage)
                            }
                        }
                    }

                    // Failed uploads are collected and added in one batch so the screen gets a
                    // single update for all of them.
                    val failedMessages = ArrayList<MediaChatMessage>()

                    for (mediaFile in failedMediaFiles) {
                        val localId = mediaFile.localId ?: 0

                        if (localId != 0) {
                            val mediaChatMessage = messageManager.findMediaMessage(localId)

                            if (mediaChatMessage != null) {
                                mediaChatMessage.messageStatus = ChatMessageStatus.Failed
                                failedMessages.add(mediaChatMessage)
                            }
                        }
                    }

                    // The call runs even with no failures, so the listener still gets an empty
                    // batch.
                    addChatMessages(*failedMessages.toTypedArray())
                }

                override fun onUploadBatchCompleted(mediaFiles: Array<MediaFile>) {
                    // Each uploaded video, photo or screenshot becomes a pending message with a
                    // fresh local id and the current time; other media types get no message.
                    val mediaMessages = ArrayList<ChatMessage>()

                    for (mediaFile in mediaFiles) {
                        if (mediaFile.type === MediaFile.Type.Video) {
                            mediaMessages.add(VideoChatMessage.createPending(localIdGenerator.counter.incrementAndGet(), Date(), mediaFile))
                        } else if (mediaFile.type === MediaFile.Type.Photo || mediaFile.type === MediaFile.Type.Screenshot) {
                            mediaMessages.add(EndUserPhotoChatMessage.createPending(localIdGenerator.counter.incrementAndGet(), Date(), mediaFile))
                        }
                    }

                    // Pending media shows at once; onUploadResult later marks each entry Sent or
                    // Failed.
                    addChatMessages(*mediaMessages.toTypedArray())
                }
            }

    /**
     * Creates the chat transport for the chat and connects it.
     */
    private fun connectChatClient(chat: Chat) {
        val chatTransportFactory =
                ChatManager.findTransportFactory(chat) ?: run {
                    Logger.error("No chat transport factory found for provider type: " + chat.providerType + ", chat id: " + chat.id)
                    return
                }

        // The callback fills endUserIdentity, which gates all live message processing in
        // chatTransportListener.
        val accessTokenFetcher = ChatAccessTokenFetcherImpl(apiManager, chat.id, localRepository) { identity -> chatTransportListener.endUserIdentity = identity }

        val taskVaMessageFetcher = ChatTaskVaMessageFetcherImpl(apiManager, chat.id)

        val channelId = chat.channelId ?: return

        val transport = chatTransportFactory.createChatTransport<TransportChatMessage>(
                this,
                channelId,
                chat.region,
                chatTransportListener,
                accessTokenFetcher,
                taskVaMessageFetcher,
                LoggerImpl.instance
        )
        // The transport is connected before it is stored; handleChatStatus relies on the stored
        // value to avoid creating a second one.
        transport.connect()
        chatTransport = transport
        Logger.debug("Created chat client")
    }

    /**
     * End the current chat.
     * @param chatUnrecoverableError Flag indicates whether the error is recoverable
     */
    private fun endChat(chatUnrecoverableError: Boolean) {
        // The shared flag is set first, so handleChatStatus skips its own automatic endChat while
        // the session is ending.
        sessionEnding = true
        SmartActionManager.getQuaraRaUI()?.let { it.quaraRaHandler.stopQuaraRa() }

        listener?.onScrollEnd()

        chatManager?.apply {
            // The end request goes out only when the current chat has an id; the flag passes
            // whether the end comes from an unrecoverable error.
            chat?.id?.let { sendChatEndRequest(it, chatUnrecoverableError) }
        }
        // Pending uploads and pre-session smart actions are cleared whether or not an end request
        // was sent.
        uploadRepository.clearAll()
        SmartActionManager.resetPreSessionActions()
    }

    fun requestChatHistory(nextPage: Boolean) {
        // onChatCreated passes true; resetChat passes false right after clearing the list.
        chatHistoryManager?.requestChatHistory(nextPage)
    }

    /**
     * Creates [SessionEventData] specific to this service.
     */
    fun buildSessionEvent(
        type: UjetEventType,
        chat: Chat,
        dismissalReason: String?
    ): SessionEventData {
        // Ended events carry the message counts from messageManager, the agent's display name and
        // the dismissal reason; every other type reports zero counts and no agent or reason.
        return if (type == UjetEventType.SessionEnded) {
            val menu = MenuData(
                    chat.menuId.toString(),
                    chat.menuName,
                    chat.selectedMenuPath,
                    ujetContext.userEmail
            )

            val agent = chat.agent

            SessionEventData(
                    menu,
                    "chat",
                    chat.id.toString(),
                    chat.endUser?.identifier,
                    messageManager.endUserMessageCount,
                    messageManager.humanAgentMessageCount,
                    agent?.displayName,
                    dismissalReason,
                    null,
                    ujetContext.preferredChannel
            )
        } else {
            SessionEventData(
                    MenuData(
                            chat.menuId.toString(),
                            chat.menuName,
                            chat.selectedMenuPath,
                            ujetContext.userEmail
                    ),
                    "chat",
                    chat.id.toString(),
                    chat.endUser?.identifier,
                    0,
                    0,
                    null,
                    null,
                    null,
                    ujetContext.preferredChannel
            )
        }
    }

    /**
     * Add new chat messages to chat and notify the listener.
     */
    private fun addChatMessages(vararg messages: ChatMessage) {
        for (message in messages) {
            // SendableNotificationMessage entries are not handed to messageManager, but they still
            // count as end-user activity for the latch below.
            val sendableMessage = message is SendableNotificationMessage

            if (!sendableMessage) {
                // The second argument is true only when configuration blocks chat termination by
                // the end user and the stored post-session-required preference is false.
                messageManager.handleMessage(message, configuration.blockChatTerminationByEndUser && !localRepository.rateRepository.preferences.getBoolean("co.lorbemex.android.post_session.required", false))
            }

            if (!endUserMessageSent && (message is EndUserChatMessage || sendableMessage)) {
                endUserMessageSent = true
            }

            // Any human agent message, or any virtual agent text, document, photo or video
            // message, sets the agent latch.
            if (!agentMessageSent && (message is HumanAgentChatMessage || message is VirtualAgentChatMessage || message is VirtualAgentDocumentChatMessage || message is VirtualAgentPhotoChatMessage || message is VirtualAgentVideoChatMessage)) {
                agentMessageSent = true
            }

            // Each message with a sender agent adds that agent's id; hasMultipleAgents turns true
            // once agentIds holds more than one entry.
            message.senderAgent?.let {
                messageManager.agentIds.add(it.id)
                messageManager.hasMultipleAgents = messageManager.agentIds.size > 1
            }
        }

        // Rating becomes possible once both sides have spoken, the chat is Assigned, Finished or
        // VaAssigned, and the list holds at least three messages. Example: a greeting, one
        // end-user text and one agent reply make three. Nothing here sets it back to false.
        if (endUserMessageSent && agentMessageSent) {
            chatManager?.chat?.let {
                val chatStatus = it.chatStatus

                if (chatStatus === ChatStatus.Assigned || chatStatus === ChatStatus.Finished || chatStatus === ChatStatus.VaAssigned) {
                    if (3 <= messageManager.chatMessages.size) {
                        localRepository.rateRepository.setRatingPossible(true)
                    }
                }
            }
        }

        // The screen receives the whole batch, including notification messages that messageManager
        // did not take.
        listener?.onMessagesAdded(*messages)
    }

    /**
     * Send the message using chat client.
     * @param message Message want to send
     */
    private fun sendChatMessage(message: SendableChatMessage) {
        // Without a transport, only a warning is logged; the message is not sent and its status
        // stays as it was.
        chatTransport?.let {
            val chatManager = chatManager

            // With task VA enabled, every message except form-complete events goes to the task VA
            // first. On success, a ServerMessage with the server id, local id and timestamp goes
            // out through the transport; on failure the message is marked Failed through
            // onMessageSendFailed.
            if (chatManager != null && chatManager.isTaskVaEnabled && message !is FormCompleteEventChatMessage) {
                chatManager.sendMessageToTaskVa(message, { serverMessageId ->
                    val serverMessage = ServerMessage(serverMessageId, message.localId, message.timestamp)
                    chatTransport?.send(serverMessage)
                }, {
                    chatTransportListener.onMessageSendFailed(message)
                })

                return
            }

            it.send(message)
            return
        } ?: Logger.warning("Chat client hasn't been initialized")
    }

    /**
     * Update the web form status, set completed if true.
     * @param webFormChatMessage Web form for message need to update status
     * @param status New status of the web form
     * @param context Application context
     */
    fun updateWebFormStatus(
            webFormChatMessage: WebFormChatMessage,
            status: String,
            context: Context?
    ) {
        // Messages are compared with ==, so equals on the message decides which entry is the
        // target form.
        for (message in messageManager.chatMessages) {
            if (message == webFormChatMessage) {
                (message as? WebFormChatMessage)?.let {
                    // The target form counts as completed only when the status equals the
                    // localized completed string; with a null context it is never completed.
                    it.webForm.isCompleted = status == context?.getString(R.string.ujet_chat_form_status_completed)
                    it.webForm.status = status
                }
                continue
            }

            // Every other form that is not completed gets its status cleared, so only the target
            // keeps a status.
            if (message is WebFormChatMessage && !message.webForm.isCompleted) {
                message.webForm.status = ""
            }
        }

        // The whole list is redrawn instead of single entries, since several forms may have
        // changed.
        messageManager.changeListener?.onMessagesReset()
    }

    /**
     * These SmartActionListener lookups go to the attached screen and return null while no screen
     * is attached.
     */
    override fun getFragmentManager(): FragmentManager? = listener?.dialogFragmentManager

    override fun getQuaraRaUI(): QuaraRaUI? = listener?.quaraRaUi

    override fun getView(): View? = listener?.rootView

    override fun onClose() {
        listener?.onRetry()
    }

    override fun onCreate() {
        super.onCreate()

        // Created first because ChatFactory below receives it.
        customDataDelegate = CustomDataDelegate()

        val apiManager = Injection.provideApiManager(this)

        // Polling is enabled and scheduled right away, so status callbacks can start before the
        // rest of onCreate finishes; the listener is attached before scheduling.
        chatManager = ChatManager(
                apiManager,
                ChatFactory(applicationContext,
                        Injection.provideUjetContext(this),
                        Injection.provideApiManager(this),
                        ChooseLanguage(Injection.provideLanguageChooser(this)),
                        Injection.provideUseCaseHandler(),
                        LocalRepository.getInstance(this, Configuration.getInstance()),
                        customDataDelegate)
        ).apply {
            statusListener = chatStatusListener
            pollingEnabled = true
            schedulePolling()
        }

        // The foreground notification and every push notification below use the same id, 100001.
        notificationManager = ChatNotificationManager(this).also { it.initialize(100001) }
        notificationManager?.startForegroundService()

        lifecycleScope.launch {
            // Pushes are collected while the service lifecycle is at least CREATED, which lasts
            // until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                chatPushEventProvider.observeEvents().collect { chatEvent ->
                    val predicate = chatManager?.chat?.id == chatEvent.chatId

                    // Events for other chats are ignored, and so is every event while there is no
                    // current chat id.
                    if (predicate) {
                        when (chatEvent) {
                            is ChatAssigned -> {
                                chatManager?.refresh()

                                val agentName = chatEvent.agentName
                                // An assignment notifies only when shouldNotifyUser allows it and
                                // the push names an agent.
                                if (agentName != null && shouldNotifyUser()) {
                                    notificationManager?.showNotification(100001, agentName)
                                }
                            }
                            is ChatChannelCreated -> {
                                chatManager?.refresh()
                            }
                            is ChatDismissed -> {
                                chatManager?.refresh()

                                if (shouldNotifyUser()) {
                                    notificationManager?.showNotification(100001, getString(R.string.ujet_push_chat_dismissed))
                                }
                            }
                            is ChatEnded -> {
                                chatManager?.refresh()

                                val customNotification = chatEvent.customNotification
                                // Chat-ended notices do not use shouldNotifyUser; because
                                // isBackgroundAllowed is always false, they show only while the
                                // app is in the background.
                                if (customNotification != null && (!ApplicationUtil.isAppInForeground(this@UjetChatService) || isBackgroundAllowed)) {
                                    notificationManager?.showNotification(100001, customNotification)
                                }
                            }
                            is ChatMessageReceived -> {
                                val customNotification = chatEvent.customNotification
                                if (customNotification != null && shouldNotifyUser()) {
                                    notificationManager?.showNotification(100001, customNotification)
                                }
                            }
                            is ChatTransferred -> {
                                // Because of the chat id check above, this stores the current
                                // chat's id; the refresh that follows lets handleChatStatus mark
                                // the transfer active.
                                transferChatId = chatEvent.chatId
                                chatManager?.refresh()
                            }
                            is CustomNotification -> {
                                chatManager?.refresh()

                                // Custom notifications show only while the app is in the
                                // background, whatever screen is running.
                                if (!ApplicationUtil.isAppInForeground(this@UjetChatService)) {
                                    notificationManager?.showNotification(100001, chatEvent.pushMessage)
                                }
                            }
                        }
                    }
                }
            }
        }

        // This service receives smart action callbacks, and mediaUploadListener receives the
        // upload results those actions produce.
        SmartActionManager.initializePushEvents(this, lifecycleScope, this, mediaUploadListener)

        val currentChatManager = this.chatManager
        if (currentChatManager != null) {
            messageParser = ChatMessageParser(this, Uson.getInstance(), messageManager, Injection.provideUploadRepository(this), Injection.provideUjetContext(this), agentManager, currentChatManager, localIdGenerator)
            // The end user loads asynchronously; a null result leaves the parser's endUser
            // unchanged.
            Injection.provideUseCaseHandler().executeAsync(
                    GetEndUser(Injection.provideEndUserRepository(this)),
                    GetEndUser.RequestValues(),
                    object : EmptyUseCaseCallback<GetEndUser.ResponseValue>() {
                        override fun onSuccess(responseValue: GetEndUser.ResponseValue?) {
                            messageParser?.endUser = responseValue?.endUser ?: return
                        }
                    })
        }

        // The history manager gets the parser even when it is null.
        chatHistoryManager = ChatHistoryManager(this, Injection.provideApiManager(this), messageManager, localIdGenerator, messageParser)
        chatHistoryManager?.listener = chatHistoryListener

        UjetChatActivity.start(this)

        val onNetworkDisconnect: () -> Unit = {
            Logger.warning("Network disconnected")
            listener?.onChatResumed()
        }

        val onNetworkReconnect: () -> Unit = {
            Logger.debug("Network reconnected")
            listener?.onChatPaused()
        }

        // Registered here and unregistered in onDestroy.
        networkReceiver = NetworkConnectionReceiver(onNetworkDisconnect, onNetworkReconnect).also {
            it.register(this)
        }

        Logger.verbose("UjetChatService created")
        // The flag lives in the companion object and outlives each service instance, so every new
        // service starts with it cleared.
        sessionEnding = false
    }

    override fun onDestroy() {
        Logger.debug("Chat service destroy")
        // Set before anything else so the chat screen can see that teardown has begun.
        isServiceStopping = true

        chatTransport?.disconnect()

        networkReceiver?.unregister(this)
        networkReceiver = null

        notificationManager?.stopForegroundService()
        notificationManager = null

        // The status listener is cleared before the end request below, so chat updates it causes
        // no longer reach this service.
        chatManager?.pollingEnabled = false

        chatManager?.statusListener = null

        chatManager?.apply {
            pollingSuspended = true
            pollingEnabled = false
            // An end request with the recoverable flag is sent for any chat that still has an id,
            // even when it has already ended.
            chat?.id?.let { sendChatEndRequest(it, false) }
        }

        chatHistoryManager?.listener = null
        listener = null

        // From here on the shared caches, maps and SmartActionManager state that outlive this
        // instance are cleared, so the next session starts empty.
        localRepository.chat = null

        SessionManagerUtil.responseCallback = null

        BitmapMemCache.clear()

        SmartActionManager.resetPreSessionActions()
        SmartActionResultsDelegate.mediaUploader.listener = null
        SmartActionManager.smartActionListener = null
        SmartActionManager.smartActionPending = false

        AccessibilityUtil.clearAnnouncementMap()

        ContentCardViewHolder.autoReplyTriggerMap.clear()

        super.onDestroy()
    }

    /**
     * Handle the different chat status by the different status.
     */
    private fun handleChatStatus(chat: Chat) {
        val shouldConnect: Boolean
        val isEnded: Boolean

        // Branches on the ordinal of the chat status
        when (chat.chatStatus.ordinal) {
            // Branches on raw ordinals, so reordering the ChatStatus constants changes the
            // behaviour. Ordinals 0, 1 and 6 ask for a transport, 3, 4 and 5 end the session, and
            // any other value is only logged.
            0, 1, 6 -> {
                shouldConnect = true
                isEnded = false
            }
            3, 4, 5 -> {
                shouldConnect = false
                isEnded = true
            }
            else -> {
                Logger.info("Chat status is " + chat.chatStatus)
                shouldConnect = false
                isEnded = false
            }
        }

        // A transport is created only when none exists yet.
        if (shouldConnect && chatTransport == null) {
            connectChatClient(chat)
        }

        // Smart action results go out whenever the transport is connected or the chat is
        // VaAssigned, on every status update that meets either condition.
        if (chatTransport?.state === ChatTransportState.CONNECTED || chat.chatStatus === ChatStatus.VaAssigned) {
            SmartActionManager.sendSmartActionResults(chat)
        }

        // A match with the pushed transfer id marks the transfer active for dispatchChatState and
        // clears the pending id.
        transferActive = transferChatId == chat.id

        if (transferActive) {
            transferChatId = 0
        }

        if (isEnded) {
            // On an ended status, the transport is disconnected and a ChatEndedMessage is added,
            // with its timeout flag taken from the chat.
            chatTransport?.disconnect()

            val hasTimeout = chat.hasTimeoutAt()
            val chatEndedMessage = ChatEndedMessage(
                    localIdGenerator.counter.incrementAndGet(),
                    Date(),
                    hasTimeout,
                    getString(R.string.ujet_chat_notification_ended),
                    false
            )
            chatEndedMessage.isDownloadTranscriptButtonVisible = endUserMessageSent && agentMessageSent
            addChatMessages(chatEndedMessage)

            // Clearing the stored chat id and timestamp keeps a later session from resuming this
            // chat.
            localRepository.chatRepository.chatId = 0
            localRepository.chatRepository.timestamp = 0L

            // With termination blocked by configuration and no post-session required, the service
            // ends the chat itself, unless endChat has already set sessionEnding.
            if (configuration.blockChatTerminationByEndUser && !localRepository.rateRepository.preferences.getBoolean("co.lorbemex.android.post_session.required", false) && !sessionEnding) {
                endChat(false)
            }
        }
    }

    /**
     * Send chat change callbacks to listener
     */
    private fun dispatchChatState(chat: Chat) {
        if (listener != null) {
            // Branches on the ordinal of the chat status
            when (chat.chatStatus.ordinal) {
                // Ordinal mapping: 0 waiting; 1 assigned, with the agent from agentManager; 2 and
                // 7 closed; 3, 4 and 5 finished; 6 assigned, with the chat's virtual agent; any
                // other ordinal makes no status callback.
                0 -> listener?.onChatWaiting(chat)
                1 -> listener?.let { it.onAgentAssigned(chat, agentManager.resolveAgent(chat)) }
                2, 7 -> listener?.onChatClosed(chat, agentManager.resolveAgent(chat))
                3, 4, 5 -> listener?.onChatFinished(chat, agentManager.resolveAgent(chat))
                6 -> listener?.let { it.onAgentAssigned(chat, chat.virtualAgent) }
                else -> {}
            }

            // With a transport, CONNECTED or CONNECTING reports onChatConnected and any other
            // state reports onChatLoaded; with no transport, neither is called.
            chatTransport?.let { transport ->
                val state = transport.state
                if (state !== ChatTransportState.CONNECTED && state !== ChatTransportState.CONNECTING) {
                    listener?.onChatLoaded(chat)
                } else {
                    listener?.onChatConnected(chat)
                }
            }

            // On a transfer, the screen hears of the newly resolved agent, if any, and virtual
            // agent settings are requested again for the chat's menu.
            if (transferActive) {
                agentManager.resolveAgent(chat)?.let { agent -> listener?.onAgentJoined(chat, agent) }
                chatManager?.getVirtualAgentSettings(chat.menuId, chat.language)
            }
        }
    }

    /**
     * Check if the notification should be sent or not
     */
    fun shouldNotifyUser(): Boolean {
        // True when the app is in the background or no chat activity is running;
        // isBackgroundAllowed is always false, so it never decides the result.
        return !ApplicationUtil.isAppInForeground(this) || !UjetInternal.isAnyActivityRunning(UjetChatActivity::class.java) || isBackgroundAllowed
    }

    /**
     * Smart action code uses the same test as push notifications.
     */
    override fun isActive(): Boolean = shouldNotifyUser()

    val isBackgroundAllowed: Boolean
        get() = false

    fun endSessionWithoutRating() {
        // Rating is switched off before ending, so the session closes without a rating prompt.
        localRepository.rateRepository.setRatingPossible(false)
        endChat(false)
    }

    override fun endCommunication() {
        // Ends with the recoverable flag, the same as closeSdk and stopChat.
        endChat(false)
    }

    override fun closeSdk() {
        endChat(false)
    }

    /** True from onDestroy on, so the chat screen stops following the list. */
    var isServiceStopping = false
        private set

    /** The input bar's layout state, kept here so it outlives the screen. */
    var textCountPerLine = 0
    var isChatInitialized = false

    val isEndUserMessageSent: Boolean
        get() = endUserMessageSent

    val isAgentMessageSent: Boolean
        get() = agentMessageSent

    /** Why the chat ends ("end_user", "agent", "timeout", "dismissed"), as the chat screen last told. */
    var endReason: String? = null
        private set

    private var maxRetries = 0
    private var transcriptEmail: String? = null

    // ChatServiceInteractor: the chat screen's way into this service.

    override fun clearHistory() {
        // Clears only the local list; no new history is requested.
        messageManager.clear()
    }

    /**
     * The numeric chat id as text, or null when there is no chat.
     */
    override fun getChatId(): String? = chatManager?.chat?.id?.toString()

    /**
     * Active means only that a chat object exists, whatever its status.
     */
    override fun isChatActive(): Boolean = chatManager?.chat != null

    override fun isConnected(): Boolean = chatTransport?.state === ChatTransportState.CONNECTED

    /**
     * Null, empty and whitespace-only input are rejected.
     */
    override fun isValidInput(input: String?): Boolean = !input.isNullOrBlank()

    override fun resetChat() {
        // The list is cleared first, then history is requested again with nextPage false.
        messageManager.clear()
        requestChatHistory(false)
    }

    /** Sends (or re-sends) a message; false when no transport is connected yet. */
    override fun sendMessage(message: SendableChatMessage): Boolean {
        // Returns false only when no transport exists; a transport that exists but is disconnected
        // still receives the message.
        if (chatTransport == null) return false
        // A retry of a failed message is marked Resent before it is sent again.
        if (message.messageStatus === ChatMessageStatus.Failed) {
            message.messageStatus = ChatMessageStatus.Resent
        }
        sendChatMessage(message)
        return true
    }

    /** The end user's text shows at once as pending and is sent; onMessageSent marks it sent. */
    override fun sendChatMessage(message: String) {
        // The same pending object is added to the list and then sent, so onMessageSent or
        // onMessageSendFailed updates the entry already shown.
        val chatMessage = EndUserChatMessage.createPending(localIdGenerator.counter.incrementAndGet(), Date(), message)
        addChatMessages(chatMessage)
        sendChatMessage(chatMessage)
    }

    override fun saveChatInput(input: String?) {
        // A null input is saved as an empty string.
        SmartActionManager.saveInputText(input.orEmpty())
    }

    override fun sendTypingStartedEvent() {
        // Typing events are dropped while no transport exists.
        chatTransport?.onTypingStarted()
    }

    override fun sendTypingStoppedEvent() {
        chatTransport?.onTypingStopped()
    }

    /** Shows the agent what the end user is typing. */
    override fun setAgentName(agentName: String?) {
        if (agentName.isNullOrEmpty()) return
        chatTransport?.sendMessagePreview(EndUserChatMessage.createPending(0, Date(), agentName))
    }

    override fun setCustomerName(customerName: String?) {
        endReason = customerName
    }

    override fun setMaxRetries(maxRetries: Int) {
        this.maxRetries = maxRetries
    }

    override fun setTranscriptEmail(email: String?) {
        transcriptEmail = email
    }

    override fun startChat() {
        // Starting only asks ChatManager for a refresh; creation itself happens in onStartCommand.
        chatManager?.refresh()
    }

    /** Ends the chat for the end user. */
    override fun stopChat() {
        endChat(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The preferred-channel flag wins over the menu id, and a menu id counts only when it is
        // positive; otherwise only a warning is logged. Because START_NOT_STICKY is returned,
        // Android does not recreate the service after it is killed.
        val dapWithPreferredChannel = intent?.getBooleanExtra("is_dap_with_preferred_channel_enabled", false) ?: false
        val menuId = intent?.getIntExtra("menu_id", 0) ?: 0

        if (dapWithPreferredChannel) {
            chatManager?.requestCompanyAndMenus(this)
        } else if (menuId > 0) {
            chatManager?.createChat(menuId)
        } else {
            Logger.warning("Menu id doesn't exists")
        }

        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onMessageReceived(sessionCode: String, deviceId: String) {
        // The payload is {"code":{"type":"quararaCode","data":<code>},"device_id":<id>}.
        val quararaJSON = JSONObject().put("type", "quararaCode").put("data", sessionCode)
        val quararaMessageJSON = JSONObject().put("code", quararaJSON).put("device_id", deviceId)
        // The event name and payload are wrapped in a sendable notification with the next local id
        // and sent through sendChatMessage, so with task VA enabled it goes through the task VA
        // path; it is not added to the list here.
        val notificationMessage = SendableNotificationMessage(localIdGenerator.counter.incrementAndGet(), Date(), "quararaCodeGenerated", quararaMessageJSON)
        sendChatMessage(notificationMessage)
    }

    override fun onMessageReceived(message: String) {
        // The text is sent as a notification message through the same send path.
        sendChatMessage(SendableNotificationMessage(localIdGenerator.counter.incrementAndGet(), Date(), message))
    }

    override fun onError(message: String) {
        // Errors show as a notification with the same id as the foreground notification.
        notificationManager?.showNotification(100001, message)
    }

    companion object {
        /**
         * Shared by every instance of the service: onCreate clears it, endChat sets it, and
         * handleChatStatus reads it to avoid ending the chat twice.
         */
        internal var sessionEnding = false
    }
}
