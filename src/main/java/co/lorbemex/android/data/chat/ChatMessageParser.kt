/*
 * Builds chat screen messages from one message's content. parse decides the author (end user,
 * virtual agent or human agent), picks a local id, then switches on content.type to construct the
 * message class for that author. Authors are resolved through ChatManager's current chat and
 * AgentManager's agent map, and media is matched against UploadRepository before a remote
 * MediaFile is made. The instance keeps state between calls: the history flag and the photo and
 * video counters are read by parse and transferState is written by transfer messages, so results
 * depend on the order of parsing.
 */
package co.lorbemex.android.data.chat

import android.content.Context
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import co.lorbemex.android.app.chat.TransferState
import co.lorbemex.android.commons.domain.chat.message.ChatDismissedChatMessage
import co.lorbemex.android.commons.domain.chat.message.ChatMessageContent
import co.lorbemex.android.commons.domain.chat.message.ChatMessageStatus
import co.lorbemex.android.commons.domain.chat.message.ContentCardChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.GreetingChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.NotificationMessage
import co.lorbemex.android.commons.domain.chat.message.QuickReplyButton
import co.lorbemex.android.commons.domain.chat.message.TransferFailedMessage
import co.lorbemex.android.commons.domain.chat.message.TransferStartedMessage
import co.lorbemex.android.commons.domain.chat.message.VideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyButtonsChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyListChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.WebFormChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.clean.entity.enduser.EndUser
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.model.UserData
import co.lorbemex.android.data.repository.ChatLocalIdGenerator
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.service.chat.ChatManager
import co.lorbemex.android.service.chat.ChatMessageManager
import co.lorbemex.android.service.common.AgentManager
import java.util.Date

/**
 * Turns the content of one chat message (live from the transport or from the chat history) into
 * the chat messages the chat screen shows.
 */
