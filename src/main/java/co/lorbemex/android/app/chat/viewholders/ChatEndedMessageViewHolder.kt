/*
 * Shows the closing message of a chat, with up to three actions: download transcript, exit and
 * start a new conversation. bind styles the message text and each button from the system-message
 * styles in Configuration and wires clicks to static handlers that forward to
 * adapter.itemClickListener. It also keeps the download button, progress bar and error icon so
 * that updateDownloadInlineButtonUI can change them after bind. A transcript click first puts the
 * row into its progress state and then reports the row position; a later call with showError =
 * true shows the error icon for ERROR_DURATION_IN_SECOND before the button is enabled again.
 */
package co.lorbemex.android.app.chat.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.app.chat.ChatAdapterInteractor
import co.lorbemex.android.app.chat.DownloadChatTranscriptVisibilityOption
import co.lorbemex.android.common.util.ChatUtil
import co.lorbemex.android.commons.domain.chat.message.ChatEndedMessage
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.extensions.setVisibility
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import co.lorbemex.android.ui.widgets.UjetProgressBar

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatEndedMessageViewHolder(
    adapter: ChatAdapterInteractor,
    parent: ViewGroup,
    context: FragmentActivity,
    ujetStyle: UjetStyle
) : ChatMessageViewHolder(
        adapter,
        context,
        ujetStyle,
        BaseChatMessageViewHolder.inflateView(context as Context, parent, R.layout.ujet_view_chat_ended)
    ) {

    /**
     * This field and the two below stay null until bind runs; before that,
     * updateDownloadInlineButtonUI changes nothing.
     */
    private var downloadTranscriptButton: MaterialButton? = null
    private var downloadProgressBar: UjetProgressBar? = null
    private var downloadErrorIcon: ImageView? = null

    fun bind(message: ChatEndedMessage) {
        val messageTextView: TextView = itemView.findViewById(R.id.message_text_view)
        messageTextView.let {
            UjetViewStyler.styleSecondaryText(ujetStyle, it)
            UjetViewStyler.overrideTypeface(ujetStyle, it)
            val systemMessageStyles = configuration.stylesOptions?.chatStyles?.systemMessages
            val ujetButtonStyles = systemMessageStyles?.buttonStyle
            // Whether the trailing break is dropped depends on the button style's background,
            // corner radius and border, not on the message style that is applied below.
            val showBackgroundStyle = StyleUtil.isBackgroundStyleAvailable(
                context,
                ujetButtonStyles?.backgroundColor,
                ujetButtonStyles?.cornerRadius,
                ujetButtonStyles?.border
            )
            // For example, "Chat ended\n" is shown as "Chat ended" when that style is available,
            // and unchanged otherwise.
            it.text = if (showBackgroundStyle) {
                // Drop the trailing line break when the text gets a background style
                message.message.removeSuffix("\n")
            } else {
                message.message
            }
            StyleUtil.updateFontStyle(context, it, systemMessageStyles?.font, ujetStyle)
            StyleUtil.updateBackgroundStyle(
                it,
                systemMessageStyles?.backgroundColor,
                systemMessageStyles?.cornerRadius,
                systemMessageStyles?.border
            )
            // A null result from StyleUtil counts as no extra padding.
            val paddingWithInBorder = StyleUtil.getTextPaddingWithInBorder(
                context,
                systemMessageStyles?.cornerRadius,
                systemMessageStyles?.border
            ) ?: 0
            // The border inset is added on top of the view's current padding on every side: a
            // start padding of 8px with an inset of 4px becomes 12px.
            it.updatePaddingRelative(
                start = it.paddingStart + paddingWithInBorder,
                top = it.paddingTop + paddingWithInBorder,
                end = it.paddingEnd + paddingWithInBorder,
                bottom = it.paddingBottom + paddingWithInBorder
            )
        }

        itemView.findViewById<MaterialButton>(R.id.download_transcript_button)?.let {
            // Visible only when the message allows the button, the end-chat buttons are not
            // hidden, and ChatUtil does not report HIDE_FROM_POST_CHAT_SCREEN as active.
            it.setVisibility(
                message.isDownloadTranscriptButtonVisible &&
                    !message.hideEndChatButtonView &&
                    !ChatUtil.isVisibleFor(DownloadChatTranscriptVisibilityOption.HIDE_FROM_POST_CHAT_SCREEN),
                View.VISIBLE,
                View.GONE
            )
            UjetViewStyler.styleDownloadTranscriptButton(ujetStyle, it)
            // Here `this` is the holder, not the button, because neither the let block nor the
            // listener lambda has a receiver.
            it.setOnClickListener { onDownloadTranscriptClicked(this) }
            val systemMessageStyles = configuration.stylesOptions?.chatStyles?.systemMessages
            val ujetButtonStyles = systemMessageStyles?.buttonStyle
            StyleUtil.updateFontStyle(it.context, it, ujetButtonStyles?.font, ujetStyle)
            StyleUtil.updateBackgroundStyle(
                it,
                ujetButtonStyles?.backgroundColor,
                ujetButtonStyles?.cornerRadius,
                ujetButtonStyles?.border
            )
            AccessibilityUtil.addButtonRoleToToggleButton(
                it,
                it.context.getString(R.string.ujet_chat_transcript_download)
            )
        }
        // The same view is looked up again and kept, so that later progress and error updates can
        // reach it.
        downloadTranscriptButton = itemView.findViewById(R.id.download_transcript_button)

        itemView.findViewById<MaterialButton>(R.id.exit_button)?.let {
            // hideEndChatButtonView hides this button and the restart button, and it also hides
            // the download button above.
            if (message.hideEndChatButtonView) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                UjetViewStyler.stylePrimaryButton(ujetStyle, it)
                it.setOnClickListener { onExitButtonClicked(this) }
                val systemMessageStyles = configuration.stylesOptions?.chatStyles?.systemMessages
                val ujetButtonStyles = systemMessageStyles?.buttonStyle
                StyleUtil.updateFontStyle(it.context, it, ujetButtonStyles?.font, ujetStyle)
                StyleUtil.updateBackgroundStyle(
                    it,
                    ujetButtonStyles?.backgroundColor,
                    ujetButtonStyles?.cornerRadius,
                    ujetButtonStyles?.border
                )
            }
            // The button role and label are set even when the button is hidden.
            AccessibilityUtil.addButtonRoleToToggleButton(
                it,
                it.context.getString(R.string.ujet_chat_exit)
            )
        }

        itemView.findViewById<MaterialButton>(R.id.restart_button)?.let {
            // The restart button is also hidden by the global hideStartNewConversation flag, read
            // straight from the Configuration singleton.
            if (message.hideEndChatButtonView || Configuration.getInstance().hideStartNewConversation) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                UjetViewStyler.stylePrimaryButton(ujetStyle, it)
                it.setOnClickListener { onRestartButtonClicked(this) }
                val systemMessageStyles = configuration.stylesOptions?.chatStyles?.systemMessages
                val ujetButtonStyles = systemMessageStyles?.buttonStyle
                StyleUtil.updateFontStyle(it.context, it, ujetButtonStyles?.font, ujetStyle)
                StyleUtil.updateBackgroundStyle(
                    it,
                    ujetButtonStyles?.backgroundColor,
                    ujetButtonStyles?.cornerRadius,
                    ujetButtonStyles?.border
                )
            }
            AccessibilityUtil.addButtonRoleToToggleButton(
                it,
                it.context.getString(R.string.ujet_chat_start_new_conversation)
            )
        }

        downloadProgressBar = itemView.findViewById(R.id.download_transcript_progress_bar)
        downloadErrorIcon = itemView.findViewById(R.id.download_transcript_error_icon)

        AccessibilityUtil.updateAccessibilityAction(itemView, true, null)

        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The text read here is the final displayed text, after any trailing line break was
        // removed, and it is tied to this row's current adapter position.
        AccessibilityUtil.invokeAnnouncementOnce(
            accessibilityManager,
            adapterPosition,
            messageTextView.text.toString()
        )
    }

    /**
     * Results by case: (true, false) disables the button and shows the progress bar; (false,
     * false) enables the button and hides the progress bar; (false, true) hides the progress bar,
     * disables the button and shows the error icon.
     */
    fun updateDownloadInlineButtonUI(showProgress: Boolean, showError: Boolean) {
        downloadTranscriptButton?.isEnabled = !showError && !showProgress
        downloadProgressBar?.setVisibility(showProgress, View.VISIBLE, View.GONE)
        // When showError is false, the error icon's visibility is left as it is.
        if (showError) {
            downloadErrorIcon?.setVisibility(true, View.VISIBLE, View.GONE)
            // After 2 × 1000 = 2000 ms on the main dispatcher, the error icon is hidden and the
            // button is enabled again.
            MainScope().launch {
                delay(ERROR_DURATION_IN_SECOND * 1000)
                downloadErrorIcon?.setVisibility(false, View.VISIBLE, View.GONE)
                downloadTranscriptButton?.isEnabled = true
            }
        }
    }

    companion object {

        /**
         * Given in seconds; it is multiplied by 1000 because delay takes milliseconds.
         */
        private const val ERROR_DURATION_IN_SECOND = 2L

        private fun onExitButtonClicked(holder: ChatEndedMessageViewHolder) {
            holder.adapter.itemClickListener?.onEndChatRequested()
        }

        private fun onRestartButtonClicked(holder: ChatEndedMessageViewHolder) {
            holder.adapter.itemClickListener?.onRetryRequested()
        }

        /**
         * The progress state is set before the listener is called, so the spinner shows even when
         * no itemClickListener is set.
         */
        private fun onDownloadTranscriptClicked(holder: ChatEndedMessageViewHolder) {
            holder.updateDownloadInlineButtonUI(showProgress = true, showError = false)
            holder.adapter.itemClickListener?.onPositionSelected(holder.adapterPosition)
        }
    }
}
