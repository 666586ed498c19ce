/*
 * Renders an agent greeting as a text bubble with an optional agent header, footer and timestamp.
 * bindGreetingMessage takes the agent bubble options from the shared StylesOptionsHolder and picks
 * either those or a built-in drawable for the background. It then sets the text, font, border and
 * padding, and finally the timestamp, header and accessibility details. The text is parsed as
 * markdown only when the caller passes isMarkdownEnabled.
 */
package co.lorbemex.android.app.chat.viewholders

import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.commons.domain.chat.message.GreetingChatMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.modulemanager.common.ui.domain.BorderStyle
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil

import cx.ujet.android.markdown.widgets.MarkdownTextView

class GreetingChatMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    activity: FragmentActivity,
    ujetStyle: UjetStyle
) : ChatMessageViewHolder(
    adapter = adapter,
    context = activity.applicationContext,
    ujetStyle = ujetStyle,
    itemView = BaseChatMessageViewHolder.inflateView(activity, parent, R.layout.ujet_view_chat_message_greeting)) {

    fun bindGreetingMessage(message: GreetingChatMessage, showHeader: Boolean, showFooter: Boolean, isMarkdownEnabled: Boolean) {
        val messageView = itemView.findViewById<MarkdownTextView>(R.id.message)
        val conversationStyle = StylesOptionsHolder.ujetStylesOptions?.chatStyles?.agentMessageBubbles
        val borderStyle: BorderStyle? = null
        // The built-in agent drawable goes on only when StyleUtil reports no usable background in
        // the options. SRC_IN keeps the drawable's shape and replaces its colors with
        // chatHumanAgentMessageBubbleColor.
        if (!StyleUtil.isBackgroundStyleAvailable(
                    context = context,
                    background = conversationStyle?.backgroundColor,
                    cornerRadius = conversationStyle?.cornerRadius,
                    providedStyle = conversationStyle?.border
        ))
        {
            messageView.background = ContextCompat.getDrawable(context, co.lorbemex.android.R.drawable.ujet_chat_message_background_agent)
            messageView.background.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ujetStyle.chatHumanAgentMessageBubbleColor, BlendModeCompat.SRC_IN))
        }
        // The generic remote-chat text and link look is applied first, and updateFontStyle runs
        // later, once the text is set.
        UjetViewStyler.styleRemoteChatText(ujetStyle, messageView)
        UjetViewStyler.styleRemoteChatLinkText(ujetStyle, messageView)
        if (isMarkdownEnabled) {
            MarkdownUtil.setMarkdownText(
                context = context,
                textView = messageView,
                message = message.message
            )
        } else {
            messageView.text = message.message
        }
        StyleUtil.updateFontStyle(context, messageView, conversationStyle?.font, ujetStyle)
        StyleUtil.updateBackgroundStyle(messageView, conversationStyle?.backgroundColor, conversationStyle?.cornerRadius, conversationStyle?.border)
        val border = borderStyle ?: conversationStyle?.border
        val cornerRadius = conversationStyle?.cornerRadius
        // A null padding from StyleUtil counts as 0. The value is added to the view's current
        // padding on all four sides, so an existing 10 with a textPadding of 4 gives 14.
        val textPadding = StyleUtil.getTextPaddingWithInBorder(context, cornerRadius, border)?: 0
        messageView.setPaddingRelative(
                messageView.paddingStart + textPadding,
                messageView.paddingTop + textPadding,
                messageView.paddingEnd + textPadding,
                messageView.paddingBottom + textPadding
        )
        val ts = itemView.findViewById<TextView>(R.id.timestamp)
        setTimestamp(ts, message.timestamp)
        updateAgentHeader(itemView, message, showHeader, showFooter)
        // With large-text accessibility on, the timestamp's size is stored in
        // chatTimestampFontSize on the shared ResizeTextAccessibilityUtil object, where other code
        // can read it.
        ResizeTextAccessibilityUtil.let {
            if (it.isLargeTextAccessibilityEnabled(context)) {
                it.chatTimestampFontSize = ts.textSize
            }
        }
        // The role comes from the message itself, and the main container, the text and the
        // timestamp are passed along with adapterPosition as the announcement id.
        AccessibilityUtil.addChatUserRole(
                userRole = message.userRole,
                mainContainer = itemView.findViewById(R.id.main_container),
                messageView = messageView,
                timestamp = ts,
                announcementId = adapterPosition
        )
    }
}
