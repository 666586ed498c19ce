/*
 * Binds an end-user document message. It sets the avatar, styles the document container as a
 * consumer bubble, styles the file name and sets up the resend control. It then hands off to the
 * shared document setup in the base class and finishes with accessibility labels. The container
 * uses the configured consumer bubble style or the ujetStyle defaults, with the same 55 dp start
 * indent as text messages.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.commons.domain.chat.message.EndUserDocumentChatMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil

/**
 * The inflated layout has to carry the ids that setupDocumentViewCommonAttributes looks up without
 * null checks.
 */
internal class EndUserDocumentChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity, ujetStyle: UjetStyle
) : DocumentChatMessageViewHolder(
    adapter,
    activity,
    ujetStyle,
    BaseChatMessageViewHolder.inflateView(activity, parent, R.layout.ujet_view_chat_message_end_user_document)
) {

    fun bind(
        message: EndUserDocumentChatMessage,
        showHeader: Boolean,
        showAgentAvatar: Boolean,
        showTimestamp: Boolean
    ) {
        updateEndUserAvatar(itemView, showAgentAvatar)
        val root = itemView.findViewById<View>(R.id.document_container)
        val remoteChatsStyle = configuration.stylesOptions?.chatStyles?.consumerMessageBubbles
        val localDrawable =
            ContextCompat.getDrawable(context, R.drawable.ujet_chat_message_background_end_user)
        // These are RelativeLayout params, where the text holder uses LinearLayout params; either
        // way they carry the 55 dp start margin into applyDefaultStyle.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = ujetStyle.dpToPx(55f).toInt()
        // The returned flag is ignored here, so no extra padding is added inside the border.
        StyleUtil.applyDefaultStyle(
            context,
            ujetStyle,
            root,
            remoteChatsStyle?.backgroundColor,
            remoteChatsStyle?.cornerRadius,
            remoteChatsStyle?.border,
            localDrawable,
            ujetStyle.chatEndUserMessageTopBubbleColor,
            layoutParams
        )
        StyleUtil.updateBackgroundStyle(
            root,
            remoteChatsStyle?.backgroundColor,
            remoteChatsStyle?.cornerRadius,
            remoteChatsStyle?.border
        )
        // This runs before setupDocumentViewCommonAttributes, which then sets the file name's
        // color to remoteMessageTextColor and overrides its typeface. Those later settings win
        // over any set here.
        UjetViewStyler.styleLocalChatText(ujetStyle, itemView.findViewById(R.id.file_name))
        val resendButton = itemView.findViewById<ImageButton>(R.id.btn_send_failed)
        val tvResendMessage = itemView.findViewById<TextView>(R.id.resend_message)
        setupResendButton(message, resendButton, tvResendMessage)
        // No download callback is passed, so the download icon gets the default no-op; senderName
        // is null for end-user messages.
        setupDocumentViewCommonAttributes(
            itemView,
            message,
            senderName = null,
            showHeader,
            showAgentAvatar,
            showTimestamp
        )
        // Unlike the text holder, this passes a document type label and keepAction = true, with
        // the container as the root.
        AccessibilityUtil.addChatUserRole(
            context.getString(R.string.ujet_chat_mobile_user),
            root,
            itemView.findViewById(R.id.file_name),
            itemView.findViewById(R.id.timestamp),
            itemView.findViewById(R.id.resend_message),
            context.getString(R.string.ujet_chat_type_document),
            keepAction = true,
            announcementId = adapterPosition
        )
    }
}
