/*
 * Sets up the parts that chat message rows share around the bubble: the agent or end-user avatar,
 * the agent name, the timestamp, the resend controls and the opening of attached media. Subclasses
 * call these helpers while binding and pass in the row's root view; each helper finds its children
 * by id and tolerates most of them being absent. Styling comes from two places: the UjetStyle held
 * by the holder, and optional per-chat options read from StylesOptionsHolder.ujetStylesOptions.
 * Those options replace base colours when set and are the only source of icon sizes and positions.
 * Header details come from getHeaderConfig by message type, and updateAgentHeader ends by handing
 * the name row to updateAgentName.
 */
package co.lorbemex.android.app.chat.viewholders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider

import co.lorbemex.android.R
import co.lorbemex.android.activity.UjetMediaPreviewActivity
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.chat.message.ChatMessageStatus
import co.lorbemex.android.commons.domain.chat.message.GreetingChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentDocumentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentPhotoChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentVideoChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import co.lorbemex.android.commons.extensions.getValueOrDefault
import co.lorbemex.android.commons.extensions.loadOrSetDefault
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.common.ui.domain.AgentMessageStyle
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil

import cx.ujet.android.markdown.widgets.MarkdownTextView

import java.io.File
import java.util.Date
import java.util.Locale

import kotlin.math.max

/**
 * Base for chat rows that need the UjetStyle and a Context for styling, resources and starting
 * activities. The adapter passed to the parent is what setupResendButton later reads for selection
 * state and the click listener.
 */
