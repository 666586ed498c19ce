/*
 * Binds an end-user photo message into a chat row inflated from the photo layout. Avatar,
 * timestamp and resend handling come from MediaChatMessageViewHolder. bindPhotoMessage reads the
 * consumer bubble options from the shared StylesOptionsHolder. It styles the bubble container,
 * then loads the thumbnail with a matching corner radius, then wires the resend controls and the
 * accessibility description. The same options feed both the container and the image, so their
 * styling stays in step. When no options exist, every style argument arrives as null.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.commons.domain.chat.message.EndUserPhotoChatMessage
import co.lorbemex.android.commons.extensions.loadOrSetInvisible
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.modulemanager.common.ui.domain.BorderStyle
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.util.StyleUtil

/**
 * The row view is inflated with the application context, not the activity as the video holder
 * does.
 */
internal class EndUserPhotoChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity,
    ujetStyle: UjetStyle,
) : MediaChatMessageViewHolder(
    adapter = adapter,
    activity = activity,
    ujetStyle = ujetStyle,
    itemView = BaseChatMessageViewHolder.inflateView(activity.applicationContext, parent, R.layout.ujet_view_chat_message_photo),
) {

    fun bindPhotoMessage(message: EndUserPhotoChatMessage, showAvatar: Boolean, showTimestamp: Boolean) {
        updateEndUserAvatar(itemView, showAvatar)

        val messageContainer = itemView.findViewById<LinearLayout>(R.id.chat_contents_container)
        // This is null when no style options were set or the chat styles hold no consumer bubbles,
        // and each later ?. call then yields null too.
        val conversationStyle = StylesOptionsHolder.ujetStylesOptions?.chatStyles?.consumerMessageBubbles
        val borderStyle: BorderStyle? = null
        StyleUtil.applyDefaultStyle(
                context = this.context,
                ujetStyle = ujetStyle,
                containerLayout = messageContainer,
                background = conversationStyle?.backgroundColor,
                cornerRadius = conversationStyle?.cornerRadius,
                providedStyle = conversationStyle?.border,
                defaultDrawable = ContextCompat.getDrawable(this.context, co.lorbemex.android.R.drawable.ujet_chat_message_background_end_user),
                color = ujetStyle.chatEndUserMessageTopBubbleColor,
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The layout params handed over with the style make the bubble wrap its
                    // content and start 55 units in from the start edge, after conversion by
                    // dpToPx.
                    marginStart = ujetStyle.dpToPx(55f).toInt()
                }
        )
        val messageImage = itemView.findViewById<ImageView>(R.id.photo_image_view)

        // Worked case: an absent, 0 or negative cornerRadius collapses to 0f and falls back to the
        // ujet_chat_corner_radius dimension. A positive value such as 12 goes through dpToPx
        // instead, so the thumbnail's rounding follows the configured bubble radius.
        val cornerRadius: Float = conversationStyle?.cornerRadius?.toFloat() ?: 0f
        val cornerRadiusInPx: Int = if (cornerRadius > 0f)
            ujetStyle.dpToPx((cornerRadius)).toInt()
        else
            getDimensionPixelSize(co.lorbemex.android.ui.R.dimen.ujet_chat_corner_radius)

        // The preview loads the thumbnail file rather than the full media file.
        messageImage.loadOrSetInvisible(message.mediaFile.thumbnailFilename, cornerRadiusInPx)
        StyleUtil.updateBackgroundStyle(
                imageView = messageImage,
                background = conversationStyle?.backgroundColor,
                cornerRadius = conversationStyle?.cornerRadius,
                providedStyle = conversationStyle?.border ?: borderStyle
        )
        updateTimestampVisibility(itemView, message, showTimestamp)

        val resend = itemView.findViewById<ImageButton>(R.id.btn_send_failed)
        val resendText = itemView.findViewById<TextView>(R.id.resend_message)
        setupResendButton(
                chatMessage = message,
                resendButton = resend,
                resendMessageView = resendText
        )
        // The image view carries the spoken role, timestamp and resend status, labelled with the
        // image type string. The row's adapterPosition serves as the announcement id.
        AccessibilityUtil.addChatUserRole(
                userRole = context.getString(co.lorbemex.android.R.string.ujet_chat_mobile_user),
                mainContainer = messageImage,
                timestamp = itemView.findViewById(R.id.timestamp),
                statusView = resendText,
                announcementId = adapterPosition,
                imageType = context.getString(co.lorbemex.android.R.string.ujet_chat_type_image),
                isImage = true,
                keepAction = true
        )
    }
}
