/*
 * Loads a chat's past messages from the server one page at a time and turns them into chat
 * messages for ChatMessageManager. requestChatHistory enqueues a GET, and
 * RequestChatHistoryCallback moves the page offset and calls applyHistory when it gets a 200 with
 * a parsed body. applyHistory walks each chat's entries, adds day dividers and photo or video
 * notices, and parses entry bodies through ChatMessageParser. It numbers every item from the
 * shared ChatLocalIdGenerator counter. A request with nextPage false goes back to page 1 and
 * restarts the counter, while nextPage true continues from the stored offset. After a reset, the
 * pending lastMessage gets a fresh id above the history and goes to the listener.
 */
package co.lorbemex.android.service.chat

import android.content.Context
import android.text.format.DateFormat
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.commons.domain.chat.message.ChatMessageStatus
import co.lorbemex.android.commons.domain.chat.message.DividerMarkerChatMessage
import co.lorbemex.android.commons.domain.chat.message.FormCompleteEventData
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.NotificationMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.WebFormChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.chat.ChatMessageParser
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.ChatHistory
import co.lorbemex.android.data.repository.ChatLocalIdGenerator
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * With a null messageParser no entry yields a parsed message. With a null chatMessageManager the
 * built list is not delivered and no divider already shown can be bumped.
 */