internal class ChatMessageParser(
    private val context: Context,
    val uson: Uson,
    private val messageManager: ChatMessageManager,
    private val uploadRepository: UploadRepository,
    private val ujetContext: UjetContext,
    private val agentManager: AgentManager,
    private val chatManager: ChatManager,
    private val localIdGenerator: ChatLocalIdGenerator
) {
    var endUser: EndUser? = null

    /** True while history entries are parsed: the message index given is then the local id. */
    var parsingHistory = false

    /** The state of the last transfer a message told of, null before any. */
    var transferState: TransferState? = null

    var lastGroupMessageId = -1
    var groupTimestamp = -1L
    /**
     * photoIndex and videoIndex count the group's photos and videos parsed so far, against the
     * group sizes in photoCount and videoCount; only the next-visible helpers use them here.
     */
    var photoIndex = 0
    var videoIndex = 0
    var photoCount = 0
    var videoCount = 0

    /**
     * Parses one message. The author is the end user when it equals endUserIdentity; an author
     * naming a virtual agent (or any non-agent author while a virtual agent holds the chat) is the
     * virtual agent; else a human agent. Unknown types give an empty list.
     */
    fun parse(
        sid: String,
        content: ChatMessageContent,
        authorIdentity: String,
        date: Date,
        messageIndex: Long,
        endUserIdentity: String?,
        userData: UserData?
    ): List<ChatMessage?> {
        // Only an exact match of the two identities counts as the end user; a null author identity
        // never matches.
        val fromEndUser = isHumanSender(authorIdentity, endUserIdentity)
        // The end user's own message comes back under the local id it was sent with, so that
        // ChatMessageManager matches it with the message already shown.
        val localId = when {
            // History uses the message index as local id, narrowed to Int.
            parsingHistory -> messageIndex.toInt()
            // A localId of 0 means the content carried none, so the id then comes from the shared
            // counter, whose first id is 1.
            fromEndUser && content.localId != 0 -> content.localId
            else -> localIdGenerator.counter.incrementAndGet()
        }
        val groupId = content.groupMessageId
        // The virtual agent is looked for only when the end user did not write the message, and a
        // human agent only when no virtual agent matched, so at most one of virtualAgent and agent
        // is non-null.
        val virtualAgent = if (fromEndUser) null else findVirtualAgent(authorIdentity, content)
        val agent = if (fromEndUser || virtualAgent != null) null else findAgent(authorIdentity, content, userData)
        // Only the markdown type turns on markdown rendering.
        val markdown = content.type == "markdown"

        val message: ChatMessage? = when (content.type) {
            "text", "markdown" -> when {
                fromEndUser -> EndUserChatMessage.createSent(localId, sid, date, content.content, messageIndex)
                // A virtual agent text with usable buttons becomes a quick-reply message;
                // otherwise a plain virtual agent message.
                virtualAgent != null -> quickReplies(localId, sid, date, content, virtualAgent, messageIndex)
                    ?: VirtualAgentChatMessage(localId, sid, date, content.content, virtualAgent, messageIndex, markdown)
                else -> HumanAgentChatMessage(localId, sid, date, content.content, agent, messageIndex, groupId, markdown)
            }
            "photo", "image" -> {
                // photo and image are the same kind; the file name and url come from content.image
                // and may be null.
                val mediaFile = mediaFile(content, MediaFile.Type.Photo, content.image?.getFileName(), content.image?.url)
                // Human agent photos come wrapped in a one-item list and ask nextPhotoVisible
                // whether this one shows, so only they advance the photo counter.
                when {
                    fromEndUser -> EndUserPhotoChatMessage.createSent(localId, sid, date, mediaFile, messageIndex)
                    virtualAgent != null -> VirtualAgentPhotoChatMessage.createSent(localId, sid, date, mediaFile, virtualAgent, messageIndex)
                    else -> HumanAgentPhotoChatMessage.createSent(
                        localId, sid, date, arrayListOf(mediaFile), agent, messageIndex, groupId, nextPhotoVisible())
                }
            }
            "video" -> {
                val mediaFile = mediaFile(content, MediaFile.Type.Video, content.video?.fileName, content.video?.url)
                // As with photos, only human agent videos advance the video counter.
                when {
                    fromEndUser -> VideoChatMessage.createSent(localId, sid, date, mediaFile, messageIndex)
                    // This factory takes no local id, so it is set afterwards.
                    virtualAgent != null -> VirtualAgentVideoChatMessage.createSent(sid, date, mediaFile, virtualAgent, messageIndex)
                        .also { it.localId = localId }
                    else -> HumanAgentVideoChatMessage.createSent(
                        localId, sid, date, arrayListOf(mediaFile), agent, messageIndex, groupId, nextVideoVisible())
                }
            }
            "document" -> {
                val document = content.document
                // A document without fileType is treated as Generic media.
                val mediaFile = mediaFile(content, document?.fileType ?: MediaFile.Type.Generic, document?.getFileName(), document?.url)
                when {
                    fromEndUser -> EndUserDocumentChatMessage.createSent(localId, sid, date, mediaFile, messageIndex)
                    virtualAgent != null -> VirtualAgentDocumentChatMessage.createSent(localId, sid, date, mediaFile, virtualAgent, messageIndex)
                    else -> HumanAgentDocumentChatMessage.createSent(localId, sid, date, mediaFile, agent, messageIndex, groupId)
                }
            }
            "content_card" -> content.cards?.takeIf { it.isNotEmpty() }?.let {
                // Null or empty cards give no message.
                ContentCardChatMessage.createSent(localId, sid, date, it, content.getMemberIdentity(), messageIndex)
            }
            "web_form" -> content.form?.let {
                // A missing form gives no message.
                WebFormChatMessage.createSent(localId, sid, date, it, content.getMemberIdentity(), messageIndex)
            }
            "greeting" -> GreetingChatMessage(localId, sid, date, content.content, messageIndex, isMarkDownSupported = markdown)
            "chat_dismissed" -> ChatDismissedChatMessage(localId, sid, date, messageIndex, content.status)
            // A transfer shows while it runs; its end (failed or done) clears it.
            "transfer" -> if (content.event == "failed") {
                // A failed transfer also ends it, and still shows a failure message.
                transferState = TransferState.COMPLETED
                TransferFailedMessage(localId, date, sid, messageIndex)
            } else if (content.event == "completed") {
                transferState = TransferState.COMPLETED
                null
            } else {
                // Any other event, null included, counts as a transfer in progress.
                transferState = TransferState.IN_PROGRESS
                TransferStartedMessage(localId, sid, date, content.content, messageIndex)
            }
            "noti", "notification" -> NotificationMessage(
                localId, sid, date, content.content, content.getMemberIdentity(), messageIndex, markdown)
            else -> null
        }
        // Every message built here is marked Sent.
        message?.messageStatus = ChatMessageStatus.Sent
        // The list always holds exactly one element, which is null for an unknown type, empty
        // cards, a missing form or a completed transfer.
        return listOf(message)
    }

    private fun quickReplies(
        localId: Int,
        sid: String,
        date: Date,
        content: ChatMessageContent,
        virtualAgent: VirtualAgent,
        messageIndex: Long
    ): ChatMessage? {
        val buttons = content.buttons?.mapNotNull { QuickReplyButton.fromChatButtonMessage(it) }
        // Buttons that fromChatButtonMessage cannot map are dropped; when none are left this
        // returns null and the caller falls back to a plain virtual agent message.
        if (buttons.isNullOrEmpty()) return null
        // The list event shows the buttons as a list; any other event, null included, shows them
        // as buttons.
        return if (content.event == "list") {
            VirtualAgentQuickReplyListChatMessage(localId, sid, date, content.content, buttons, virtualAgent, messageIndex)
        } else {
            VirtualAgentQuickReplyButtonsChatMessage(localId, sid, date, content.content, buttons, virtualAgent, messageIndex)
        }
    }

    // An end-user file sent from this device is found by its media id; any other file is remote.
    private fun mediaFile(content: ChatMessageContent, type: MediaFile.Type, fileName: String?, url: String?): MediaFile {
        val mediaId = content.mediaId
        // A remote file without a media id gets 0 as its id, keeps a null mediaId and is marked
        // Uploaded.
        return uploadRepository.findByMediaId(mediaId)
            ?: MediaFile.createRemote(mediaId ?: 0, type, MediaFile.Status.Uploaded, fileName, url).also { it.mediaId = mediaId }
    }

    // Photos and videos of one group show as one item: only the last of the group is visible.
    private fun nextPhotoVisible(): Boolean = ++photoIndex >= photoCount

    /**
     * With videoCount 3 from videoIndex 0 the calls give 1, 2, 3, so only the third shows; with a
     * count of 0 every one shows.
     */
    private fun nextVideoVisible(): Boolean = ++videoIndex >= videoCount

    private fun findVirtualAgent(authorIdentity: String, content: ChatMessageContent): VirtualAgent? {
        val chat = chatManager.chat
        // An author whose identity starts with virtual_agent is always the virtual agent.
        val named = authorIdentity.startsWith("virtual_agent")
        // Other authors count only while the chat has a virtual agent, the content names no agent
        // and the identity does not start with user-; author bot-1 qualifies then, user-42 does
        // not.
        if (!named && (content.agent != null || chat?.virtualAgent == null || authorIdentity.startsWith("user-"))) {
            return null
        }
        // A named virtual agent with none on the chat gets a blank VirtualAgent.
        return chat?.virtualAgent ?: VirtualAgent()
    }

    private fun findAgent(authorIdentity: String, content: ChatMessageContent, userData: UserData?): Agent? {
        // Lookup order: the agent inside the content, then the agent map by author identity, then
        // the map by user- plus userData.id.
        content.agent?.let { return it }
        agentManager.agents[authorIdentity]?.let { return it }
        // Without userData or its id the agent stays null.
        val id = userData?.id ?: return null
        // Failing the map, an Agent is built from userData with empty strings for a missing name
        // or avatar.
        return agentManager.agents["user-$id"] ?: Agent(id, userData.name ?: "", userData.avatarUrl ?: "")
    }

    companion object {
        /** True when the message's author is the end user (the identity the transport was given). */
        @JvmStatic
        fun isHumanSender(authorIdentity: String?, endUserIdentity: String?): Boolean {
            return authorIdentity != null && authorIdentity == endUserIdentity
        }
    }
}
