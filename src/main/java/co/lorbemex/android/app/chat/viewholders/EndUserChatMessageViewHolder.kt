/*
 * Binds one end-user text message: avatar, bubble padding and margin, bubble background, markdown
 * text, font, timestamp, resend control and accessibility labels. Consumer bubble styles from
 * configuration take the place of ujetStyle defaults wherever they are set. The Boolean from
 * StyleUtil.applyDefaultStyle decides whether extra text padding is added inside the border.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import cx.ujet.android.markdown.widgets.MarkdownTextView

/**
 * The parent class receives the application context; the activity itself is used only to inflate
 * the layout.
 */
internal class EndUserChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity,
    ujetStyle: UjetStyle
) : ChatMessageViewHolder(
    adapter,
    activity.applicationContext,
    ujetStyle,
    BaseChatMessageViewHolder.inflateView(activity, parent, R.layout.ujet_view_chat_message_end_user)
) {

    fun bind(message: EndUserChatMessage, showAgentAvatar: Boolean, showTimestamp: Boolean) {
        updateEndUserAvatar(itemView, showAgentAvatar)
        // This is null when any link in the style chain is missing, and every style call below
        // then receives null values for background, corner radius, border and font.
        val remoteChatsStyle = configuration.stylesOptions?.chatStyles?.consumerMessageBubbles
        val mainContainer = itemView.findViewById<LinearLayout>(R.id.main_container)
        // Padding is 18 dp at start and end, 0 at top and 12 dp at bottom; toInt drops any
        // fractional pixel.
        mainContainer.setPaddingRelative(
            ujetStyle.dpToPx(18f).toInt(),
            0,
            ujetStyle.dpToPx(18f).toInt(),
            ujetStyle.dpToPx(12f).toInt()
        )
        val localMessage = itemView.findViewById<LinearLayout>(R.id.chat_contents_container)
        val chatMessage = itemView.findViewById<MarkdownTextView>(R.id.message)
        val localDrawable =
            ContextCompat.getDrawable(context, R.drawable.ujet_chat_message_background_end_user)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 55 dp start margin indents end-user bubbles away from the start edge.
        layoutParams.setMarginStart(ujetStyle.dpToPx(55f).toInt())
        // Styles the contents container with the configured or default bubble values; the returned
        // flag is kept for the padding step below.
        val canChangeBubbleColor = StyleUtil.applyDefaultStyle(
            context,
            ujetStyle,
            localMessage,
            remoteChatsStyle?.backgroundColor,
            remoteChatsStyle?.cornerRadius,
            remoteChatsStyle?.border,
            localDrawable,
            ujetStyle.chatEndUserMessageTopBubbleColor,
            layoutParams
        )
        UjetViewStyler.styleLocalChatText(ujetStyle, chatMessage)
        UjetViewStyler.styleLocalChatLinkText(ujetStyle, chatMessage)
        MarkdownUtil.setMarkdownText(context, chatMessage, message.message)
        StyleUtil.updateFontStyle(
            context,
            chatMessage,
            remoteChatsStyle?.font,
            ujetStyle
        )
        StyleUtil.updateBackgroundStyle(
            chatMessage,
            remoteChatsStyle?.backgroundColor,
            remoteChatsStyle?.cornerRadius,
            remoteChatsStyle?.border
        )
        // When the flag is false, the inset from getTextPaddingWithInBorder, or 0 if it returns
        // null, is added to all four existing paddings. For example, 12 px plus an inset of 4
        // gives 16 px.
        if (!canChangeBubbleColor) {
            val paddings =
                StyleUtil.getTextPaddingWithInBorder(context, remoteChatsStyle?.cornerRadius, remoteChatsStyle?.border)
            val padding = paddings ?: 0
            chatMessage.setPaddingRelative(
                chatMessage.paddingStart + padding,
                chatMessage.paddingTop + padding,
                chatMessage.paddingEnd + padding,
                chatMessage.paddingBottom + padding
            )
        }
        updateTimestampVisibility(itemView, message, showTimestamp)
        val resendButton = itemView.findViewById<ImageButton>(R.id.btn_send_failed)
        val tvResendMessage = itemView.findViewById<TextView>(R.id.resend_message)
        setupResendButton(message, resendButton, tvResendMessage)

        // Groups the container, text, timestamp and resend text under the mobile-user role.
        // adapterPosition serves as the announcement id and is RecyclerView.NO_POSITION (-1) when
        // the holder has no position.
        AccessibilityUtil.addChatUserRole(
            context.getString(R.string.ujet_chat_mobile_user),
            mainContainer,
            chatMessage,
            itemView.findViewById(R.id.timestamp),
            itemView.findViewById(R.id.resend_message),
            announcementId = adapterPosition
        )
    }
}
