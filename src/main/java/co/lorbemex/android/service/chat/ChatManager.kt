/*
 * Keeps the one active chat and drives its lifecycle against the REST API: creating it from a menu
 * through a signed custom-data step, polling it, fetching virtual agent settings, finishing it and
 * handling post-session transfer. State lives in the instance (the chat, the polling flags and the
 * pending menu id), and changes are reported through ChatStatusListener. Polling is a
 * self-rescheduling loop. schedulePolling posts fetchChat on the main looper, and each fetch
 * response or failure clears pollingScheduled and calls schedulePolling again while canPoll holds.
 * Server copies of the chat enter only through updateChat, which drops any chat whose id differs
 * from the current one.
 */
package co.lorbemex.android.service.chat

import android.content.Context
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.menu.usecase.GetMenus
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.util.ApiRequestUtil
import co.lorbemex.android.common.util.GetCompanyForceUpdatedCallback
import co.lorbemex.android.common.util.PreferredChannelUtil
import co.lorbemex.android.common.util.SaveSelectedMenuCallback
import co.lorbemex.android.commons.domain.chat.message.TaskVaChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import co.lorbemex.android.data.constant.ChatStatus
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.data.constant.PostSessionTransferStatus
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.Escalation
import co.lorbemex.android.data.model.VirtualAgentSettings
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.service.common.RequestSignedCustomDataCallback
import co.lorbemex.android.smartaction.manager.SmartActionManager

