/*
 * Turns a chat message data source into RecyclerView rows, with optional header views placed
 * before the messages and footer views after them. getItemViewType maps each adapter position to
 * an integer code: 99 for the header row, 100 for footer rows, otherwise a code looked up by the
 * message's exact class in viewTypes, with 1000 when there is no match. onCreateViewHolder turns
 * each code into a holder class, and onBindViewHolder casts the message to the type that holder
 * expects and binds it. Binding also reads grouping flags that updateGroupFlags computes ahead of
 * time, so both data-change callbacks rebuild the flags before they notify RecyclerView. Row
 * clicks go to itemClickListener.
 */
package co.lorbemex.android.app.chat

import android.app.Activity
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.data.ChatMessageChangeListener
import co.lorbemex.android.app.chat.data.ChatMessageDataSource
import co.lorbemex.android.app.chat.viewholders.BaseChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.ChatEndedMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.ContentCardsChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.DividerMarkerChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.DocumentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.EndUserChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.EndUserDocumentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.EndUserPhotoChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.EndUserVideoChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.GreetingChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HeaderFooterMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentDocumentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentPhotosChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.HumanAgentVideosChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.NotificationChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.VirtualAgentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.VirtualAgentDocumentChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.VirtualAgentPhotoChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.VirtualAgentVideoChatMessageViewHolder
import co.lorbemex.android.app.chat.viewholders.WebFormChatMessageViewHolder
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.chat.ContentCard
import co.lorbemex.android.commons.domain.chat.ContentCardButton
import co.lorbemex.android.commons.domain.chat.message.ChatEndedMessage
import co.lorbemex.android.commons.domain.chat.message.ContentCardChatMessage
import co.lorbemex.android.commons.domain.chat.message.DividerMarkerChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.EndUserPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.FooterChatMessage
import co.lorbemex.android.commons.domain.chat.message.GreetingChatMessage
import co.lorbemex.android.commons.domain.chat.message.HeaderChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.NotificationMessage
import co.lorbemex.android.commons.domain.chat.message.QuickReplyButton
import co.lorbemex.android.commons.domain.chat.message.TransferStartedMessage
import co.lorbemex.android.commons.domain.chat.message.VideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyButtonsChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyListChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.WebFormChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import co.lorbemex.android.commons.extensions.loadOrSetInvisible
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import java.util.EnumSet
import kotlin.reflect.KClass

/**
 * Also acts as the data source's change listener and as the interactor that every view holder gets
 * as its first constructor argument.
 */
