/*
 * Renders a virtual-agent chat bubble, optionally followed by quick-reply buttons. The constructor
 * picks either the individual-pill or the grouped-pill layout from the custom quick-reply style.
 * The same INDIVIDUAL check recurs in bindQuickReplyList to choose each button's style, width,
 * margin, geometry and container. bindMessage sets the text, bubble background, timestamp and
 * header, then clears and rebuilds the quick-reply list and hides parts of the row when the text
 * is empty. Button clicks go through the companion's onQuickReplyClicked, which opens a link
 * button's URL and then notifies the adapter's listener.
 */
package co.lorbemex.android.app.chat.viewholders

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.clean.entity.common.Quadruple
import co.lorbemex.android.common.util.CustomizableLinkUtil
import co.lorbemex.android.commons.domain.chat.message.QuickReplyButton
import co.lorbemex.android.commons.domain.chat.message.QuickReplyLinkButton
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyButtonsChatMessage
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyListChatMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import co.lorbemex.android.ui.util.StyleUtil

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

import cx.ujet.android.markdown.widgets.MarkdownTextView

/**
 * Any style other than INDIVIDUAL, including a null customStylesOptions, selects the grouped-pills
 * layout.
 */
internal class VirtualAgentChatMessageViewHolder(
        adapter: ChatAdapterInteractor,
        parent: ViewGroup,
        activity: FragmentActivity,
        ujetStyle: UjetStyle
) : ChatMessageViewHolder(
        adapter, activity, ujetStyle,
        BaseChatMessageViewHolder.inflateView(
                activity,
                parent,
                if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL)
                    R.layout.ujet_view_chat_message_virtual_agent_individual_pills
                else
                    R.layout.ujet_view_chat_message_virtual_agent_grouped_pills
        )
) {
    /**
     * The activity is used as the context for the buttons and toggle group created in
     * bindQuickReplyList.
     */
    val activity: Activity = activity

    /**
     * When force is true, link detection is skipped and the text always goes through markdown.
     */
    fun bindMessage(
            message: VirtualAgentChatMessage,
            isHeaderVisible: Boolean,
            isNameVisible: Boolean,
            isTimestampVisible: Boolean,
            force: Boolean
    ) {
        val timestampView = itemView.findViewById<TextView>(R.id.timestamp)
        val messageView = itemView.findViewById<MarkdownTextView>(R.id.message)

        UjetViewStyler.styleRemoteChatText(ujetStyle, messageView)
        UjetViewStyler.styleRemoteChatLinkText(
                ujetStyle = ujetStyle,
                textView = messageView
        )

        // Simple check if we should try to format a markdown:
        // look for a link template or a WEB_URL link.
        if (force || CustomizableLinkUtil.containsLinkTemplate(message.message) || Patterns.WEB_URL.matcher(message.message).find()) {
            MarkdownUtil.setMarkdownText(
                    context = context,
                    textView = messageView,
                    message = message.message
            )
        } else {
            // Without markdown parsing, any markdown syntax in the text appears literally.
            messageView.text = message.message
        }

        // The view is made visible on every bind because an earlier bind of this recycled holder
        // may have hidden it for empty text.
        messageView.visibility = View.VISIBLE

        val systemMessageStyle = StylesOptionsHolder.stylesOptions?.chatStyles?.agentMessageBubbles
        // When the configured style cannot supply a background, the default virtual-agent drawable
        // is used. It is tinted with the border colour and then given the configured corner radius
        // and border; the as? casts yield null if the drawable is not a GradientDrawable.
        if (!StyleUtil.isBackgroundStyleAvailable(context, systemMessageStyle?.backgroundColor, systemMessageStyle?.cornerRadius, systemMessageStyle?.border)) {
            messageView.background = ContextCompat.getDrawable(context, R.drawable.ujet_chat_message_background_virtual_agent)
            // SRC_IN paints the border colour only where the drawable is opaque, which keeps its
            // shape.
            messageView.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ujetStyle.chatVirtualAgentMessageBubbleBorderColor, BlendModeCompat.SRC_IN)
            StyleUtil.applyCornerRadiusToDefaultStyle(systemMessageStyle?.cornerRadius, messageView.background as? GradientDrawable)
            StyleUtil.applyBorderWidthToDefaultStyle(context, systemMessageStyle?.border?.color, systemMessageStyle?.border?.width, ujetStyle.chatVirtualAgentMessageBubbleBorderColor,  messageView.background as? GradientDrawable)
        }
        StyleUtil.updateFontStyle(context, messageView, systemMessageStyle?.font,ujetStyle)
        // This runs whether or not the fallback background above was applied.
        StyleUtil.updateBackgroundStyle(messageView, systemMessageStyle?.backgroundColor, systemMessageStyle?.cornerRadius, systemMessageStyle?.border)

        updateTimestampVisibility(itemView, message, isTimestampVisible)
        updateAgentHeader(itemView, message, isHeaderVisible, isNameVisible)

        // The list is emptied and hidden on every bind, so a recycled holder never shows a
        // previous message's buttons; only quick-reply list messages fill it again.
        val quickReplyListView = itemView.findViewById<LinearLayout>(R.id.quick_reply_list_view)
        quickReplyListView.removeAllViews()
        quickReplyListView.visibility = View.GONE

        if (message is VirtualAgentQuickReplyListChatMessage) {
            bindQuickReplyList(message, quickReplyListView)
            // With empty text, only the buttons remain visible. These hides run after
            // updateTimestampVisibility and updateAgentHeader, so they override those calls.
            if(message.message.isEmpty()) {
                itemView.findViewById<View>(R.id.agent_avatar_background).visibility = View.GONE
                timestampView.visibility = View.GONE
                itemView.findViewById<View>(R.id.agent_name).visibility = View.GONE
                messageView.visibility = View.GONE
            }
        } else if (message is VirtualAgentQuickReplyButtonsChatMessage) {
            // For button messages, only the text and timestamp are toggled, and the quick-reply
            // list stays hidden from the reset above.
            if (message.message.isEmpty()) {
                messageView.visibility = View.GONE
                timestampView.visibility = View.GONE
            } else {
                // Non-empty text makes the timestamp visible here whatever isTimestampVisible was.
                messageView.visibility = View.VISIBLE
                timestampView.visibility = View.VISIBLE
            }
        }

        // A null border padding becomes 0; otherwise the value is added to the view's current
        // padding on each side.
        val padding = StyleUtil.getTextPaddingWithInBorder(context, systemMessageStyle?.cornerRadius, systemMessageStyle?.border) ?:0
        messageView.updatePaddingRelative(start = messageView.paddingStart + padding, top = messageView.paddingTop + padding, end = messageView.paddingEnd + padding, bottom = messageView.paddingBottom + padding)
        // The holder's adapter position is passed as the announcement id.
        AccessibilityUtil.addChatUserRole(
            userRole = context.getString(R.string.ujet_chat_virtual_agent),
            mainContainer = itemView.findViewById(R.id.main_container),
            messageView = messageView,
            timestamp = timestampView,
            announcementId = adapterPosition
        )
    }

    /**
     * Returns after clearing and hiding the list when the message says its buttons are not
     * visible. Otherwise it rebuilds one button per quickReplyButtons entry.
     */
    fun bindQuickReplyList(message: VirtualAgentQuickReplyListChatMessage, quickReplyListView: LinearLayout) {
        if (!message.quickReplyButtonsVisible) {
            quickReplyListView.removeAllViews()
            quickReplyListView.visibility = View.GONE
            return
        }

        quickReplyListView.removeAllViews()
        // An empty button list keeps the view hidden, although in grouped mode the empty toggle
        // group is still built and added.
        quickReplyListView.visibility = if (message.quickReplyButtons.isNotEmpty()) View.VISIBLE else View.GONE

        // In INDIVIDUAL mode the buttons go straight into the list view. Otherwise they are
        // wrapped in a vertical toggle group that allows at most one selected button.
        val toggleGroup: MaterialButtonToggleGroup? = if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) null else {
            MaterialButtonToggleGroup(activity, null, R.style.Theme_UjetButton_GroupedQuickReplyListButton)
        }
        toggleGroup?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        toggleGroup?.orientation = LinearLayout.VERTICAL
        toggleGroup?.isSingleSelection = true

        // The index is passed to the individual-button styler, so styling there can vary by
        // position.
        message.quickReplyButtons.forEachIndexed { index, quickReplyButton ->
            val button = MaterialButton(
                activity,
                null,
                if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) R.style.UjetButton_IndividualQuickReplyListButton
                else R.style.Theme_UjetButton_GroupedQuickReplyListButton
            )

            button.visibility = View.VISIBLE
            // Individual buttons wrap their content and get a 10dp start margin, while grouped
            // buttons fill the width.
            button.layoutParams = RelativeLayout.LayoutParams(
                if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { l ->
                if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) l.marginStart = dpToPixels(10)
            }
            button.text = quickReplyButton.title
            // (inset, corner radius, vertical padding, horizontal padding)
            val (inset, radius, vPadding, hPadding) =
                if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) {
                    button.gravity = Gravity.CENTER_VERTICAL
                    Quadruple(4, 16, 4, 16)
                } else {
                    button.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    button.strokeWidth = dpToPixels(2)
                    Quadruple(0, 8, 0, 20)
                }

            button.insetTop = dpToPixels(inset)
            button.insetBottom = dpToPixels(inset)
            button.cornerRadius = dpToPixels(radius)

            button.isAllCaps = false
            // The 52dp minimum height applies in both modes.
            button.minHeight = dpToPixels(52)
            button.setPaddingRelative(
                dpToPixels(hPadding),
                dpToPixels(vPadding),
                dpToPixels(hPadding),
                dpToPixels(vPadding)
            )
            if (quickReplyButton is QuickReplyLinkButton) {
                button.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
            // The listener captures this holder and the message being bound at this moment.
            button.setOnClickListener {
                onQuickReplyClicked(quickReplyButton, this, message, it)
            }
            AccessibilityUtil.addButtonRoleToToggleButton(button,  context.getString(R.string.ujet_chat_activate_text_talkback))
            if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) {
                UjetViewStyler.styleChatQuickReplyIndividualButton(ujetStyle, index, button)
            } else {
                UjetViewStyler.stylePrimaryButton(ujetStyle, button)
            }
            if (ujetStyle.customStylesOptions?.chatQuickReplyButtonsStyle == UjetStylesOptions.Companion.QuickReplyButtonsStyle.INDIVIDUAL) {
                quickReplyListView.addView(button)
            } else {
                toggleGroup?.addView(button)
                // Grouped buttons are limited to two lines of text, while individual buttons get
                // no line limit here.
                button.maxLines = 2
            }
        }

        // The filled group is added to the list view as one child after every button is inside it.
        toggleGroup?.let { quickReplyListView.addView(it) }
    }

    /**
     * toInt truncates the converted value toward zero: for example, 26.25 pixels becomes 26.
     */
    fun dpToPixels(dp: Int) = DesignUtil.dpToPx(activity.applicationContext, dp).toInt()

    companion object {
        // A link button with a non-null link first opens it through ACTION_VIEW. If no activity
        // can handle it, the exception is logged as a warning and not rethrown. The adapter's
        // listener is then told about the click for every button, whether it is a link or not.
        private fun onQuickReplyClicked(
                button: QuickReplyButton, viewHolder: VirtualAgentChatMessageViewHolder,
                message: VirtualAgentQuickReplyListChatMessage, view: View
        ) {
            (button as? QuickReplyLinkButton)?.let { b ->
                b.link?.let { linkUrl ->
                    try {
                        viewHolder.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
                    } catch (e: ActivityNotFoundException) {
                        Logger.w(e, e.message)
                    }
                }
            }
            // When the adapter has no item click listener, nothing is notified.
            viewHolder.adapter.itemClickListener?.onQuickReplyClicked(message, button)
        }
    }
}