internal class ChatManager(
    val apiManager: ApiManager,
    val chatFactory: ChatFactory
) {

    companion object {

        /**
         * Picks the first registered ChatTransportFactory whose transportType equals the chat's
         * providerType. It returns null when none matches or none is registered.
         */
        @JvmStatic
        fun findTransportFactory(
            chat: Chat
        ) : ChatTransportFactory? {
            return EntryPointFactory.provideEntryPoints(ChatTransportFactory::class.java).firstOrNull {
                it.transportType == chat.providerType
            }
        }

        /**
         * Replaces the held chat only when one is held and the incoming chat has the same id, then
         * notifies the listener. A response for a different chat id is ignored, so it cannot
         * overwrite the current chat.
         */
        @JvmStatic
        fun updateChat(
            manager: ChatManager,
            chat: Chat
        ) {
            val currentChat = manager.chat ?: return
            if (currentChat.id == chat.id) {
                manager.chat = chat
                manager.statusListener?.onChatUpdated(chat)
            }
        }

        /**
         * One polling step. It stops and clears the scheduled flag if polling is no longer
         * allowed. Otherwise it GETs the chat, and on either outcome it clears pollingScheduled
         * before calling schedulePolling, so the next step can be posted.
         */
        @JvmStatic
        private fun fetchChat(
            manager: ChatManager
        ) {
            // Clearing the flag here lets a later schedulePolling call start the loop again after
            // polling was disabled or suspended.
            if (!manager.canPoll()) {
                manager.pollingScheduled = false
                return
            }

            val chat = manager.chat ?: return
            val chatId = chat.id

            val handler = object : ApiCallback<Chat> {
                override fun onFailure(request: HttpRequest, throwable: Throwable) {
                    manager.pollingScheduled = false
                    if (manager.canPoll()) {
                        manager.schedulePolling()
                    }
                }

                override fun onResponse(
                    request: HttpRequest,
                    response: ApiResponse<Chat>
                ) {
                    // The flag must drop before schedulePolling runs, or its guard would treat
                    // this finished step as still pending and stop the loop. Only a 200 with a
                    // parsed body updates the chat; other statuses still reschedule.
                    manager.pollingScheduled = false
                    if (manager.canPoll()) {
                        val newChat = response.parsedBody
                        if (response.statusCode == 200 && newChat != null) {
                            updateChat(manager, newChat)
                        }
                        manager.schedulePolling()
                    }
                }
            }

            val request = HttpRequest
                .Builder(manager.apiManager.domain, "chats/{chatId}", HttpMethod.Get)
                .addBodyParam("chatId", chatId)
                .build()
            manager.apiManager.apiRunner.enqueue(request, Chat::class.java, handler)
        }
    }

    /**
     * Polling runs only while this is true and pollingSuspended is false (see canPoll). The
     * chat-ending paths in this class set it to false.
     */
    var pollingEnabled = false
    var pollingSuspended = false

    /**
     * True from the moment a fetch is posted until its response or failure arrives, so repeated
     * schedulePolling calls leave at most one pending fetch.
     */
    private var pollingScheduled = false
    var statusListener: ChatStatusListener? = null
    /**
     * Menu id of a chat creation in flight, or 0 when none is in flight. It blocks a second
     * createChat for the same menu id and is reset on success, error or abort.
     */
    private var pendingMenuId = 0
    /**
     * Records whether the one 5-second poll for the VaAssigned status has been used. It is reset
     * whenever the chat is back in Queued or missing.
     */
    private var vaAssigned = false
    private var postSessionTransferPending = false

    /**
     * Set by createChat on success and replaced only through updateChat. It is cleared when
     * finishing the chat fails.
     */
    var chat: Chat? = null
        private set

    /**
     * One-off fetch outside the polling loop. It does not touch pollingScheduled and only logs
     * failures, so nothing is rescheduled from here.
     */
    fun refresh() {
        val chat = chat ?: return
        val chatId = chat.id
        val handler = object : ApiCallback<Chat> {
            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "Failed to refresh chat %d", chatId)
            }

            override fun onResponse(
                request: HttpRequest,
                response: ApiResponse<Chat>
            ) {
                val newChat = response.parsedBody
                if (response.statusCode == 200 && newChat != null) {
                    updateChat(this@ChatManager, newChat)
                } else {
                    Logger.warning("Failed to refresh chat %d", chatId)
                }
            }
        }
        val request = HttpRequest
            .Builder(apiManager.domain, "chats/{chatId}", HttpMethod.Get)
            .addBodyParam("chatId", chatId)
            .build()
        apiManager.apiRunner.enqueue(request, Chat::class.java, handler)
    }

    fun schedulePolling() {
        if (!canPoll() || pollingScheduled) {
            return
        }
        // fetchChat reads the manager's state when the runnable fires, not the chat seen at this
        // moment.
        val r = Runnable { fetchChat(this) }
        val currentChat = this.chat
        // Traced delays: a Queued chat gives 5000 ms. The first schedule in VaAssigned also gives
        // 5000 ms and sets vaAssigned, so the next schedule in VaAssigned falls to the last
        // branch. There, a push token gives 30000 ms; without one, a null channelId gives 2000 ms
        // and a set one gives 30000 ms.
        val delayMs: Long
        // Queued or missing chat: poll again in 5 seconds.
        if (currentChat == null || currentChat.chatStatus == ChatStatus.Queued) {
            delayMs = 5000L
            vaAssigned = false
        } else if (!vaAssigned && currentChat.chatStatus == ChatStatus.VaAssigned) {
            delayMs = 5000L
            vaAssigned = true
        } else {
            // With a push token, use the long interval. Without one, poll faster until the chat has a channel id.
            val hasPush = UjetInternal.getUjetRequestListener().onRequestPushToken() != null
            delayMs = when {
                hasPush -> 30000L
                currentChat.channelId == null -> 2000L
                else -> 30000L
            }
        }
        co.lorbemex.android.commons.util.MainLooper.postDelayed(r, delayMs)
        // Set after posting, so the guard above rejects further calls until fetchChat's callback
        // clears it.
        pollingScheduled = true
    }

    /**
     * The guards run in order. A chat that is already held only logs. A menu id of 0 or less
     * reports failure with code 0. A repeat of the pending menu id logs an error. A different menu
     * id while one is pending is not blocked.
     */
    fun createChat(
        menuId: Int
    ) {
        val chat = this.chat
        if (chat != null) {
            Logger.warning("Already chat %d is in progress", chat.id)
            return
        } else if (menuId <= 0) {
            statusListener?.onChatCreationFailed("No menu id to create a chat", 0, null)
            return
        } else if (pendingMenuId == menuId) {
            Logger.error("Already creating a chat with menu %d", pendingMenuId)
            return
        }

        // The menu is marked before any async work, so a second call for the same menu returns at
        // the guard above.
        pendingMenuId = menuId
        val transportFactories = EntryPointFactory.provideEntryPoints(ChatTransportFactory::class.java)
        // Receives the final outcome of creation. On success it stores the chat before notifying,
        // then starts polling, which only posts if pollingEnabled is already true. It then asks
        // for virtual agent settings in the chat's language.
        val signedDataCallback = object : ChatFactory.Callback {
            override fun onSuccess(
                chat: Chat
            ) {
                pendingMenuId = 0
                this@ChatManager.chat = chat
                statusListener?.onChatCreated(chat)
                schedulePolling()
                getVirtualAgentSettings(menuId, chat.language)
            }

            override fun onError(
                code: Int,
                message: String?
            ) {
                pendingMenuId = 0
                statusListener?.onChatCreationFailed("Failed to create a chat", code, message)
            }

            override fun onStatus(code: Int) {
                statusListener?.onChatCreationProgress(code)
            }
        }
        // With no registered transport, creation is aborted at once and the pending mark is
        // cleared.
        if (transportFactories.isEmpty()) {
            Logger.warning("No chat transports available")
            pendingMenuId = 0
            statusListener?.onChatCreationAborted()
        } else {
            // Creation goes on only through the custom data delegate. A timeout is armed with the
            // create callback, then the request listener is asked to sign an empty CustomData
            // payload, with RequestSignedCustomDataCallback holding both the delegate and that
            // same create callback.
            val customDataDelegate = chatFactory.customDataDelegate
            if (customDataDelegate != null) {
                val chatFactoryCreateCallback =
                    ChatFactoryCreateCallback(
                        chatFactory,
                        menuId,
                        signedDataCallback
                    )
                customDataDelegate.scheduleTimeout(chatFactoryCreateCallback)
                UjetInternal.getUjetRequestListener().onSignPayloadRequest(
                    HashMap(),
                    UjetPayloadType.CustomData,
                    RequestSignedCustomDataCallback(customDataDelegate, chatFactoryCreateCallback)
                )
            }
        }
        Logger.info("Creating chat with menu %d", menuId)
    }

    /**
     * The listener gets parsedBody even when it is null, so null means the settings could not be
     * read. A transport failure only logs and does not call the listener. The query carries the
     * language and the fixed channel value "chat".
     */
    fun getVirtualAgentSettings(
        menuId: Int,
        language: String?
    ) {
        val handler = object : ApiCallback<VirtualAgentSettings> {
            override fun onFailure(
                request: HttpRequest,
                throwable: Throwable
            ) {
                Logger.warningWithThrowable(
                    throwable,
                    "Failed to get virtual agent settings for menu %d and language \"%s\"",
                    menuId,
                    language
                )
            }

            override fun onResponse(
                request: HttpRequest,
                response: ApiResponse<VirtualAgentSettings>
            ) {
                if (response.parsedBody == null) {
                    Logger.warning(
                        "Failed to get virtual agent settings for menu %d and language \"%s\": %s",
                        menuId,
                        language,
                        response.rawBody
                    )
                }
                statusListener?.onVirtualAgentSettings(response.parsedBody)
            }
        }
        val request = HttpRequest.Builder(
            apiManager.domain,
            "menus/{menuId}/virtual_agent_settings",
            HttpMethod.Get
        )
            .addBodyParam("menuId", menuId)
            .addQueryParam("lang", language)
            .addQueryParam("channel", "chat")
            .build()
        apiManager.apiRunner.enqueue(request, VirtualAgentSettings::class.java, handler)
    }

    /**
     * Starts a forced company refresh asynchronously, with the company filled in by its callback,
     * then fetches the forced root menus. The first root menu is saved as the selected menu, and
     * its enabled channels decide a preferred channel. With a preferred channel, either
     * pre-session Smart Actions are set up and onMenuReady fires, or a chat is created at once.
     * Without one, onNoChannelAvailable fires. A failed menu fetch calls onError, and an empty
     * menu list notifies nothing.
     */
    fun requestCompanyAndMenus(
        context: Context
    ) {
        var company: Company? = null
        ApiRequestUtil.useCaseHandler.executeAsync(
            GetCompany(Injection.provideCompanyRepository(context)),
            GetCompany.RequestValues(true),
            GetCompanyForceUpdatedCallback({ companyResponse: GetCompany.ResponseValue ->
                company = companyResponse.company
            }, {})
        )

        ApiRequestUtil.getForceUpdatedRootMenus(context, { response: GetMenus.ResponseValue ->
            // The service starts this way only for a direct access point, whose root holds the
            // menu to use.
            if (response.menusAvailable) {
                val menu = response.menus[0]
                val preferredChannel =
                    PreferredChannelUtil.getPreferredChannel(
                        menu.channels.resolveEnabledChannels(company),
                        Injection.provideUjetContext(context).preferredChannel
                    )

                val menuId = menu.id

                ApiRequestUtil.useCaseHandler.executeBlocking(
                    SaveSelectedMenu(Injection.provideMenuRepository(context)),
                    SaveSelectedMenu.RequestValues(menuId, Injection.provideUjetContext(context).userEmail),
                    SaveSelectedMenuCallback(context)
                )

                if (preferredChannel != null) {
                    // Check Smart Action settings and perform Smart Actions if necessary.
                    val contactAccessSettings = menu.sdkMenuSetting.preSessionSmartActionSetting
                    // On this branch, Smart Actions are configured and the communication type is
                    // set to Chat before onMenuReady, and no chat is created here.
                    if (contactAccessSettings != null
                        && contactAccessSettings.shouldShowPsa(menu, preferredChannel)
                    ) {
                        SmartActionManager.applyPreSessionSettings(contactAccessSettings)
                        SmartActionManager.updateEnabledSmartActions(contactAccessSettings)
                        SmartActionManager.smartActionFlag = contactAccessSettings.isSkipEnabled
                        SmartActionManager.communicationType = CommunicationType.Chat
                        statusListener?.onMenuReady(menuId)
                    } else {
                        createChat(menuId)
                    }
                } else {
                    statusListener?.onNoChannelAvailable()
                }
            }
        }, { statusListener?.onError() })
    }

    fun setPostSessionTransferPending(
        pending: Boolean
    ) {
        this.postSessionTransferPending = pending
    }

    fun updatePostSessionTransferStatus(
        status: PostSessionTransferStatus,
        closeOnFailure: Boolean
    ) {
        val chat = this.chat ?: return
        val chatId = chat.id
        if (status == PostSessionTransferStatus.InProgress) {
            // A null result tells the listener that the transfer was requested but has no outcome
            // yet. A false result, sent further below, means the status update failed.
            this.statusListener?.onPostSessionTransferResult(null)
        }

        // If the server's returned chat already shows the requested status, nothing more is done.
        // A differing status leads to finishing the chat.
        apiManager.updateChat(chatId, null, status.wireValue, object : TaskCallback<Chat> {
            override fun onTaskSuccess(newChat: Chat) {
                if (newChat.postSessionTransferStatus == status.wireValue) {
                    return
                }

                // Re-reads the current chat id, so finishing stops if the chat was cleared while
                // the first request was running.
                val chatId = this@ChatManager.chat?.id ?: return

                // On success the finished chat is applied and polling stops. On failure polling
                // stops, the current chat is reported as ended and then cleared. The method
                // returns early without notifying if no chat is held by then.
                apiManager.updateChat(chatId, "finished", null, object : TaskCallback<Chat> {
                    override fun onTaskSuccess(requestedChat: Chat) {
                        updateChat(this@ChatManager, requestedChat)
                        pollingEnabled = false
                    }

                    override fun onTaskFailure() {
                        Logger.warning("Failed to finish the chat %d", chatId)
                        pollingEnabled = false
                        statusListener?.onChatEnded(this@ChatManager.chat ?: return)
                        this@ChatManager.chat = null
                    }
                })
            }

            override fun onTaskFailure() {
                Logger.warning(
                    "Failed to update post session transfer status for the chat %d",
                    chatId
                )
                // Only an InProgress request with closeOnFailure false finishes the chat on
                // failure. Every other failed request reports false to the listener and leaves the
                // chat as it is.
                if (status == PostSessionTransferStatus.InProgress && !closeOnFailure) {
                    // Finish the chat if the post session transfer could not be started.
                    val chatId = this@ChatManager.chat?.id ?: return

                    apiManager.updateChat(chatId, "finished", null, object : TaskCallback<Chat> {
                        override fun onTaskSuccess(newChat: Chat) {
                            updateChat(this@ChatManager, newChat)
                            pollingEnabled = false
                        }

                        override fun onTaskFailure() {
                            Logger.warning("Failed to finish the chat %d", chatId)
                            pollingEnabled = false
                            statusListener?.onChatEnded(this@ChatManager.chat ?: return)
                            this@ChatManager.chat = null
                        }
                    })
                } else {
                    statusListener?.onPostSessionTransferResult(false)
                }
            }
        })
    }

    /**
     * True while a task virtual agent takes the end user's messages: they go to it first, and only
     * what it accepts goes over the transport.
     */
    var isTaskVaEnabled = false

    /**
     * Asks the server to finish the chat. A chat that cannot go on (unrecoverable) is ended here
     * even when the request fails.
     */
    fun sendChatEndRequest(chatId: Int, unrecoverable: Boolean) {
        apiManager.updateChat(chatId, ChatStatus.Finished.wireName, null, object : TaskCallback<Chat> {
            override fun onTaskSuccess(newChat: Chat) {
                updateChat(this@ChatManager, newChat)
                pollingEnabled = false
            }

            override fun onTaskFailure() {
                Logger.warning("Failed to end the chat %d", chatId)
                // For a recoverable chat, a failed request only logs the warning; the chat and
                // polling state are kept.
                if (unrecoverable) {
                    pollingEnabled = false
                    statusListener?.onChatEnded(this@ChatManager.chat ?: return)
                    this@ChatManager.chat = null
                }
            }
        })
    }

    /** Sends the end user's message to the task virtual agent; onSuccess gets the server's message id. */
    fun sendMessageToTaskVa(message: SendableChatMessage, onSuccess: (serverMessageId: Int) -> Unit, onFailure: () -> Unit) {
        // With no current chat, onFailure is called right away and no request is sent.
        val chatId = chat?.id ?: return onFailure()
        val requestBuilder = HttpRequest.Builder(apiManager.domain, "chats/{chatId}/task_va_messages", HttpMethod.Post)
            .addBodyParam("chatId", chatId)
        // The message is serialized as the JSON body. The response is read as a TaskVaChatMessage,
        // and its id reaches onSuccess.
        requestBuilder.body = apiManager.serializer.serialize(message)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        apiManager.apiRunner.enqueue(requestBuilder.build(), TaskVaChatMessage::class.java, SendMessageToTaskVaCallback(onSuccess, onFailure))
    }

    /** Asks for a human agent to take over the chat. */
    fun escalate() {
        // Without a current chat nothing is sent. The callback only logs failures, so the listener
        // hears nothing either way.
        val chat = chat ?: return
        val request = HttpRequest.Builder(apiManager.domain, "chats/{chatId}/escalations", HttpMethod.Post)
            .addBodyParam("chatId", chat.id)
            .build()
        apiManager.apiRunner.enqueue(request, Escalation::class.java, EscalateChatCallback(chat))
    }

    /**
     * All three conditions must hold: a chat exists, and polling is enabled and not suspended.
     * fetchChat checks this both before the request and in its callbacks, so disabling polling
     * during a request stops the loop.
     */
    fun canPoll(): Boolean {
        return chat != null && pollingEnabled && !pollingSuspended
    }

    /**
     * Events reported by ChatManager. In onPostSessionTransferResult, null means a transfer was
     * just requested and false means the status update failed. onChatCreationFailed gets code 0
     * when no usable menu id was given.
     */
    interface ChatStatusListener {

        fun onChatCreated(
            chat: Chat
        )

        fun onChatUpdated(
            chat: Chat
        )

        fun onChatEnded(
            chat: Chat
        )

        fun onVirtualAgentSettings(
            settings: VirtualAgentSettings?
        )

        fun onPostSessionTransferResult(
            resultMessage: Boolean?
        )

        fun onError()

        fun onListReceived(
            menuList: List<*>?
        )

        fun onChatCreationProgress(
            code: Int
        )

        fun onNoChannelAvailable()

        fun onChatCreationAborted()

        fun onChatCreationFailed(
            reason: String,
            code: Int,
            message: String?
        )

        fun onChatResumeFailed()

        fun onMenuReady(
            id: Int
        )
    }
}
