/*
 * Binds a human agent's text message into a chat row. If no custom agent bubble background is
 * available, it first puts in a tinted default bubble. It then applies the remote chat text
 * styling and sets the message text, as markdown or as plain text. After that it applies any
 * custom font and background from the agent bubble options. Last, it sets the timestamp, the agent
 * header, extra padding inside the border, and the accessibility role.
 */
package co.lorbemex.android.app.chat.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import cx.ujet.android.markdown.widgets.MarkdownTextView

class HumanAgentChatMessageViewHolder(
        adapter: ChatAdapterInteractor,
        parent: ViewGroup,
        activity: FragmentActivity,
        ujetStyle: UjetStyle
) : ChatMessageViewHolder(
        adapter,
        activity.applicationContext,
        ujetStyle,
        inflateView(activity, parent, R.layout.ujet_view_chat_message_human_agent)
) {
    fun bindTextMessage(message: HumanAgentChatMessage,
                        isFirstItem: Boolean,
                        isLastItem: Boolean,
                        timestampOpened: Boolean,
                        markdownEnabled: Boolean) {
        val text = itemView.findViewById<MarkdownTextView>(R.id.message)
        val agentMessageBubbles = StylesOptionsHolder.ujetStylesOptions?.chatStyles?.agentMessageBubbles

        // The fallback runs only when StyleUtil reports that the configured colour, radius and
        // border give no usable background. The default drawable keeps its shape, and the SRC_IN
        // filter replaces its colour with chatHumanAgentMessageBubbleColor.
        if (!StyleUtil.isBackgroundStyleAvailable(context, agentMessageBubbles?.backgroundColor, agentMessageBubbles?.cornerRadius, agentMessageBubbles?.border)) {
            text.background = ContextCompat.getDrawable(context, R.drawable.ujet_chat_message_background_agent)
            text.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ujetStyle.chatHumanAgentMessageBubbleColor,
                    BlendModeCompat.SRC_IN)
            // The safe cast yields null when the drawable is not a GradientDrawable, so the radius
            // helper gets null in that case.
            StyleUtil.applyCornerRadiusToDefaultStyle(agentMessageBubbles?.cornerRadius, text.background as? GradientDrawable)
        }

        UjetViewStyler.styleRemoteChatText(ujetStyle, text)
        UjetViewStyler.styleRemoteChatLinkText(ujetStyle, text)

        // When markdown is off, the raw message string is shown unchanged, so any markup
        // characters appear literally.
        if (markdownEnabled) {
            MarkdownUtil.setMarkdownText(context, text, message.getMessage())
        } else {
            text.text = message.getMessage()
        }
        // These calls run after the UjetViewStyler calls, so the custom bubble options are applied
        // last.
        StyleUtil.updateFontStyle(context, text, agentMessageBubbles?.font, ujetStyle)
        StyleUtil.updateBackgroundStyle(text, agentMessageBubbles?.backgroundColor, agentMessageBubbles?.cornerRadius, agentMessageBubbles?.border)

        updateTimestampVisibility(itemView, message, timestampOpened)
        updateAgentHeader(itemView, message, isFirstItem, isLastItem)
        // A null result from the padding helper becomes 0, which leaves the padding as it is.
        val paddingInsideBorder = StyleUtil.getTextPaddingWithInBorder(
            context,
            agentMessageBubbles?.cornerRadius,
            agentMessageBubbles?.border
        ) ?: 0

        // Each side grows by the same amount, added to the view's current padding; for example,
        // start padding 8 with an inside padding of 4 becomes 12.
        text.setPaddingRelative(
            text.paddingStart + paddingInsideBorder,
            (text.paddingTop + paddingInsideBorder),
            text.paddingEnd + paddingInsideBorder,
            (text.paddingBottom + paddingInsideBorder)
        )
        // The adapter position serves as the announcement id, so each row is tied to its place in
        // the list.
        AccessibilityUtil.addChatUserRole(
            context.getString(R.string.ujet_chat_human_agent),
            itemView.findViewById(R.id.main_container),
            text,
            itemView.findViewById(R.id.timestamp),
            announcementId = adapterPosition
        )
    }
}
