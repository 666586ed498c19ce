/*
 * Binds a centred system notification line in the chat list. The holder inflates the notification
 * layout, and bindSystemMessage then styles the message view with secondary text and link colours.
 * It renders the text either as markdown with remote-chat styling or as legacy-mode HTML. Next it
 * applies the optional system-message styles from StylesOptionsHolder: font, background and
 * padding inside the border. Last, it marks the view for accessibility and announces its rendered
 * text.
 */
package co.lorbemex.android.app.chat.viewholders

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

import androidx.core.text.HtmlCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil

import cx.ujet.android.markdown.widgets.MarkdownTextView

/**
 * The base class receives the application context rather than the activity, so the context used
 * during binding is the application context.
 */
internal class NotificationChatMessageViewHolder(
        adapter: ChatAdapterInteractor,
        parent: ViewGroup,
        activity: FragmentActivity,
        ujetStyle: UjetStyle
) : ChatMessageViewHolder(
        adapter,
        activity.applicationContext,
        ujetStyle,
        BaseChatMessageViewHolder.inflateView(activity, parent, R.layout.ujet_view_chat_message_notification)
) {

    fun bindSystemMessage(message: String, useMarkdown: Boolean) {
        val messageView = itemView.findViewById<MarkdownTextView>(R.id.message)

        UjetViewStyler.styleSecondaryText(ujetStyle, messageView)
        UjetViewStyler.styleSecondaryLinkText(ujetStyle, messageView)
        UjetViewStyler.overrideTypeface(ujetStyle, messageView)
        messageView.gravity = Gravity.CENTER
        // The markdown branch applies remote-chat text and highlighted link styles over the
        // secondary styles set above, and does so before the text is assigned.
        if (useMarkdown == true) {
            UjetViewStyler.styleRemoteChatText(ujetStyle, messageView)
            UjetViewStyler.styleRemoteChatLinkText(
                    ujetStyle = ujetStyle,
                    textView = messageView,
                    highlighted = true
            )
            MarkdownUtil.setMarkdownText(
                    context = context,
                    textView = messageView,
                    message = message
            )
        } else {
            // Tags in the message are interpreted in legacy mode, so "<b>Hi</b>" shows a bold "Hi"
            // rather than the raw tags.
            messageView.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Any level of this chain may be null, and every style helper below receives the resulting
        // nullable values.
        val successMessageStyle = StylesOptionsHolder.stylesOptions?.chatStyles?.systemMessages
        StyleUtil.updateFontStyle(context, messageView, successMessageStyle?.font,ujetStyle)
        StyleUtil.updateBackgroundStyle(messageView, successMessageStyle?.backgroundColor, successMessageStyle?.cornerRadius, successMessageStyle?.border)
        // A null result becomes 0, which leaves the view's padding as it is.
        val padding = StyleUtil.getTextPaddingWithInBorder(context, successMessageStyle?.cornerRadius, successMessageStyle?.border) ?:0
        // The border padding is added to the view's current padding rather than replacing it: for
        // example, a start padding of 8 with a border padding of 4 gives 12.
        messageView.updatePaddingRelative(start = messageView.paddingStart + padding, top = messageView.paddingTop + padding, end = messageView.paddingEnd + padding, bottom = messageView.paddingBottom + padding)
        AccessibilityUtil.updateAccessibilityAction(messageView, true, null)
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The plain text of the rendered message is announced, with formatting spans dropped by
        // toString, together with the adapter position.
        AccessibilityUtil.invokeAnnouncementOnce(
            accessibilityManager,
            adapterPosition,
            messageView.text.toString()
        )
    }
}
