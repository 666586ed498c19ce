/*
 * Builds a view that shows an after-hours message and a restart button, styled from the configured
 * chat system-message options. The constructor inflates the layout, applies typeface, font,
 * background and extra inner padding to the message view, and styles the restart button. The host
 * then supplies text through setMessage and a callback through setRestartChatButtonClickListener.
 * The system-message configuration is read only once, at construction.
 */
package co.lorbemex.android.app.chat.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import cx.ujet.android.markdown.widgets.MarkdownTextView

/**
 * The only constructor takes a FragmentActivity and a style, so the view can only be created in
 * code; the annotation silences the lint warning about the standard view constructors.
 */
@SuppressLint("ViewConstructor")
internal class ChatAfterHoursView(
    context: FragmentActivity,
    private val ujetStyle: UjetStyle
) : LinearLayout(context) {

    /**
     * Stays null until the host registers a callback, so clicks before that do nothing.
     */
    private var restartChatListener: (() -> Unit)? = null
    private val messageView: MarkdownTextView

    init {
        // Must run first, because every findViewById below looks up children of this inflated
        // layout.
        View.inflate(context, R.layout.ujet_view_chat_after_hours, this)
        isFocusable = false

        // Any link in this chain may be null, and the style calls then receive null values.
        val systemMessages =
            Configuration.getInstance().stylesOptions?.chatStyles?.systemMessages
        // After hours message text view
        messageView = findViewById(R.id.after_hours_message)
        UjetViewStyler.styleSecondaryText(ujetStyle, messageView)
        UjetViewStyler.overrideTypeface(ujetStyle, messageView)
        StyleUtil.updateFontStyle(context, messageView, systemMessages?.font, ujetStyle)
        StyleUtil.updateBackgroundStyle(
            messageView,
            systemMessages?.backgroundColor,
            systemMessages?.cornerRadius,
            systemMessages?.border
        )
        // A null result counts as zero extra padding.
        val pad = StyleUtil.getTextPaddingWithInBorder(
            context,
            systemMessages?.cornerRadius,
            systemMessages?.border
        ) ?: 0
        // The inset is added to the layout's own padding rather than replacing it, so layout
        // padding 8 with pad 4 gives 12 on each side.
        messageView.setPaddingRelative(
            messageView.paddingStart + pad,
            messageView.paddingTop + pad,
            messageView.paddingEnd + pad,
            messageView.paddingBottom + pad
        )

        // Restart chat button
        val restartChatButton = findViewById<FancyButton>(R.id.restart_button)
        restartChatButton.setCustomTypeFace(ujetStyle.typeFace)
        val buttonStyle = systemMessages?.buttonStyle
        StyleUtil.updateFontStyle(
            context,
            restartChatButton,
            buttonStyle?.font
        )
        StyleUtil.updateBackgroundStyle(
            restartChatButton,
            buttonStyle?.backgroundColor,
            buttonStyle?.cornerRadius,
            buttonStyle?.border
        )
        restartChatButton.setOnClickListener(this::onRestartChatClick)
    }

    private fun onRestartChatClick(view: View) {
        restartChatListener?.invoke()
    }

    /**
     * Restyles the view on every call, even when message is null; a null message leaves the
     * previous text in place.
     */
    internal fun setMessage(message: String?) {
        UjetViewStyler.styleRemoteChatText(ujetStyle, messageView)
        UjetViewStyler.styleRemoteChatLinkText(ujetStyle, messageView, true)

        message?.let {
            MarkdownUtil.setMarkdownText(
                context, messageView, it, "after_hours"
            )
        }
    }

    /**
     * Replaces any earlier callback, so only the latest one runs.
     */
    internal fun setRestartChatButtonClickListener(listener: () -> Unit) {
        restartChatListener = listener
    }
}
