/*
 * Shows a chat header strip with markdown status text, an agent avatar and a divider line, styled
 * from UjetStyle and an optional ChatHeaderStyle. The constructor calls updateStatus with the
 * style's textContent once everything is inflated. updateStatus picks the text in this order: the
 * constructor's ujetStatusText, then headerStyle.textContent, then its argument. It hides the
 * whole view when it has nothing to show. Whenever it shows text, it also reapplies the font,
 * avatar visibility and divider color and size.
 */
package co.lorbemex.android.app.chat.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.modulemanager.common.ui.domain.ChatHeaderStyle
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil

import cx.ujet.android.markdown.widgets.MarkdownTextView

internal class ChatStatusView(
    context: FragmentActivity,
    private val style: UjetStyle,
    val headerStyle: ChatHeaderStyle? = null,
    ujetStatusText: String? = null
) : LinearLayout(context) {
    private var header: LinearLayout
    /**
     * Nothing in this class reassigns it, so a non-empty value given at construction wins over
     * every later updateStatus argument.
     */
    var statusText: String? = ujetStatusText
        private set

    private var statusTextView: MarkdownTextView
    private var agentAvatar: ImageView
    private var dividerLine: LinearLayout

    init {
        View.inflate(this.context, R.layout.ujet_view_chat_status, this)
        isFocusable = false

        header = findViewById(R.id.header)
        statusTextView = findViewById(R.id.status_text)
        UjetViewStyler.styleChatCustomTitleText(style, statusTextView)
        // Applies the text styles and clears the text before any status is known.
        renderText("")
        agentAvatar = findViewById(R.id.agent_avatar)
        UjetViewStyler.applyAvatarBackgroundColor(style, agentAvatar)
        style.defaultAvatar?.let {
            agentAvatar.setImageDrawable(it)
        }
        dividerLine = findViewById(R.id.divider_line)
        dividerLine.setBackgroundColor(style.dividerBackgroundColor)
        updateStatus(headerStyle?.textContent)
    }

    fun updateStatus(text: String?) {
        // The header row is hidden only when messageTrayVisible is explicitly false. This runs on
        // every call, even when the view itself ends up gone.
        header.visibility = if (headerStyle?.messageTrayVisible == false) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Local copy of the property, so the null and empty check smart-casts it to String.
        val statusText = this.statusText
        if (!statusText.isNullOrEmpty()) {
            visibility = View.VISIBLE
            renderText(statusText)
            StyleUtil.updateFontStyle(context, statusTextView, headerStyle?.font, style)
            applyDividerStyle(headerStyle)
            return
        }
        // Example: with no ujetStatusText, updateStatus(null) or updateStatus("") hides the whole
        // view. This holds even when headerStyle has a textContent.
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // A non-null textContent replaces the passed text. For example, textContent "Hi" with text
        // "Agent joined" renders "Hi".
        headerStyle?.textContent?.let {
            renderText(it)
        } ?: renderText(text)
        StyleUtil.updateFontStyle(context, statusTextView, headerStyle?.font, style)
        applyDividerStyle(headerStyle)
    }

    private fun applyDividerStyle(chatHeaderStyle: ChatHeaderStyle?) {
        agentIconVisibility(chatHeaderStyle)

        // color
        val color = StyleUtil.getColorResIdByName(context, chatHeaderStyle?.divider?.color)
        // A resource id of 0 means no color was resolved, so the color set in init is kept.
        if (color != 0) {
            dividerLine.setBackgroundColor(ContextCompat.getColor(context, color))
        }
        // width
        chatHeaderStyle?.divider?.width?.let { dividerHeight ->
            val layoutParams = dividerLine.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = style.dpToPx(dividerHeight.toFloat()).toInt()
            }
            dividerLine.layoutParams = layoutParams
        }
    }

    private fun agentIconVisibility(chatHeaderStyle: ChatHeaderStyle?) {
        // The avatar stays visible unless agentIconVisible is explicitly false; null counts as
        // visible.
        agentAvatar.isVisible = chatHeaderStyle?.agentIconVisible != false
    }

    private fun renderText(text: String) {
        // The remote-chat text and link styles are reapplied before each render, so every text
        // update uses the same styling.
        UjetViewStyler.styleRemoteChatText(style, statusTextView)
        UjetViewStyler.styleRemoteChatLinkText(style, statusTextView, true)
        MarkdownUtil.setMarkdownText(context, statusTextView, text, null, true)
    }
}
