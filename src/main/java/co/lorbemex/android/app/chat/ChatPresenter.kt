/*
 * Drives the chat screen by receiving chat lifecycle callbacks as a ChatListener and turning each
 * into calls on ChatContract.View. It keeps a little session state (ended, resuming, chatStatus,
 * virtual agent settings) that later callbacks read. Many callbacks end up in setInputEnabled,
 * shouldRate and handleExit, which together decide whether input stays off and whether the screen
 * finishes or stays open for rating. It also arms a 60-second web form timeout and resumes chats
 * by loading cached company settings. It requests a transcript PDF, and the generation callback
 * then starts a coroutine here that polls for the finished file.
 */
package co.lorbemex.android.app.chat

import android.view.View
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.R
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.app.chat.data.ChatMessageDataSource
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.common.util.EventNotificationDataHelper
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.chat.WebForm
import co.lorbemex.android.commons.domain.chat.message.ChatEndedMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.ChatStatus
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.ChatTranscriptResponse
import co.lorbemex.android.data.model.VirtualAgentSettings
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Presenter implementation for Chat screen.
 */
internal class ChatPresenter(
    /**
     * Chat view.
     */
    internal val view: ChatContract.View,

    /**
     * Ujet context.
     */
    internal val ujetContext: UjetContext,

    /**
     * Biometrics verification.
     */
    private val biometricsVerification: BiometricsVerification,

    /**
     * Local repository.
     */
    internal val localRepository: LocalRepository,

    /**
     * Chat service interactor.
     */
    internal val chatServiceInteractor: ChatServiceInteractor,

    /**
     * Use case handler.
     */
    internal val useCaseHandler: UseCaseHandler,

    /**
     * Get company usecase.
     */
    private val getCompany: GetCompany,

    /**
     * Get menu usecase.
     */
    internal val getMenu: GetMenu,

    /**
     * Get selected menu id usecase.
     */
    internal val getSelectedMenuId: GetSelectedMenuId,

    /**
     * Api manager.
     */
    private val apiManager: ApiManager,

    /**
     * Configration
     */
    private val configuration: Configuration
) : ChatContract.Presenter, ChatListener {
    /**
     * Internal so that other classes can schedule tasks such as TypingStoppedTask on it; this
     * class schedules nothing on it itself.
     */
    internal val typingTimer = Timer()

    /**
     * Non-null only while a web form timeout is armed. It is set in handleWebForm and cleared by
     * the timer task or cancelWebFormTimer, each time under the presenter's monitor.
     */
    private var webFormTimer: Timer? = null
    private var virtualAgentSettings: VirtualAgentSettings? = null
    /**
     * Once true, setInputEnabled refuses to turn input back on. Some end paths assign it from a
     * timeout flag, so it can drop back to false.
     */
    internal var ended: Boolean = false
    /**
     * While true, onChatClosed skips its input and agent UI updates, and onChatConnected enables
     * send for any status.
     */
    internal var resuming: Boolean = false
    /**
     * Written by CachedCompanyCallback from the company's message preview setting; it stays false
     * until that callback succeeds.
     */
    internal var chatPreviewEnabled: Boolean = false
    internal var typingStoppedTask: TypingStoppedTask? = null
    /**
     * Last status taken from a waiting, assigned, finished or closed chat; null until one of those
     * callbacks runs.
     */
    internal var chatStatus: ChatStatus? = null

    /**
     * True from handleWebForm until the timeout fires or cancelWebFormTimer runs;
     * cancelWebFormTimer does nothing while it is false.
     */
    private var webFormListening = false
    /**
     * Stops initiateChatTranscriptPdf from starting overlapping requests. It is set when a request
     * starts and cleared on generation errors and when the download loop stops.
     */
    internal var transcriptInProgress = false
    /**
     * Tells cancelWebFormTimer that handleWebForm created a timer that can be cancelled.
     */
    private var webFormTimed = false

    /**
     * List of video file extensions that can't be opened
     */
    private val blockedExtensions = arrayListOf("wmv", "avi")

    /**
     * IO scope for the current transcript download. It is replaced on each download start, and
     * cancelled and set to null once the PDF is finished.
     */
    private var transcriptScope: CoroutineScope? = null

    /**
     * Resubmits input text saved in SmartActionManager preferences through isValidInput, then
     * clears it so the text is resubmitted only once; nothing happens while the view is inactive.
     */
    override fun onChatReset() {
        if (!view.isActive) {
            return
        }

        val savedText = SmartActionManager.sharedPreferences?.getString("input_text", null)
        if (!savedText.isNullOrEmpty()) {
            chatServiceInteractor.isValidInput(savedText)
            SmartActionManager.clearSavedInputText()
        }
    }

    override fun onViewReady() {
        view.showWelcome()
    }

    override fun getQuaraRaUi(): QuaraRaUI {
        return view.quaraRaUi
    }

    /**
     * Replaces the message source, then applies the same typing-indicator rule as
     * onTransferStateChanged.
     */
    fun onTransferUpdated(dataSource: ChatMessageDataSource, state: TransferState) {
        view.setMessageSource(dataSource)
        view.showTranscriptDownloaded()

        // Only the third and fourth transfer states change the typing indicator
        when (state.ordinal) {
            2 -> {
                view.setTypingIndicator(true)
            }
            3 -> {
                view.setTypingIndicator(false)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Checks the form message, arms a 60-second timeout, then passes the form event to the host's
     * web form listener. The timer is armed even when no listener is registered.
     */
    fun handleWebForm(formMessage: WebForm) {
        // All three values are required; for externalFormId and signature an empty string counts
        // as missing.
        if (formMessage.smartActionId == null ||
            formMessage.externalFormId.isNullOrEmpty() ||
            formMessage.signature.isNullOrEmpty()
        ) {
            view.showProgress(R.string.ujet_chat_form_loading_failed_message)

            Logger.error(
                "web form error: one of the required value in FormMessage is empty: "
                        + "smartActionId: ${formMessage.smartActionId}, "
                        + "externalFormId: ${formMessage.externalFormId}, "
                        + "signature: ${formMessage.signature}"
            )
            return
        }

        // The check above returned on null values, so these fallbacks only give the event map
        // non-null types.
        val smartActionId = formMessage.smartActionId ?: -1
        val signature = formMessage.signature ?: ""
        val externalFormId = formMessage.externalFormId ?: ""

        val event: Map<String, Any> = mapOf(
            "type" to "form_message_received",
            "smart_action_id" to smartActionId,
            "signature" to signature,
            "external_form_id" to externalFormId
        )

        System.currentTimeMillis()
        // Arming happens under the presenter's monitor, the same lock cancelWebFormTimer holds, so
        // a cancel cannot interleave with setting the timer and flags.
        synchronized(this) {
        webFormTimer = Timer()
        webFormListening = true
        webFormTimed = true
        var timed_out = false
        // After 60000 ms (60 s) the task shows the timeout message and clears the timer state,
        // unless cancelWebFormTimer cancelled it first.
        webFormTimer?.schedule(object : TimerTask() {
            override fun run() {
                timed_out = true
                // The task runs on the Timer's own thread, so the view is touched only through the
                // main looper.
                MainLooper.post {
                    view.showProgress(R.string.ujet_chat_form_time_out_message)
                    Logger.error("web form error: timed out")
                }
                // this@ChatPresenter is needed because a bare this here is the TimerTask, which is
                // a different lock from the one handleWebForm and cancelWebFormTimer use.
                synchronized(this@ChatPresenter) {
                    webFormTimer = null
                    webFormListening = false
                }
            }
        }, 60000)
        }
        // Called outside the lock. The listener gets a WebFormEventListener to report back
        // through, and nothing is sent when no listener is set.
        UjetInternal.ujetWebFormListener
            ?.ujetWebFormDidReceive(event, WebFormEventListener())
    }

    /**
     * Loads the cached company settings and notifies that the chat session was resumed.
     */
    fun resumeChat() {
        // Runs getCompany through executeBlocking with CachedCompanyCallback, which sets
        // chatPreviewEnabled from the cached company before the resume event below is emitted.
        useCaseHandler.executeBlocking(
            getCompany,
            GetCompany.RequestValues(true, 0),
            CachedCompanyCallback(this)
        )

        // The shared event manager is marked resumed for the chat session in every case.
        // SessionResumed is emitted only when a session has already started and an event listener
        // is registered.
        val eventManager = Injection.provideUjetEventNotificationManager()
        eventManager.sessionResumed = true
        eventManager.sessionId = "chat"
        if (eventManager.sessionStarted) {
            val eventListener = UjetInternal.ujetEventListener
            if (eventListener != null) {
                val type = UjetEventType.SessionResumed
                eventListener.onEvent(type, EventNotificationDataHelper.buildTimestampedEventMap(type, "chat"))
            }
        }
    }

    /**
     * Stops a pending web form timeout. It returns without touching the timer when nothing is
     * listening, and clears listening before cancelling so a second call does nothing.
     */
    @Synchronized
    fun cancelWebFormTimer() {
        if (webFormListening) {
            try {
                webFormListening = false
                if (webFormTimed) {
                    webFormTimer?.cancel()
                    webFormTimer = null
                }
            } catch (th: Throwable) {
                Logger.error(th.message.toString())
            }
        }
    }

    /**
     * True only when end users are blocked from terminating chats and the post-session flag is
     * false or absent. For example, blocking on with the flag unset gives true; blocking off
     * always gives false.
     */
    fun shouldRate(): Boolean {
        val blockChatTerminationEnabled = configuration.blockChatTerminationByEndUser
        return blockChatTerminationEnabled && !localRepository.getRateRepository().preferences
            .getBoolean("co.lorbemex.android.post_session.required", false)
    }

    override fun getDialogFragmentManager(): FragmentManager = view.dialogFragmentManager

    override fun getRootView(): View = view.rootView

    override fun onChatRefreshed() {
        view.refreshChat()
    }

    /**
     * Clears resuming, turns off retry and input, and shows the status text as the hint.
     * Attachments stay enabled only for Queued, Assigned or VaAssigned.
     */
    override fun onChatWaiting(chat: Chat) {
        resuming = false
        chatStatus = chat.chatStatus
        view.setRetryEnabled(false)
        setInputEnabled(false)
        updateAgentInfo(null, chat.statusText)
        view.setSendVisible(true)
        view.setAttachmentEnabled(
            arrayOf(ChatStatus.Queued, ChatStatus.Assigned, ChatStatus.VaAssigned)
                .contains(chat.chatStatus)
        )
        view.setInputHint(chat.statusText ?: "")
        updateVirtualAgentState(chat)
        // Scroll locks only when the chat asks for it and the status is Assigned, not VaAssigned.
        view.setScrollLocked(chat.shouldLockScroll() && chat.chatStatus == ChatStatus.Assigned)
    }

    override fun onChatStarted() {
        view.finish()
    }

    override fun onConnectionChanged(isConnected: Boolean, isOnline: Boolean) {
        view.setInputVisibility(isConnected, isOnline)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (view.isActive) {
            view.setRefreshing(isVisible)
        }
    }

    /**
     * Only ChatEndedMessage items are acted on. When rating is required, each one ends the chat
     * through endChat, tagged 'timeout' or 'agent'. Otherwise the input, send button and
     * notifications are turned off and the screen stays open.
     */
    override fun onMessagesAdded(vararg chatMessages: ChatMessage) {
        for (message in chatMessages) {
            if (message is ChatEndedMessage) {
                val rate = shouldRate()
                val timeout = message.isTimeout
                if (rate) {
                    endChat(if (timeout) "timeout" else "agent")
                } else {
                    view.showTranscriptDownloaded()

                    // Disable input as the chat is ended
                    setInputEnabled(false)
                    view.setSendEnabled(false)

                    // ended takes the timeout flag, so an end without a timeout leaves ended
                    // false.
                    ended = timeout
                    view.showRetryCount(R.string.ujet_chat_exit)
                    view.setInputVisibility(false, false)

                    view.setNotificationsEnabled(false)
                    view.setSendEnabled(false)
                }
            }
        }
    }

    override fun onUnreadChanged(unread: Int) {
        view.showUnreadBadge(unread)
    }

    override fun onSendSuccess() {
        view.showTransferPrompt()
    }

    /**
     * Records the end and tags who ended it. When rating is required, it stops the chat and exits.
     * Otherwise the screen stays open with input, send and online status turned off.
     */
    override fun onChatFinished(chat: Chat, agent: Agent?) {
        resuming = false
        ended = true
        chatStatus = chat.chatStatus

        view.showRetryCount(R.string.ujet_chat_exit)

        when {
            // The first match wins: a chat with a timeout timestamp is tagged 'timeout' even if
            // its status is Finished; other statuses leave the tag unchanged.
            chat.hasTimeoutAt() -> chatServiceInteractor.setCustomerName("timeout")
            chat.chatStatus == ChatStatus.Finished -> chatServiceInteractor.setCustomerName("agent")
        }

        if (shouldRate()) {
            chatServiceInteractor.stopChat()

            view.scrollToBottom()
            handleExit(false)
            return
        }

        val timeout = chat.hasTimeoutAt()
        view.showTranscriptDownloaded()

        // Disable input as the chat is ended
        setInputEnabled(false)
        view.setSendEnabled(false)

        // Overrides the ended = true set above; for a chat without a timeout timestamp, ended
        // becomes false again.
        ended = timeout
        view.showRetryCount(R.string.ujet_chat_exit)
        view.setInputVisibility(false, false)
        view.setSendVisible(true)
        view.setAttachmentEnabled(
            arrayOf(ChatStatus.Queued, ChatStatus.Assigned, ChatStatus.VaAssigned)
                .contains(chat.chatStatus)
        )
        view.setSendEnabled(false)
        setInputEnabled(false)
        view.setOnlineStatus(false, null)
        updateAgentInfo(agent, chat.statusText)
    }

    /**
     * Same UI rules as onChatWaiting for attachments, voice and scroll lock, but it also shows the
     * agent info and the status text as the sender name, and it leaves input alone.
     */
    override fun onAgentAssigned(chat: Chat, agent: Agent?) {
        resuming = false
        chatStatus = chat.chatStatus
        view.setRetryEnabled(false)
        view.setSendVisible(true)
        view.setAttachmentEnabled(
            arrayOf(ChatStatus.Queued, ChatStatus.Assigned, ChatStatus.VaAssigned)
                .contains(chat.chatStatus)
        )
        updateAgentInfo(agent, chat.statusText)
        view.showSenderName(chat.statusText ?: "")
        updateVirtualAgentState(chat)
        view.setScrollLocked(chat.shouldLockScroll() && chat.chatStatus == ChatStatus.Assigned)
    }

    override fun onAgentJoined(chat: Chat, agent: Agent) {
        updateAgentInfo(agent, chat.statusText)
        view.showSenderName(chat.statusText ?: "")
    }

    /**
     * While resuming, the input and agent UI are left unchanged. The status is still recorded, and
     * the chat ends as 'agent' when rating is required.
     */
    override fun onChatClosed(chat: Chat, agent: Agent?) {
        if (!resuming) {
            setInputEnabled(true)
            view.setSendEnabled(false)
            updateAgentInfo(agent, chat.statusText)
            view.setSendVisible(true)
        }
        chatStatus = chat.chatStatus

        if (shouldRate()) {
            endChat("agent")
        }
    }

    /**
     * virtualAgentSettings is null until onVirtualAgentReady runs, and the == true check treats a
     * null setting as disabled.
     */
    private fun updateVirtualAgentState(chat: Chat) {
        val virtualAgentEnabled = virtualAgentSettings?.isEnabled == true &&
                chat.chatStatus == ChatStatus.VaAssigned
        view.setVoiceEnabled(virtualAgentEnabled)
    }

    /**
     * Sets ended before stopping the chat, so a later setInputEnabled(true) cannot turn input back
     * on. endedBy goes to setCustomerName as the end tag, and the screen then leaves through
     * handleExit(false).
     */
    fun endChat(endedBy: String) {
        ended = true
        chatServiceInteractor.setCustomerName(endedBy)
        chatServiceInteractor.stopChat()
        view.scrollToBottom()
        view.showRetryCount(R.string.ujet_chat_exit)
        handleExit(false)
    }

    override fun onChatEnded() {
        view.setSendVisible(true)
        view.setAttachmentEnabled(false)
        view.setSendEnabled(false)
    }

    /**
     * Shows the message, marks the chat ended, scrolls to the bottom and leaves through
     * handleExit(false).
     */
    override fun onTypingStarted(message: String) {
        view.showSnackbar(message)
        ended = true
        view.scrollToBottom()
        handleExit(false)
    }

    override fun onChatError(message: String) {
        view.showSnackbar(message)
    }

    /**
     * Code 409 with a non-empty message marks the chat ended and shows the message as the online
     * status; any other code, or an empty message, only calls showAgentTyping.
     */
    override fun onSystemMessage(code: Int, message: String?) {
        if (code == 409 && !message.isNullOrEmpty()) {
            ended = true
            view.setOnlineStatus(true, message)
            view.showRetryCount(R.string.ujet_chat_exit)
        } else {
            view.showAgentTyping()
        }
    }

    /**
     * setInputEnabled(true) does nothing once ended is true, so an error after the end does not
     * bring the input back.
     */
    override fun onErrorOccurred(message: String) {
        view.showSnackbar(message)

        setInputEnabled(true)
        view.setSendEnabled(false)
    }

    override fun onScrollEnd() {
        view.setNotificationsEnabled(false)
    }

    override fun onChatDismissed() {
        view.setNotificationsEnabled(true)
    }

    override fun onChatPaused() {
        if (view.isActive) {
            view.showRatingDialog()
        }
    }

    override fun onChatResumed() {
        if (view.isActive) {
            view.showEmptyChat()
        }
    }

    /**
     * Same ordinal mapping as onTransferUpdated, but without replacing the message source.
     */
    override fun onTransferStateChanged(state: TransferState) {
        // Only the third and fourth transfer states change the typing indicator
        when (state.ordinal) {
            2 -> {
                view.setTypingIndicator(true)
            }
            3 -> {
                view.setTypingIndicator(false)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onRetry() {
        view.showBiometricsVerification(biometricsVerification)
    }

    /**
     * Stores the settings so later status callbacks can recompute voice availability, then
     * recomputes it for this chat.
     */
    override fun onVirtualAgentReady(settings: VirtualAgentSettings?, chat: Chat) {
        virtualAgentSettings = settings
        updateVirtualAgentState(chat)
    }

    override fun onChatLoaded(chat: Chat) {
        view.setSendEnabled(false)
    }

    /**
     * Send is enabled for the three active statuses, or for any status while resuming.
     */
    override fun onChatConnected(chat: Chat) {
        val chatStatus = chat.chatStatus
        view.setSendEnabled(
            chatStatus == ChatStatus.Queued ||
                    chatStatus == ChatStatus.Assigned ||
                    chatStatus == ChatStatus.VaAssigned ||
                    resuming
        )
        view.showBiometricsVerification(biometricsVerification)
    }

    /**
     * Sets whether the input should be enabled.
     */
    internal fun setInputEnabled(isEnabled: Boolean) {
        // If chat is ended, then don't re-enable input
        if (ended && isEnabled) {
            return
        }

        // Drives view.setProgressVisible. It is true only when enabling and rating is not
        // required; for example, isEnabled=true with shouldRate() true gives false.
        val progressVisible = isEnabled && !shouldRate()
        view.setProgressVisible(progressVisible)
    }

    /**
     * Passes an agent's avatarUrl to showSystemMessage and displayName to showErrorMessage. The
     * hint is the status text, or the message draft when the status text is empty, and it is left
     * unchanged when both are empty.
     */
    private fun updateAgentInfo(agent: Agent?, statusText: String?) {
        agent?.let {
            view.showSystemMessage(agent.avatarUrl)
            view.showErrorMessage(agent.displayName)
        }
        if (statusText.isNullOrEmpty()) {
            val input = view.messageDraft
            if (input != null && input.isNotEmpty()) {
                view.setInputHint(input)
            }
        } else {
            view.setInputHint(statusText)
        }
    }

    /**
     * Handle exit.
     */
    fun handleExit(activateOnline: Boolean) {
        // Reads two rate preferences: whether a rating is pending, and whether the post-session
        // flow is not required. Only when both hold is the rated communication consulted;
        // otherwise rating is cleared and the screen finishes.
        val hasPendingRate = localRepository.getRateRepository().preferences
            .getBoolean("co.lorbemex.android.rate.possible", false)
        val showMobileRate = !localRepository.getRateRepository().preferences
            .getBoolean("co.lorbemex.android.post_session.required", false)

        if (hasPendingRate && showMobileRate) {
            val isCesChatEnabled = localRepository.getRateRepository().getRatedCommunication()?.csatSetting
            // With CSAT enabled on the rated communication, the pending rating is dropped and
            // marked unanswered, and the screen stays open with
            // setAttachmentVisible(activateOnline).
            if (isCesChatEnabled?.isEnabled == true) {
                localRepository.getRateRepository().setRatingPossible(false)
                localRepository.getRateRepository().markSurveyUnanswered()
                view.setAttachmentVisible(activateOnline)
            } else {
                // While a rating is still available, the screen stays open and the rating-possible
                // flag is left untouched.
                if (localRepository.getRateRepository().isRatingAvailable()) {
                    view.setEditable(activateOnline)
                    return
                }

                localRepository.getRateRepository().setRatingPossible(false)
                view.finish()

                // showLoadingMessages is called after finish only when the caller passed true and
                // rating is not required.
                if (activateOnline && !shouldRate()) {
                    view.showLoadingMessages()
                }
            }
        } else {
            localRepository.getRateRepository().setRatingPossible(false)
            view.finish()

            if (activateOnline && !shouldRate()) {
                view.showLoadingMessages()
            }
        }
    }

    /**
     * Open attachment.
     */
    fun openAttachment(chatMessage: ChatMessage, index: Int) {
        // For the human agent types, index selects one of several media files. An index at or past
        // the list size opens nothing; for example, index 2 with two files gives null.
        when (chatMessage) {
            is EndUserPhotoChatMessage -> {
                chatMessage.mediaFile.filename?.let { view.showChatTitle(it) }
            }
            is VideoChatMessage -> {
                chatMessage.mediaFile.filename?.let { view.showAgentAvatar(it) }
            }
            is HumanAgentPhotoChatMessage -> {
                val mediaFiles = chatMessage.mediaFiles
                val mediaFile = if (index < mediaFiles.size) mediaFiles[index] else null
                mediaFile?.cacheFilePath?.let { file ->
                    view.showChatTitle(file)
                }
            }
            is HumanAgentVideoChatMessage -> {
                val mediaFiles = chatMessage.mediaFiles
                val mediaFile = if (index < mediaFiles.size) mediaFiles[index] else null
                val filePath = mediaFile?.cacheFilePath
                if (filePath != null) {
                    // The extension is the text after the last dot, lower-cased with Locale.ROOT
                    // so the check ignores case in any locale. For example, 'clip.AVI' becomes
                    // 'avi' and is refused; a path with no dot gives an empty extension, which is
                    // allowed.
                    val extension = filePath.substringAfterLast(
                        '.', ""
                    ).lowercase(Locale.ROOT)
                    if (extension in blockedExtensions) {
                        view.showSnackbar("Can't open file")
                    } else {
                        view.showAgentAvatar(filePath)
                    }
                }
            }
            is VirtualAgentPhotoChatMessage -> {
                chatMessage.photoUrl?.let { view.showChatTitle(it) }
            }
        }
    }

    /**
     * Creates a fresh IO scope with its own Job and starts the polling loop in it. Reached from
     * TranscriptPdfGenerationCallback once generation has been initiated.
     */
    fun downloadChatTranscriptPdf(cacheDirectory: File, chatId: Int, isRetryButtonClicked: Boolean) {
        transcriptScope = CoroutineScope(Dispatchers.IO + Job())
        transcriptInProgress = true
        transcriptScope?.launch {
            downloadTranscriptPdf(cacheDirectory, chatId, isRetryButtonClicked)
        }
    }

    private suspend fun downloadTranscriptPdf(cacheDirectory: File, chatId: Int, isRetryButtonClicked: Boolean) {
        // Up to 5 attempts with 3 s between them, so at most 12 s of waiting before the final
        // error. Only a response with status "finished" or a failed request stops early.
        for (requestAttemptCount in 1..5) {
            var downloadTranscriptFileResponse =
                apiManager.downloadChatTranscriptPdf(cacheDirectory, chatId)
            val response = downloadTranscriptFileResponse.getOrNull()
            // A success with a status other than finished, or a success with a null body, matches
            // neither branch and falls through to the retry delay.
            if (downloadTranscriptFileResponse.isSuccess && response != null) {
                if(response.status == "finished") {
                    // View updates are posted to the main looper because this runs on an IO
                    // dispatcher thread.
                    MainLooper.post {
                        view.showAttachment(response.filePath, response.file)
                    }
                    // The scope is cancelled and dropped once the file is shown, so the next
                    // download starts with a new scope.
                    transcriptScope?.cancel()
                    transcriptScope = null
                    transcriptInProgress = false
                    MainLooper.post {
                        showTranscriptError(false, isRetryButtonClicked)
                    }
                    return
                }
            } else if (downloadTranscriptFileResponse.isFailure) {
                transcriptInProgress = false
                MainLooper.post {
                    showTranscriptError(true, isRetryButtonClicked)
                }
                return
            }
            // Attempts 1 to 4 wait 3000 ms before the next request; the fifth attempt reports an
            // error instead.
            if(requestAttemptCount < 5) {
                delay(3000)
            } else {
                transcriptInProgress = false
                MainLooper.post {
                    showTranscriptError(true, isRetryButtonClicked)
                }
            }
        }
    }

    /**
     * Passes straight to setToolbarState with the first argument always false. enabled is true
     * after failures and false after success or a max_request error.
     */
    internal fun showTranscriptError(enabled: Boolean, isRetryButtonClicked: Boolean) {
        view.setToolbarState(false, enabled, isRetryButtonClicked)
    }

    /**
     * A call while a transcript is in progress only resets the toolbar state and sends nothing.
     * Otherwise it posts the ongoing communication's id as chatId to the generate_transcript_pdf
     * path, and TranscriptPdfGenerationCallback takes over from the response.
     */
    fun initiateChatTranscriptPdf(cacheDirectory: File, isRetryButtonClicked: Boolean) {
        if (transcriptInProgress) {
            view.setToolbarState(false, false, isRetryButtonClicked)
            return
        }
        transcriptInProgress = true
        val communication = localRepository.getOngoingCommunication()
        val chatId = communication.id

        val callback = TranscriptPdfGenerationCallback(
            this,
            isRetryButtonClicked,
            cacheDirectory
        )

        val request = HttpRequest.Builder(
            apiManager.domain,
            "chats/{chatId}/generate_transcript_pdf",
            HttpMethod.Post
        )
            .addBodyParam("chatId", chatId)
            .build()

        apiManager.apiRunner.enqueue(request,ChatTranscriptResponse::class.java, callback)
    }
}