abstract class ChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    val context: Context,
    val ujetStyle: UjetStyle,
    itemView: View
) : BaseChatMessageViewHolder(
    adapter,
    itemView
) {

    /**
     * Per-message values for the agent header: the displayed name, the avatar border colour, the
     * remote avatar URL, and the drawable used when that URL is missing or fails to load. A null
     * name or URL means the header shows none.
     */
    data class ChatHeaderConfig(
        val agentName: String?,
        @param:ColorInt val avatarBorderColor: Int,
        val avatarUrl: String?,
        @param:DrawableRes val defaultAvatarDrawable: Int
    )

    /**
     * Maps a message to header values by its runtime type. The four human agent kinds use the
     * human bubble border colour and the sample agent drawable, the four virtual agent kinds use
     * colorPrimary and the virtual agent drawable, and a greeting has no name or URL. Any other
     * message throws IllegalArgumentException, so updateAgentHeader must only be called for these
     * types.
     */
    fun getHeaderConfig(chatMessage: ChatMessage): ChatHeaderConfig {
        return when (chatMessage) {
            is HumanAgentChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.chatHumanAgentMessageBubbleBorderColor,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_agent_sample
                )
            }
            is HumanAgentPhotoChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.chatHumanAgentMessageBubbleBorderColor,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_agent_sample
                )
            }
            is HumanAgentDocumentChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.chatHumanAgentMessageBubbleBorderColor,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_agent_sample
                )
            }
            is HumanAgentVideoChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.chatHumanAgentMessageBubbleBorderColor,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_agent_sample
                )
            }
            is VirtualAgentChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.colorPrimary,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_virtual_agent_default
                )
            }
            is VirtualAgentPhotoChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.colorPrimary,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_virtual_agent_default
                )
            }
            is VirtualAgentDocumentChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.colorPrimary,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_virtual_agent_default
                )
            }
            is VirtualAgentVideoChatMessage -> {
                ChatHeaderConfig(
                    chatMessage.agentName,
                    ujetStyle.colorPrimary,
                    chatMessage.agentAvatarUrl,
                    R.drawable.ujet_virtual_agent_default
                )
            }
            is GreetingChatMessage -> {
                ChatHeaderConfig(
                    null,
                    ujetStyle.chatHumanAgentMessageBubbleBorderColor,
                    null,
                    R.drawable.ujet_agent_sample
                )
            }
            else -> {
                throw IllegalArgumentException("Invalid message passed into getHeaderConf(): $chatMessage")
            }
        }
    }

    /**
     * Opens an attachment, preferring a remote URL over a cached copy. Any exception, including a
     * failure to find a viewer for the URL, is logged and swallowed, so the row stays bound.
     */
    fun openMedia(mediaFile: MediaFile) {
        try {
            // A non-empty URL wins even when a cache path also exists; an empty string falls
            // through to the cached file.
            if (!mediaFile.url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mediaFile.url))
                context.startActivity(intent)
            } else if (mediaFile.cacheFilePath != null) {
                // Cached audio plays in the in-app preview screen, which receives the path as the
                // "audio" extra. Every other cached type goes to an external viewer through
                // openFile.
                if (mediaFile.type == MediaFile.Type.Audio) {
                    val intent = Intent(context, UjetMediaPreviewActivity::class.java)
                    intent.putExtra("audio", mediaFile.cacheFilePath)
                    context.startActivity(intent)
                } else {
                    openFile(File(mediaFile.cacheFilePath!!))
                }
            } else {
                Logger.info("Document file is empty so could not open it")
            }
        } catch (e: Exception) {
            Logger.errorWithThrowable(e, e.message)
        }
    }

    /**
     * Hands a local file to another app through the app's FileProvider, granting it read access to
     * a content URI rather than exposing the raw path.
     */
    fun openFile(file: File) {
        try {
            // The authority is the package name plus ".ujet.fileprovider", e.g.
            // com.example.app.ujet.fileprovider. It must match a provider declared for this
            // package, and getUriForFile throws if the file lies outside that provider's
            // configured paths, which the catch below logs.
            val authority = String.format("%s.ujet.fileprovider", context.packageName)
            val fileUri: Uri = FileProvider.getUriForFile(context, authority, file)
            // The MIME type is looked up from the lowercased extension, so "Report.PDF" resolves
            // like "pdf". An unknown or missing extension yields null, and the intent is sent with
            // no type.
            val mimeType: String? = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension.lowercase(Locale.getDefault()))
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, mimeType)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            // Checking for a handler first turns "no app can open this" into a toast instead of an
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Can't open file", Toast.LENGTH_LONG).show()
                Logger.warning("No app found to open the file")
            }
        } catch (e: Exception) {
            Logger.errorWithThrowable(e, e.message)
        }
    }

    /**
     * Controls the agent name above a bubble. It is hidden entirely when isVisible is false,
     * filled and styled only for the first item, and INVISIBLE otherwise, so later rows keep the
     * same vertical space without repeating the name. A missing agent_name view makes this a
     * no-op.
     */
    fun updateAgentName(
        view: View,
        agentName: String?,
        isVisible: Boolean,
        isFirstItem: Boolean
    ) {
        val nameView = view.findViewById<TextView>(R.id.agent_name)
        nameView?.run {
            visibility = when {
                isVisible.not() -> View.GONE
                isFirstItem -> {
                    UjetViewStyler.styleSecondaryText(ujetStyle, this)
                    UjetViewStyler.overrideTypeface(ujetStyle, this)
                    text = agentName
                    View.VISIBLE
                }
                else -> View.INVISIBLE
            }
        }
    }

    /**
     * Writes the message time in the device's current locale, then styles it in order: tertiary
     * text colour, typeface override, then the optional timestamp font from the chat style
     * options. That font runs last, so its settings are not overwritten by the earlier styler
     * calls; a missing options object passes a null font.
     */
    fun setTimestamp(timestampTextView: TextView, timestamp: Date) {
        val messageStyle = StylesOptionsHolder.ujetStylesOptions?.chatStyles?.timeStamps
        val timeLayoutParams = messageStyle?.font
        val locale = LocaleUtil.getCurrentLocale(timestampTextView.context)
        val timeStampString = TimeUtil.formatTime(timestamp, locale)
        timestampTextView.text = timeStampString
        UjetViewStyler.styleTertiaryText(ujetStyle, timestampTextView)
        UjetViewStyler.overrideTypeface(ujetStyle, timestampTextView)
        StyleUtil.updateFontStyle(
            context,
            timestampTextView,
            timeLayoutParams,
            ujetStyle
        )
    }

    /**
     * Styles the end-user avatar from the consumer bubble options. Both avatar views start
     * VISIBLE, and the border is painted with the human bubble border colour, then replaced by the
     * option colour when that is non-empty. The icon is looked up by resource name. The final
     * block decides visibility: a hidden icon ends GONE, a shown avatar keeps the earlier state,
     * and otherwise the avatar is INVISIBLE if an icon resolved or GONE if not.
     */
    fun updateEndUserAvatar(messageView: View, showAvatar: Boolean) {
        val avatarBackground = messageView.findViewById<View>(R.id.end_user_avatar_background)
        val avatarView = messageView.findViewById<ImageView>(R.id.end_user_avatar)

        val messageStyle = StylesOptionsHolder.ujetStylesOptions?.chatStyles?.consumerMessageBubbles
        val avatarBorderColor =
            messageView.findViewById<View>(R.id.end_user_avatar_background)
        val iconAvatar =
            messageView.findViewById<ImageView>(R.id.end_user_avatar)
        var visibility = View.VISIBLE
        avatarBorderColor.visibility = visibility
        iconAvatar.visibility = visibility
        // Apply end user avatar color
        val color = ujetStyle.chatHumanAgentMessageBubbleBorderColor
        UjetViewStyler.applyAvatarBorderColor(ujetStyle, color, avatarBackground)
        UjetViewStyler.applyAvatarBackgroundColor(ujetStyle, avatarView)
        // Apply user avatar border color
        var borderColor = messageStyle?.border?.color
        if (!borderColor.isNullOrEmpty()) {
            borderColor = messageStyle?.border?.color
            StyleUtil.applyAvatarBorderColor(ujetStyle, borderColor, avatarBackground)
        }
        // Apply user avatar icon
        val avatarResId =
                StyleUtil.getDrawableResIdByName(context, messageStyle?.icon?.icon)
        // A non-zero id means the named drawable exists; the message container then gets
        // wrap-content params with an end margin of half the avatar size, so it sits beside the
        // avatar. A zero id hides both avatar views.
        if (avatarResId != 0) {
            avatarView.setImageResource(avatarResId)
            val messageContainer =
                messageView.findViewById<LinearLayout>(R.id.message_container)
            messageContainer?.let {
                val lp =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                lp.marginEnd =
                    itemView.resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_chat_message_avatar_size_half)
                it.layoutParams = lp
            }
        } else {
            val avatarBorder =
                messageView.findViewById<View>(R.id.end_user_avatar_background)
            val avatar = messageView.findViewById<ImageView>(R.id.end_user_avatar)
            visibility = View.GONE
            avatarBorder.visibility = visibility
            avatar.visibility = visibility
        }
        // Apply user avatar icon size
        if (messageStyle?.icon?.size != null) {
            // Only the border view is resized. Its width follows the option size converted by
            // dpToPx, and its height is picked by getValueOrDefault from showAvatar.
            val size: Int = messageStyle.icon?.size ?: return
            val sizeInInt = size.toFloat()
            val pxSize = ujetStyle.dpToPx(sizeInInt).toInt()
            val params = avatarBackground.layoutParams
            params.width = pxSize
            params.height = params.getValueOrDefault(showAvatar, pxSize, 0)
            avatarBackground.layoutParams = params
        }

        // A hidden icon is gone; otherwise the avatar is left as is when shown
        visibility = View.GONE
        // Example: with visible unset, showAvatar false and the icon found, the result is
        // INVISIBLE, keeping the avatar column so consecutive bubbles line up. With visible false
        // the result is always GONE.
        if (messageStyle?.icon?.visible != false) {
            if (showAvatar) {
                return
            }
            if (avatarResId != 0) {
                visibility = View.INVISIBLE
            }
        }

        val avatarBorder = messageView.findViewById<View>(R.id.end_user_avatar_background)
        val avatar = messageView.findViewById<ImageView>(R.id.end_user_avatar)
        avatarBorder.visibility = visibility
        avatar.visibility = visibility
    }

    /**
     * The timestamp is shown and filled only on rows that also show the avatar, and is GONE
     * otherwise. The accessibility action update runs in both cases.
     */
    fun updateTimestampVisibility(
        messageView: View,
        chatMessage: ChatMessage,
        showAvatar: Boolean
    ) {
        val timestampView = messageView.findViewById<TextView>(R.id.timestamp)

        if (showAvatar) {
            timestampView.visibility = View.VISIBLE
            setTimestamp(timestampView, chatMessage.timestamp)
        } else {
            timestampView.visibility = View.GONE
        }

        AccessibilityUtil.updateAccessibilityAction(timestampView, true, null)
    }

    /**
     * Lays out the agent avatar, name and content views for an agent message, with colours from
     * the header config and the avatar loaded from its URL or the fallback drawable. Greetings
     * keep the avatar INVISIBLE, holding its space but showing nothing. Two optional layout passes
     * follow: one when the style sets an icon size with visible true, which places the avatar over
     * the content's top edge, and one for the LEFT icon position, which replaces params set by the
     * first. Visibility and minimum padding come last, then the name row.
     */
    fun updateAgentHeader(
        messageView: View,
        message: ChatMessage,
        isFirstItem: Boolean,
        showAvatar: Boolean
    ) {
        val headerConfig = getHeaderConfig(message)
        val avatarBackground = messageView.findViewById<View>(R.id.agent_avatar_background)
        val avatarImageView = messageView.findViewById<ImageView>(R.id.agent_avatar)
        val messageTextView = messageView.findViewById<MarkdownTextView?>(R.id.message)
        val docContainerView = messageView.findViewById<View?>(R.id.document_container)
        val photoImageView = messageView.findViewById<View?>(R.id.photo_image_view)
        val messageStyle = StylesOptionsHolder.ujetStylesOptions?.chatStyles?.agentMessageBubbles
        val visibility: Int = if (message is GreetingChatMessage) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        avatarBackground?.visibility = visibility
        avatarBackground?.let {
            UjetViewStyler.applyAvatarBorderColor(
                ujetStyle,
                headerConfig.avatarBorderColor,
                it
            )
        }
        avatarImageView?.visibility = visibility
        avatarImageView?.let {
            UjetViewStyler.applyAvatarBackgroundColor(
                ujetStyle,
                it
            )
            it.loadOrSetDefault(
                headerConfig.avatarUrl,
                headerConfig.defaultAvatarDrawable,
                ujetStyle.colorPrimary
            )
        }
        val messageStyleBorderColor = messageStyle?.border?.color
        // The style border colour is applied to the avatar image itself, on top of the
        // header-config colour already set on the background.
        if (!messageStyleBorderColor.isNullOrEmpty()) {
            avatarImageView?.let {
                StyleUtil.applyAvatarBorderColor(ujetStyle, messageStyle?.border?.color, it)
            }
        }
        val borderWidth: Int = if (messageStyle?.border?.width != null) {
            messageStyle.border?.width ?: 0
        } else {
            0
        }
        // Example: a style border width of 3, where dpToPx(2f) gives 4, makes border 7; this value
        // pushes photo and document content further down.
        val border = borderWidth + ujetStyle.dpToPx(2f).toInt()
        // Position matching ignores case, so "Left" and "left" both select the LEFT layout.
        val iconPosition = messageStyle?.icon?.position?.lowercase()
        var isLeftPosition =
            iconPosition == AgentMessageStyle.Position.LEFT.name.lowercase()
        // Fallback avatar size in dp for the LEFT layout when the style gives no icon size.
        val desiredSize = 20f
        val messageContainerPadding =
            itemView.resources.getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_chat_message_padding)
        if (messageStyle?.icon?.size != null) {
            val isVisible = messageStyle.icon?.visible
            if (isVisible == true) {
                val size: Int = messageStyle.icon?.size ?: return
                val pxSize: Int = ujetStyle.dpToPx(
                    size.toFloat()
                ).toInt()
                val height = this.getValueOrDefault(
                    showAvatar,
                    pxSize,
                    0
                )
                val messageParams = RelativeLayout.LayoutParams(pxSize, height)
                // Half the icon size in px; e.g. 40 gives dpToPx(20). It is used as a negative top
                // margin so the avatar straddles the content's top edge, and as the content's
                // start inset.
                val marginTop = ujetStyle.dpToPx(size.toFloat() / 2).toInt()
                // The avatar aligns to the first content view this row has, checked as text, then
                // photo, then document.
                val anchorId = when {
                    messageTextView != null -> R.id.message
                    photoImageView != null -> R.id.photo_image_view
                    docContainerView != null -> R.id.document_container
                    else -> 0
                }
                messageParams.addRule(RelativeLayout.ALIGN_TOP, anchorId)
                messageParams.topMargin = -marginTop

                avatarBackground?.layoutParams = messageParams

                val textParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                textParams.marginStart = marginTop
                textParams.addRule(RelativeLayout.BELOW, R.id.agent_name)
                messageTextView?.layoutParams = textParams

                val docParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                docParams.topMargin = marginTop + border
                docParams.marginStart = marginTop
                docContainerView?.layoutParams = docParams
                if (photoImageView != null) {
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.topMargin = marginTop + border
                    params.marginStart = marginTop
                    // Photos span the width minus a 120 dp end margin, leaving a gap on the
                    // trailing side.
                    params.marginEnd = ujetStyle.dpToPx(120f).toInt()
                    photoImageView.layoutParams = params
                }
                // In the LEFT position the text uses the normal container padding; otherwise its
                // start padding equals the avatar overlap, so the text clears the avatar.
                val paddingStart = if (isLeftPosition) {
                    messageContainerPadding
                } else {
                    marginTop
                }
                messageTextView?.setPaddingRelative(
                    paddingStart,
                    messageContainerPadding,
                    messageContainerPadding,
                    messageContainerPadding
                )
            }
        }
        // The LEFT layout gives the avatar its own column. Name and content are anchored END_OF
        // the avatar background with half an avatar width between them, and the avatar is pushed
        // down by a full avatar-size dimension.
        if (isLeftPosition) {
            val agentName = messageView.findViewById<TextView>(R.id.agent_name)
            // Get avatar icon size and convert it in px
            val size: Int? = if (messageStyle?.icon?.size != null) {
                messageStyle.icon?.size
            } else {
                null
            }
            val pxSize: Int = ujetStyle.dpToPx(
                size?.toFloat() ?: desiredSize
            ).toInt()
            // Set px size of the avatar
            val height = this.getValueOrDefault(
                showAvatar,
                pxSize,
                0
            )
            val messageParams = RelativeLayout.LayoutParams(pxSize, height)
            @DimenRes
            val id = co.lorbemex.android.ui.R.dimen.ujet_chat_message_avatar_size
            val marginTop = context.resources.getDimensionPixelSize(id)
            messageParams.topMargin = marginTop
            avatarBackground?.layoutParams = messageParams

            val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            textParams.addRule(RelativeLayout.END_OF, R.id.agent_avatar_background)
            textParams.marginStart = itemView.resources.getDimensionPixelSize(
                co.lorbemex.android.ui.R.dimen.ujet_chat_message_avatar_size_half
            )
            agentName.layoutParams = textParams

            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.END_OF, R.id.agent_avatar_background)
            params.addRule(RelativeLayout.BELOW, R.id.agent_name)
            params.marginStart = itemView.resources.getDimensionPixelSize(
                co.lorbemex.android.ui.R.dimen.ujet_chat_message_avatar_size_half
            )
            // Text and document share one params object, so both get identical anchoring and
            // margins.
            messageTextView?.layoutParams = params
            docContainerView?.layoutParams = params
            if (photoImageView != null) {
                val params2 = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params2.addRule(RelativeLayout.END_OF, R.id.agent_avatar_background)
                params2.addRule(RelativeLayout.BELOW, R.id.agent_name)
                params2.marginStart = itemView.resources.getDimensionPixelSize(
                    co.lorbemex.android.ui.R.dimen.ujet_chat_message_avatar_size_half
                )
                params2.marginEnd = ujetStyle.dpToPx(120f).toInt()
                photoImageView.layoutParams = params2
            }
        }
        // Visibility is decided after layout: visible false removes the avatar, and otherwise rows
        // without the avatar keep its space as INVISIBLE. A greeting's INVISIBLE avatar is never
        // set back to VISIBLE here.
        if (messageStyle?.icon?.visible == false) {
            avatarBackground?.visibility = View.GONE
            avatarImageView?.visibility = View.GONE
        } else if (!showAvatar) {
            avatarBackground?.visibility = View.INVISIBLE
            avatarImageView?.visibility = View.INVISIBLE
        }
        // Each side of the text padding is raised to at least the container padding, keeping any
        // larger value from the earlier pass; e.g. start 24 with padding 12 stays 24.
        messageTextView?.setPaddingRelative(
            max(messageContainerPadding, messageTextView.paddingStart),
            max(messageContainerPadding, messageTextView.paddingTop),
            max(messageContainerPadding, messageTextView.paddingEnd),
            max(messageContainerPadding, messageTextView.paddingBottom)
        )
        // The name follows showAvatar, so it appears only with the avatar and only on the first
        // item.
        updateAgentName(messageView, headerConfig.agentName, showAvatar, isFirstItem)
    }

    /**
     * Shows or hides the resend controls for a sendable message depending on its delivery status.
     */
    fun setupResendButton(
        chatMessage: SendableChatMessage,
        resendButton: ImageButton,
        resendMessageView: TextView
    ) {
        // Show resend button if the message is failed to send.
        if (chatMessage.messageStatus == ChatMessageStatus.Failed || (chatMessage.messageStatus == ChatMessageStatus.Sending) && adapter.isSelectionEnabled == false) {
            // The controls show when the status is Failed, or when it is Sending while the
            // adapter's isSelectionEnabled is false. In the Sending case the status is rewritten
            // to Failed, so the row reads as failed from here on.
            chatMessage.messageStatus = ChatMessageStatus.Failed
            resendButton.visibility = View.VISIBLE
            UjetViewStyler.overrideTypeface(ujetStyle, resendMessageView)
            resendMessageView.visibility = View.VISIBLE
            resendButton.setImageResource(R.drawable.ujet_ic_resend)
            // The click acts only when a listener is set and isSelectionEnabled is true at click
            // time. It hides the controls, marks the message Resent and passes it to
            // onMessageRetry, so a later rebind takes the hiding branch.
            resendButton.setOnClickListener {
                val itemClickListener = adapter.itemClickListener
                if (itemClickListener != null && adapter.isSelectionEnabled == true) {
                    resendButton.visibility = View.GONE
                    resendMessageView.visibility = View.GONE
                    chatMessage.messageStatus = ChatMessageStatus.Resent
                    itemClickListener.onMessageRetry(chatMessage)
                }
            }
        } else {
            resendButton.visibility = View.GONE
            resendMessageView.visibility = View.GONE
        }
    }
}