internal class ChatHistoryManager(
    private val context: Context,
    private val apiManager: ApiManager,
    private val chatMessageManager: ChatMessageManager?,
    private val localIdGenerator: ChatLocalIdGenerator,
    private val messageParser: ChatMessageParser?
) {
    /**
     * Label of the most recent divider made, compared with each new first-entry label so that
     * consecutive chats on one day share a divider. It is kept across pages.
     */
    private var lastDividerLabel: String? = null
    /**
     * localId of that divider. applyHistory re-ids it, first inside the page being built and then
     * among the messages ChatMessageManager already holds.
     */
    private var dividerLocalId: Int? = null
    /**
     * Set once a divider labeled today is created. While true, a reset does not add the extra
     * today divider.
     */
    private var hasToday = false
    /**
     * Set true by RequestChatHistoryCallback in both onResponse and onFailure. Nothing in this
     * class sets it back to false.
     */
    internal var historyFailed = false
    /**
     * 1-based page number sent as the page query param. It is reset to 1 for a first-page request
     * and advanced by the callback.
     */
    private var pageOffset = 1

    var listener: ChatHistoryListener? = null
    /**
     * Message held aside during a reset. After the history is applied it takes the next counter id
     * so it orders after the history, and it is passed to the listener.
     */
    var lastMessage: ChatMessage? = null

    /**
     * True only when status, trimmed and lowercased with the root locale, equals success. For
     * example " Success " passes, while null data or a null status fails.
     */
    private fun isSuccessfulForm(data: FormCompleteEventData?): Boolean {
        return data?.status?.trim()?.lowercase(Locale.ROOT) == "success"
    }

    /**
     * Builds one page of history into a list and hands it to ChatMessageManager. Ids come from a
     * local copy of the counter that is written back at the end. With reset the counter is set to
     * 0 and incremented to 1, and the next increment gives 2, so the first id after a reset is 2.
     */
    private fun applyHistory(history: ChatHistory, reset: Boolean) {
        if (reset) {
            localIdGenerator.counter.set(0)
            localIdGenerator.counter.incrementAndGet()
        }
        var localId = localIdGenerator.counter.incrementAndGet()
        val listToAdd = ArrayList<ChatMessage>()

        // Holds the earliest entry time in this page, because it takes newDate whenever newDate is
        // smaller. It sets the divider timestamps below.
        var maxDate: Date? = null

        // Chats without a commId are skipped entirely.
        history.chats?.filterNot { it.commId == null }?.forEach { chat ->

            val smartActionIds = chat.entries?.filter {
                it.body?.type == "form_complete" && isSuccessfulForm(it.body?.data)
            }?.map {
                it.body?.data?.smartActionId
            }

            chat.entries.orEmpty().forEachIndexed { index, entry ->
                var timestamp: Date? = null
                try {
                    // Entry timestamps are seconds, multiplied by 1000 for milliseconds. A missing
                    // timestamp becomes 0, the epoch, so the entry is still kept.
                    timestamp = Date((entry.timestamp ?: 0L) * 1000)
                } catch (e: Exception) {
                    // Entry is skipped when its timestamp cannot be converted
                }

                timestamp?.also { newDate ->
                    if (maxDate == null || newDate < maxDate!!) {
                        maxDate = newDate
                    }
                    val content = entry.body?.content
                    // Only the first entry of each chat can open a divider, and only when it has
                    // content.
                    if (index == 0 && content != null) {
                        // If this is the first chat of the session then insert a divider with date
                        val daysDiff = TimeUtil.daysBetween(newDate, Date())
                        // A daysBetween of 0 gives the today string and 1 gives yesterday.
                        // Anything else becomes a localized month and day, with the year added
                        // when the entry falls in an earlier calendar year than now.
                        val label: String = when (daysDiff) {
                            0 -> {
                                hasToday = true
                                context.getString(R.string.ujet_time_today)
                            }

                            1 -> context.getString(R.string.ujet_time_yesterday)
                            else -> {
                                val now = Date()
                                val calendar = Calendar.getInstance()
                                calendar.time = newDate
                                val oldYear = calendar.get(Calendar.YEAR)
                                calendar.time = now
                                val currentYear = calendar.get(Calendar.YEAR)

                                val format = if (oldYear < currentYear) {
                                    "MMMM dd, yyyy"
                                } else {
                                    "MMMM dd"
                                }
                                val locale = LocaleUtil.getCurrentLocale(context)
                                // getBestDateTimePattern treats format as a skeleton and returns
                                // the field order and punctuation that the locale uses.
                                val bestPattern = DateFormat.getBestDateTimePattern(locale, format)
                                SimpleDateFormat(bestPattern, locale).format(newDate)
                            }
                        }
                        // When the label repeats, the divider is looked up only in this page's
                        // list and given the next id and the earliest timestamp so far. A divider
                        // from an earlier page is not found here, and nothing changes.
                        if (lastDividerLabel == label) {
                            // Label of divider is the same, just update the existing divider
                            val lastDivider = listToAdd.find { it.localId == dividerLocalId }
                            lastDivider?.apply {
                                lastDivider.localId = ++localId
                                dividerLocalId = localId
                                lastDivider.timestamp = maxDate
                            }
                        } else {
                            // Label is different, insert a new divider
                            val chatMessageSid = (++localId).toString()
                            val item = DividerMarkerChatMessage(
                                localId,
                                chatMessageSid,
                                newDate,
                                label,
                                localId.toLong()
                            )
                            listToAdd += item
                            dividerLocalId = item.localId

                            lastDividerLabel = label
                        }
                    }
                    // Each entry takes one new id after any divider made above. For example, a
                    // divider at 3 leaves the entry at 4.
                    localId++
                    val messageSender = entry.role
                    messageSender?.also { sender ->
                        val sid = if (sender == "end_user") sender else localId.toString()

                        // Insert a notification for a photo or video sent by the end user
                        if (sender == "end_user") {
                            // The notice uses the same id that is passed to the parser for this
                            // entry, and it sits in the list just before the parsed parts.
                            val item = when (entry.body?.type) {
                                "photo" -> NotificationMessage(
                                    localId,
                                    localId.toString(),
                                    newDate,
                                    context.getString(R.string.ujet_chat_notification_end_user_sent_photo),
                                    localId.toString(),
                                    localId.toLong()
                                )
                                "video" -> NotificationMessage(
                                    localId,
                                    localId.toString(),
                                    newDate,
                                    context.getString(R.string.ujet_chat_notification_end_user_sent_video),
                                    localId.toString(),
                                    localId.toLong()
                                )
                                else -> null
                            }
                            item?.also {
                                it.messageStatus = ChatMessageStatus.Sent
                                listToAdd += item
                            }
                        }

                        // Parse and add message to list
                        val messages: List<ChatMessage?>? = entry.body?.let { entryContent ->
                            messageParser?.let { parser ->
                                parser.parsingHistory = true
                                // parsingHistory is set true just before the parse and is not
                                // cleared in this class. The entry id serves as both the local id
                                // text and the message index.
                                parser.parse(
                                    localId.toString(),
                                    entryContent,
                                    messageSender,
                                    newDate,
                                    localId.toLong(),
                                    sid,
                                    entry.userData
                                )
                            }
                        }

                        // index still counts parts that are dropped below, so only the part at
                        // index 0 keeps the id the parser gave it.
                        messages?.filterNotNull()?.forEachIndexed { index, message ->
                            var ignoreMessage = false

                            // Agent text that is empty, or the literal string null, is dropped.
                            if (message is HumanAgentChatMessage) {
                                // Filter out HumanAgentChatMessage with no message
                                if (message.message.isNullOrEmpty() || message.message == "null") {
                                    ignoreMessage = true
                                }
                            } else if (message is VirtualAgentChatMessage) {
                                // Filter out VirtualAgentChatMessage with no message
                                if (message.message.isNullOrEmpty() || message.message == "null") {
                                    ignoreMessage = true
                                }
                            } else if (message is WebFormChatMessage) {
                                // Every web form from history is marked completed. The completed
                                // status text is set only when its smartActionId is among this
                                // chat's successful form_complete ids.
                                message.webForm.isCompleted = true
                                if (smartActionIds != null &&
                                    smartActionIds.contains(message.webForm.smartActionId)
                                ) {
                                    message.webForm.status = context.getString(R.string.ujet_chat_form_status_completed)
                                }
                            }

                            if (!ignoreMessage) {
                                // Each later part takes a fresh id. For example, entry id 4 with
                                // three kept parts gives 4, 5 and 6.
                                if (index > 0) {
                                    // For messages with more than 1 part, each part needs a unique localId
                                    message.localId = ++localId
                                }
                                message.messageStatus = ChatMessageStatus.Sent
                                listToAdd += message
                            }
                        }
                    }
                }
            }
        }

        val today = context.getString(R.string.ujet_time_today)
        // Runs only on reset, when something was built and no today divider exists yet. The time
        // falls back to now when lastMessage is null. A lastMessage at 10:00:30 gives a divider at
        // 10:00:00.
        if (reset && listToAdd.isNotEmpty() && !hasToday && lastDividerLabel != today) {
            // No divider for today yet, add one 30 seconds before the last message
            val chatMessageSid = (++localId).toString()
            val timestamp = lastMessage?.timestamp ?: Date()
            val calendar = Calendar.getInstance()
            calendar.time = timestamp
            calendar.add(Calendar.SECOND, -30)
            val item = DividerMarkerChatMessage(
                localId,
                chatMessageSid,
                calendar.time,
                today,
                localId.toLong()
            )
            listToAdd += item
            dividerLocalId = item.localId

            lastDividerLabel = today
        } else if (maxDate != null) {
            // 30 seconds before the first message
            val calendar = Calendar.getInstance()
            calendar.time = maxDate!!
            calendar.add(Calendar.SECOND, -30)
            val newTimestamp = calendar.time

            val newLocalId = localId + 1

            // Bump the divider
            var dividerUpdated = false
            // Local copy of the field so that the null check can smart-cast. The field itself is
            // written through this below.
            val dividerLocalId = dividerLocalId
            if (dividerLocalId != null) {
                val chatMessages = chatMessageManager?.chatMessages
                val lastDivider = chatMessages?.find { it.localId == dividerLocalId }
                if (lastDivider != null) {
                    lastDivider.localId = newLocalId
                    lastDivider.timestamp = newTimestamp
                    dividerUpdated = true
                }
            }
            // localId advances only when a divider was actually bumped, so no id is skipped
            // otherwise.
            if (dividerUpdated) {
                this.dividerLocalId = newLocalId
                localId = newLocalId
            }
        }

        // Writes the highest id used back to the shared counter so that ids handed out later
        // continue above the history.
        localIdGenerator.counter.set(localId)
        chatMessageManager?.addChatHistory(listToAdd)

        // Notify listener that the last message is ready to send after reset
        if (reset && lastMessage != null) {
            lastMessage?.also {
                val newLocalId = localIdGenerator.counter.incrementAndGet()
                it.localId = newLocalId
                it.sid = newLocalId.toString()
                it.messageIndex = newLocalId.toLong()
                it.assignSubIndex(newLocalId)
                listener?.onMessageReady(it)
            }
        }
    }

    /**
     * Asks for a page of the chat's history: the next (older) page when nextPage, else the first
     * page again, which replaces what is shown.
     */
    fun requestChatHistory(nextPage: Boolean) {
        // Without a stored chat id nothing is requested.
        val chatId = LocalRepository.getInstance(context, Configuration.getInstance()).chat?.id ?: return
        if (!nextPage) {
            pageOffset = 1
        }
        val request = HttpRequest.Builder(apiManager.domain, "chats/{chatId}/history", HttpMethod.Get)
            .addBodyParam("chatId", chatId)
            .addQueryParam("page", pageOffset)
            .addQueryParam("per_page", PAGE_SIZE)
            .build()
        // The callback gets reset = !nextPage. A first-page request therefore restarts the id
        // counter, and later pages append.
        apiManager.apiRunner.enqueue(request, ChatHistory::class.java, RequestChatHistoryCallback(this, PAGE_SIZE, !nextPage))
    }

    /**
     * Handles the response to one history request. reset decides whether applyHistory restarts the
     * numbering.
     */
    class RequestChatHistoryCallback(
        private val manager: ChatHistoryManager,
        private val pageSize: Int,
        private val reset: Boolean
    ) : ApiCallback<ChatHistory> {
        override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<ChatHistory>) {
            manager.historyFailed = true
            // The raw body is deserialized with Uson. A body that does not parse leaves
            // chatHistory null.
            val responseBody = response.rawBody
            val chatHistory = Uson.getInstance().deserialize(responseBody, ChatHistory::class.java)
            // A nextPage from the server wins. Otherwise the offset moves ahead by one page, e.g.
            // offset 1 becomes 2. This runs before the status check, so the
            // offset also moves for a non-200 response.
            chatHistory?.pagination?.nextPage?.also { nextPage ->
                manager.pageOffset = nextPage
            } ?: run {
                manager.pageOffset = manager.pageOffset + 1
            }
            // History is applied only for a 200 with a parsed body. Otherwise only a warning is
            // logged, and the shown list is left as it is.
            if (response.statusCode == HttpURLConnection.HTTP_OK && chatHistory != null) {
                manager.applyHistory(chatHistory, reset)
            } else {
                Logger.warning("Failed to get chat history")
            }
        }

        /**
         * pageOffset is not changed here, so the next request asks for the same page again.
         */
        override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
            manager.historyFailed = true
            Logger.warningWithThrowable(throwable, "Failed to get chat history")
        }
    }

    companion object {
        /** History entries asked for per page. */
        const val PAGE_SIZE = 20
    }

    /**
     * Receives lastMessage after a reset, once it has its new id.
     */
    interface ChatHistoryListener {
        fun onMessageReady(message: ChatMessage)
    }
}