class ChatAdapter(
    activity: FragmentActivity,
    private val ujetStyle: UjetStyle,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<BaseChatMessageViewHolder>(), ChatMessageChangeListener, ChatAdapterInteractor {

    companion object {
        /**
         * Lookup uses the message's exact runtime class, so a subclass that is not listed falls
         * through to code 1000. Codes 6 and 7 are not used, and the two virtual agent quick reply
         * classes share code 5 with VirtualAgentChatMessage, so they get the same holder. The
         * codes must stay in step with the branches in onCreateViewHolder.
         */
        private val viewTypes: HashMap<KClass<*>, Int> = hashMapOf(
            HumanAgentChatMessage::class to 0,
            EndUserChatMessage::class to 1,
            GreetingChatMessage::class to 2,
            EndUserPhotoChatMessage::class to 3,
            VideoChatMessage::class to 4,
            VirtualAgentChatMessage::class to 5,
            VirtualAgentQuickReplyListChatMessage::class to 5,
            VirtualAgentQuickReplyButtonsChatMessage::class to 5,
            EndUserDocumentChatMessage::class to 8,
            HumanAgentDocumentChatMessage::class to 9,
            VirtualAgentDocumentChatMessage::class to 10,
            VirtualAgentPhotoChatMessage::class to 11,
            ChatEndedMessage::class to 12,
            HumanAgentPhotoChatMessage::class to 13,
            HumanAgentVideoChatMessage::class to 14,
            VirtualAgentVideoChatMessage::class to 15,
            ContentCardChatMessage::class to 16,
            DividerMarkerChatMessage::class to 17,
            WebFormChatMessage::class to  18,
            HeaderChatMessage::class to 99,
            FooterChatMessage::class to 100
        )
    }

    // A listener used to notify host about click on a chat item. Host is responsible for handling those events.
    interface ChatItemClickListener {
        /**
         * Of these callbacks, this adapter itself calls only onMessageClicked.
         */
        fun onRetryRequested()
        fun onEndChatRequested()
        /**
         * Called from every row's click handler with the message captured when the row was bound,
         * so chatMessage is null for header and footer rows.
         */
        fun onMessageClicked(chatMessage: ChatMessage?, adapterPosition:Int)
        fun onPhotosClicked(photos: ArrayList<*>, position:Int, agentName: String)
        fun onMessageRetry(chatMessage: SendableChatMessage)
        fun onQuickReplyClicked(chatMessage:VirtualAgentQuickReplyChatMessage, quickReplyButton: QuickReplyButton)
        fun onContentCardClicked(contentCard: ContentCard)
        fun onContentCardButtonClicked(contentCardButton: ContentCardButton, contentCard: ContentCard, position: Int)
        fun onWebFormClicked(chatData: WebFormChatMessage, position: Int)
        fun onPositionSelected(position: Int)
        fun onDownloadRequested(mediaFiles: ArrayList<MediaFile>, position: Int, mediaType: String)
    }

    /**
     * Kept as Activity but cast back to FragmentActivity for each holder; the cast always succeeds
     * because the constructor only accepts a FragmentActivity.
     */
    private val activity: Activity = activity

    /**
     * Read only through isSelectionEnabled at the end of the class.
     */
    var showTyping: Boolean? = null
    override var itemClickListener: ChatItemClickListener? = null
    var dataSource: ChatMessageDataSource? = null

    /**
     * Keyed by data source message index, not by adapter position. An index with no entry is bound
     * as both the start and the end of a group.
     */
    private val groupFlags = mutableMapOf<Int, EnumSet<GroupFlag>>()

    /**
     * Only the first view is shown, and only in the row at position 0, yet getItemCount counts
     * every entry. Changing this list or footers does not notify RecyclerView.
     */
    val headers = ArrayList<View>()

    /**
     * Footer rows occupy the last footers.size positions, and each row shows the entry at its own
     * offset past the messages.
     */
    val footers = ArrayList<View>()

    /**
     * Rebuilds the START and END flags for every message in a single forward pass. A group holds
     * consecutive messages from the same agent and the same end-user side, and it spans no more
     * than 3 minutes measured from its first message. For example, three messages from one agent
     * sent at 0, 2 and 4 minutes make a group of the first two, and the third starts a new group.
     */
    fun updateGroupFlags() {
        groupFlags.clear()

        // An unset data source gives zero iterations, which leaves the map empty.
        val count = dataSource?.count ?: 0
        // These three values describe the first message of the current group. They change only
        // when a new group starts.
        var lastTimestamp = 0L
        var lastMessageAgent: Agent? = null
        var lastMessageByEndUser = false
        for (i in 0 until count) {
            val groupingFlags = EnumSet.noneOf(GroupFlag::class.java)

            // A missing message skips the store at the end of the loop, so its index gets no
            // entry.
            val chatMessage = dataSource?.getMessage(i) ?: continue
            val nextMessage = dataSource?.getMessage(i + 1)

            // The time gap is measured from the group's first message, not from the previous
            // message. Because lastTimestamp starts at 0, the first message always starts a group.
            if (chatMessage.timestamp.time - lastTimestamp > DateUtils.MINUTE_IN_MILLIS * 3
                || chatMessage.senderAgent != lastMessageAgent
                || chatMessage.messageByEndUser() != lastMessageByEndUser) {
                groupingFlags += GroupFlag.START
                lastTimestamp = chatMessage.timestamp.time
                lastMessageAgent = chatMessage.senderAgent
                lastMessageByEndUser = chatMessage.messageByEndUser()
            }

            // The inner check only passes for a quick-reply buttons message with blank text. That
            // case closes the current message's group even when sender and time would otherwise
            // continue it.
            if (nextMessage is VirtualAgentPhotoChatMessage
                || nextMessage is VirtualAgentDocumentChatMessage
                || nextMessage is VirtualAgentChatMessage
                || nextMessage is VirtualAgentVideoChatMessage) {
                if (nextMessage is VirtualAgentQuickReplyButtonsChatMessage &&
                    nextMessage.message.isBlank()
                ) {
                    groupingFlags += GroupFlag.END
                }
            }

            // The last message always ends its group. Every other message ends its group when the
            // message after it would start a new one.
            if (i != count - 1) {
                // Holds the message at i + 1. If it is missing, continue skips the store, so index
                // i is bound as both start and end.
                val prevMessage = dataSource?.getMessage(i + 1) ?: continue
                val messageAgent = chatMessage.senderAgent
                val messageByEndUser = chatMessage.messageByEndUser()
                // This uses the same rules as the START test, applied to the next message. For
                // example, with a group that started at 10:00:00, a next message at 10:03:30 is
                // 210000 ms later, which is more than 180000, so this message gets END and the
                // next one gets START.
                if (prevMessage.timestamp.time - lastTimestamp > DateUtils.MINUTE_IN_MILLIS * 3
                        || prevMessage.senderAgent != messageAgent
                        || prevMessage.messageByEndUser() != messageByEndUser) {
                    groupingFlags += GroupFlag.END
                }
            } else {
                groupingFlags += GroupFlag.END
            }

            // Each index gets a fresh EnumSet, which may be empty for a message in the middle of a
            // group.
            groupFlags[i] = groupingFlags
        }
    }

    override fun getItemId(position: Int): Long {
        // Returns 0 when there is no data source or no message at that position.
        return dataSource?.getMessage(position)?.localId?.toLong() ?: 0L
    }

    /**
     * Example: with 1 header, 5 messages and 2 footers, itemCount is 8. Position 0 returns 99,
     * positions 6 and 7 return 100, and position 3 looks up message index 2.
     */
    override fun getItemViewType(position: Int): Int {
        // Header View Holder is technically the first viewType but is not backed by the data source
        if (position == 0 && headers.isNotEmpty()) {
            return 99 // view type of the (non message) Header
        }

        // Footer View Holder is technically the last viewType but is not backed by the data source
        if (position >= itemCount - footers.size && footers.isNotEmpty()) {
            return 100 // view type of the (non message) Footer
        }

        // Message View Holder (backed by dataSource list)
        val messageIndex = position - headers.size
        // A null data source, a missing message or an unmapped class all end up as 1000.
        // onCreateViewHolder turns 1000 into a notification holder.
        val chatMessage = dataSource?.getMessage(messageIndex)
        // missing or unknown messages default to view type 1000
        return chatMessage?.let { viewTypes[chatMessage::class] } ?: 1000
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatMessageViewHolder {
        // One holder class serves both codes, and binding decides which view goes into it by
        // position.
        if (viewType == 99 || viewType == 100) return HeaderFooterMessageViewHolder(
            this,
            parent,
            activity as FragmentActivity,
        )
        // Every code without its own branch, including 1000, gets a notification holder. Binding
        // only fills that holder for TransferStartedMessage and NotificationMessage.
        return when (viewType) {
            0 -> HumanAgentChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            1 -> EndUserChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            2 -> GreetingChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            3 -> EndUserPhotoChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            4 -> EndUserVideoChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            5 -> VirtualAgentChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            8 -> EndUserDocumentChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            9 -> HumanAgentDocumentChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            10 -> VirtualAgentDocumentChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            11 -> VirtualAgentPhotoChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            12 -> ChatEndedMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            13 -> HumanAgentPhotosChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle, lifecycleOwner)
            14 -> HumanAgentVideosChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle, lifecycleOwner)
            15 -> VirtualAgentVideoChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            16 -> ContentCardsChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            17 -> DividerMarkerChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            18 -> WebFormChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
            else -> NotificationChatMessageViewHolder(this, parent, activity as FragmentActivity, ujetStyle)
        }
    }

    /**
     * Binds in two steps. First a click handler is set on every row, then a cast-and-bind runs for
     * the holder's type. If the message is not of the type the holder expects, that second step
     * does nothing.
     */
    override fun onBindViewHolder(holder: BaseChatMessageViewHolder, position: Int) {
        val messageIndex = position - headers.size
        // For header rows the index is negative, and for footer rows it lies past the messages.
        // Those rows use the view lists, not this lookup.
        val chatMessage = dataSource?.getMessage(messageIndex)
        // A missing flag entry counts as true, so an unflagged message is drawn as a complete
        // one-message group.
        val groupStart = groupFlags[messageIndex]?.contains(GroupFlag.START) ?: true
        val groupEnd = groupFlags[messageIndex]?.contains(GroupFlag.END) ?: true
        // This is the emptiness of the whole data source, or false when no data source is set. The
        // same value is passed to every holder that takes it.
        val isPreviousChatMessageEmpty = dataSource?.isEmpty() ?: false
        val adapterPosition = position
        // The lambda keeps the message and position from this bind, and it reports them again on
        // every click until the row is bound again.
        holder.itemView.setOnClickListener { v ->
            itemClickListener?.onMessageClicked(chatMessage, adapterPosition)
            AccessibilityUtil.updateAccessibilityAction(v, true)
        }

        when (holder) {
            is EndUserChatMessageViewHolder -> {
                (chatMessage as? EndUserChatMessage)?.let {
                    holder.bind(it, groupStart, groupEnd)
                }
            }
            is EndUserDocumentChatMessageViewHolder -> {
                (chatMessage as? EndUserDocumentChatMessage)?.let {
                    holder.bind(it, isPreviousChatMessageEmpty, groupStart, groupEnd)
                }
            }
            is EndUserPhotoChatMessageViewHolder -> {
                (chatMessage as? EndUserPhotoChatMessage)?.let {
                    holder.bindPhotoMessage(it, groupStart, groupEnd)
                }
            }
            is EndUserVideoChatMessageViewHolder -> {
                (chatMessage as? VideoChatMessage)?.let {
                    holder.bindVideoMessage(it, groupStart, groupEnd)
                }
            }
            is HumanAgentChatMessageViewHolder -> {
                (chatMessage as? HumanAgentChatMessage)?.let {
                    holder.bindTextMessage(
                        it,
                        isPreviousChatMessageEmpty,
                        groupStart,
                        groupEnd,
                        it.isMarkDownSupported
                    )
                }
            }
            is HumanAgentDocumentChatMessageViewHolder -> {
                (chatMessage as? HumanAgentDocumentChatMessage)?.let {
                    holder.bindDocumentMessage(
                        it,
                        isPreviousChatMessageEmpty,
                        groupStart,
                        groupEnd
                    )
                }
            }
            is HumanAgentPhotosChatMessageViewHolder -> {
                (chatMessage as? HumanAgentPhotoChatMessage)?.let {
                    holder.bind(
                        it,
                        isPreviousChatMessageEmpty,
                        groupStart,
                        groupEnd
                    )
                }
            }
            is HumanAgentVideosChatMessageViewHolder -> {
                (chatMessage as? HumanAgentVideoChatMessage)?.let {
                    holder.bind(
                        it,
                        isPreviousChatMessageEmpty,
                        groupStart,
                        groupEnd
                    )
                }
            }
            is VirtualAgentChatMessageViewHolder -> {
                (chatMessage as? VirtualAgentChatMessage)?.let {
                    holder.bindMessage(
                        it,
                        isPreviousChatMessageEmpty,
                        groupStart,
                        groupEnd,
                        it.isMarkDownSupported
                    )
                }
            }
            is VirtualAgentDocumentChatMessageViewHolder -> {
                (chatMessage as? VirtualAgentDocumentChatMessage)?.let {

                    // setup document container styles
                    val documentContainer = holder.itemView.findViewById<View>(R.id.document_container)
                    // The styling below is done here rather than in the holder. The configured
                    // agent bubble colour, radius and border are applied over a default virtual
                    // agent drawable, and each of these options may be null.
                    val styleConfiguration = holder.configuration.stylesOptions

                    val agentMessageBubble = styleConfiguration?.chatStyles?.agentMessageBubbles
                    val defaultDocBackground = ContextCompat.getDrawable(holder.context, R.drawable.ujet_chat_message_background_virtual_agent)
                    StyleUtil.applyDefaultStyle(
                        holder.context, holder.ujetStyle, documentContainer, agentMessageBubble?.backgroundColor,
                        agentMessageBubble?.cornerRadius, agentMessageBubble?.border, defaultDocBackground,
                        holder.ujetStyle.chatVirtualAgentMessageBubbleBorderColor, null
                    )
                    StyleUtil.updateBackgroundStyle(documentContainer, agentMessageBubble?.backgroundColor,
                        agentMessageBubble?.cornerRadius, agentMessageBubble?.border)

                    val fileName = holder.itemView.findViewById<TextView>(R.id.file_name)
                    UjetViewStyler.styleRemoteChatText(holder.ujetStyle, fileName)
                    holder.setupDocumentViewCommonAttributes(
                        holder.itemView, it,
                        it.agentName, isPreviousChatMessageEmpty, groupStart, groupEnd
                    )
                    holder.updateAgentHeader(holder.itemView, it, isPreviousChatMessageEmpty, groupStart)

                    //update accessibility content description
                    val role = holder.context.getString(R.string.ujet_chat_virtual_agent)
                    val documentDesc = holder.context.getString(R.string.ujet_chat_type_document)
                    val timestamp = holder.itemView.findViewById<TextView>(R.id.timestamp)
                    // Uses the holder's own adapter position as the accessibility announcement id,
                    // not the position passed to this method.
                    val position = holder.adapterPosition
                    AccessibilityUtil.addChatUserRole(role, documentContainer, fileName, timestamp, documentType = documentDesc, isDocument = true, announcementId = position)
                }
            }
            is VirtualAgentPhotoChatMessageViewHolder -> {
                (chatMessage as? VirtualAgentPhotoChatMessage)?.let {
                    // setup image container styles
                    val imgView = holder.itemView.findViewById<ImageView>(R.id.photo_image_view)
                    val styleConfiguration = holder.configuration.stylesOptions

                    val agentMessageBubble = styleConfiguration?.chatStyles?.agentMessageBubbles
                    // A null or zero configured radius falls back to the dimension resource. A
                    // positive value is converted from dp and truncated to whole pixels, so for
                    // example 8 dp becomes dpToPx(8f) and then Int.
                    val radiusDp = agentMessageBubble?.cornerRadius?.toFloat() ?: 0F
                    val radiusPx: Int = when {
                        radiusDp > 0F -> {
                            holder.ujetStyle.dpToPx(radiusDp).toInt()
                        }
                        else -> {
                            holder.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_chat_corner_radius)
                        }
                    }
                    // The rounded radius in pixels is passed to the image loader, and the bubble
                    // style is then applied to the same ImageView.
                    imgView.loadOrSetInvisible(it.photoUrl, radiusPx)
                    StyleUtil.updateBackgroundStyle(imgView, agentMessageBubble?.backgroundColor,
                        agentMessageBubble?.cornerRadius, agentMessageBubble?.border)

                    // The timestamp depends only on groupEnd and the agent header only on
                    // groupStart. This ties both to the flags computed in updateGroupFlags.
                    holder.updateTimestampVisibility(holder.itemView, it, groupEnd)
                    holder.updateAgentHeader(holder.itemView, it, isPreviousChatMessageEmpty, groupStart)

                    //update accessibility content description
                    val role = holder.context.getString(R.string.ujet_chat_virtual_agent)
                    val timestamp = holder.itemView.findViewById<TextView>(R.id.timestamp)
                    val photoType = holder.context.getString(R.string.ujet_chat_type_image)
                    val adapterPosition = holder.adapterPosition
                    AccessibilityUtil.addChatUserRole(role, imgView, timestamp = timestamp, imageType = photoType, isImage = true, announcementId = adapterPosition)
                }
            }
            is VirtualAgentVideoChatMessageViewHolder -> {
                (chatMessage as? VirtualAgentVideoChatMessage)?.let {

                    // setup document container styles
                    val documentContainer = holder.itemView.findViewById<View>(R.id.document_container)
                    val styleConfiguration = holder.configuration.stylesOptions

                    val agentMessageBubble = styleConfiguration?.chatStyles?.agentMessageBubbles
                    val defaultBackground = ContextCompat.getDrawable(holder.context, R.drawable.ujet_chat_message_background_virtual_agent)
                    StyleUtil.applyDefaultStyle(
                            holder.context, holder.ujetStyle, documentContainer, agentMessageBubble?.backgroundColor,
                            agentMessageBubble?.cornerRadius, agentMessageBubble?.border, defaultBackground,
                            holder.ujetStyle.chatVirtualAgentMessageBubbleBorderColor, null
                    )
                    StyleUtil.updateBackgroundStyle(documentContainer, agentMessageBubble?.backgroundColor,
                            agentMessageBubble?.cornerRadius, agentMessageBubble?.border)

                    val fileName = holder.itemView.findViewById<TextView>(R.id.file_name)
                    UjetViewStyler.styleRemoteChatText(holder.ujetStyle, fileName)
                    // A null agent name is passed as an empty string.
                    holder.bindDocument(holder.itemView, it, it.agentName ?: "", isPreviousChatMessageEmpty, groupStart, groupEnd)

                    holder.updateAgentHeader(holder.itemView, it, isPreviousChatMessageEmpty, groupStart)

                    //update accessibility content description
                    val role = holder.context.getString(R.string.ujet_chat_virtual_agent)
                    val timestamp = holder.itemView.findViewById<TextView>(R.id.timestamp)
                    val documentType = holder.context.getString(R.string.ujet_chat_type_video)
                    val position = holder.adapterPosition
                    AccessibilityUtil.addChatUserRole(role, documentContainer, timestamp = timestamp, videoType = documentType, isVideo = true, announcementId = position )
                }
            }
            is DividerMarkerChatMessageViewHolder -> {
                (chatMessage as? DividerMarkerChatMessage)?.let {
                    // The lookup is nullable, so a layout without divider_text still reaches the
                    // accessibility update below.
                    val dividerText = holder.itemView.findViewById<TextView>(R.id.divider_text)
                    dividerText?.let { text ->
                        text.text = it.message
                        UjetViewStyler.styleTertiaryText(holder.ujetStyle, text)
                        UjetViewStyler.overrideTypeface(holder.ujetStyle, text)
                    }

                    AccessibilityUtil.updateAccessibilityAction(holder.itemView, true, null)
                }
            }
            is GreetingChatMessageViewHolder -> {
                (chatMessage as? GreetingChatMessage)?.let {
                    holder.bindGreetingMessage(
                        it,
                        isPreviousChatMessageEmpty,
                        groupStart,
                        it.isMarkDownSupported
                    )
                }
            }
            is NotificationChatMessageViewHolder -> {
                val message: String?
                val isMessageMarkDownSupported: Boolean
                // Only these two message kinds give text. For any other message, including a null
                // one at code 1000, the method returns before binding, though the click handler
                // was already set.
                when (chatMessage) {
                    is TransferStartedMessage -> {
                        message = chatMessage.message
                        // Transfer notices are always shown as plain text, while
                        // NotificationMessage uses its own markdown setting.
                        isMessageMarkDownSupported = false
                    }
                    is NotificationMessage -> {
                        message = chatMessage.message
                        isMessageMarkDownSupported = chatMessage.isMarkDownSupported
                    }
                    else -> {
                        return
                    }
                }
                holder.bindSystemMessage(message, isMessageMarkDownSupported)
            }
            is ChatEndedMessageViewHolder -> {
                (chatMessage as? ChatEndedMessage)?.let {
                    holder.bind(it)
                }
            }
            is ContentCardsChatMessageViewHolder -> {
                (chatMessage as? ContentCardChatMessage)?.let {
                    holder.bind(it)
                }
            }
            is WebFormChatMessageViewHolder -> {
                (chatMessage as? WebFormChatMessage)?.let {
                    // Web form rows only get their custom styles here. No other bind call is made
                    // for them.
                    holder.applyCustomStyles(it)
                }
            }
            is HeaderFooterMessageViewHolder -> {
                // Example: with 1 header, 5 messages and 2 footers, position 0 takes
                // headers.first() and position 7 gives 7 - 1 - 5 = 1, which is footers[1]. The
                // when with only an else branch just assigns the offset.
                val contentView: View = when(position < headers.size) {
                    // the header content is always the first header view
                    true -> headers.first()
                    false -> when (val offsetPosition = position - headers.size - (dataSource?.count ?: 0)) {
                        // ^^ account for all available headers and data_source messages
                        // retrieve footer, allowing for multiple footers
                        else -> footers[offsetPosition]
                    }
                }
                // The header or footer view is handed to the holder, which the holder uses as its
                // content.
                holder.addContentView(contentView)
            }
        }
    }

    override fun getItemCount(): Int {
        // Header and footer views count as rows even when there is no data source.
        return (dataSource?.count ?: 0) + (headers.size) + (footers.size)
    }

    override fun onMessageIndexChanged(index: Int) {
        // Flags are rebuilt before notifying so that rows bound after the notification read the
        // new grouping.
        updateGroupFlags()
        // Treats index as the number of messages newly added at the start. For example, index 20
        // reports positions 0 through 19 as inserted.
        notifyItemRangeInserted(0, index)
    }

    override fun onMessagesReset() {
        updateGroupFlags()
        // A reset rebinds every row, so every row picks up the freshly rebuilt flags.
        notifyDataSetChanged()
    }

    /**
     * Mirrors showTyping and is null until that is set.
     */
    override val isSelectionEnabled: Boolean?
        get() = showTyping
}
