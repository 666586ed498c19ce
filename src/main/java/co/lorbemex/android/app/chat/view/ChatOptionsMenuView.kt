/*
 * Builds the chat options bottom sheet with a close action, a download-transcript row and an
 * end-chat button, styled from UjetStyle and the optional EndButtonStyle. Clicks and key presses
 * go through the companion functions, which forward them to ChatMenuOptionsListener. A download
 * click first puts the row into its loading state through updateDownloadButtonUI. That state stays
 * until updateDownloadButtonUI is called again. Key listeners give a fixed focus order for D-pad
 * and Tab: close, then download if visible, then end chat if visible. Enter runs the same listener
 * method as a click.
 */
package co.lorbemex.android.app.chat.view

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.modulemanager.common.ui.domain.EndButtonStyle
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.extensions.setVisibility
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.StyleUtil
import co.lorbemex.android.ui.widgets.UjetProgressBar

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor takes style and listener arguments, so the standard View constructors that XML
 * inflation needs are absent. The view can only be built in code.
 */
@SuppressLint("ViewConstructor")
internal class ChatOptionsMenuView(
    context: FragmentActivity,
    hideEndChatButton: Boolean,
    endButtonStyle: EndButtonStyle?,
    ujetStyle: UjetStyle,
    listener: ChatMenuOptionsListener
) : LinearLayout(context) {
    private var endChatButton: FancyButton
    /**
     * Kept as a property so the static key handler can reach it through the view instance. The
     * click lambdas capture the constructor parameter instead.
     */
    internal var listener: ChatMenuOptionsListener
    /**
     * Internal, like downloadTranscriptContainer, so handleKeyEvent can move focus to it.
     */
    internal var closeButton: TextView
    internal var downloadTranscriptContainer: LinearLayout
    private var downloadTranscriptProgressBar: UjetProgressBar
    private var downloadTranscriptErrorIcon: ImageView

    /**
     * The coroutines run on the main thread, which the delayed error-icon reset needs because it
     * touches views.
     */
    private val scope = MainScope()

    init {
        // Inflates the layout into this view. It must run before every findViewById below.
        View.inflate(this.context, R.layout.ujet_view_chat_menu_options, this)
        // The container itself is not focusable, so key focus lands on the individual menu items.
        isFocusable = false
        this.listener = listener
        val title = findViewById<TextView>(R.id.title)
        title.text = context.getString(R.string.ujet_chat_action_menu_title)
        UjetViewStyler.overrideTypeface(ujetStyle, title)
        title.setTextColor(ujetStyle.textPrimaryColor)

        closeButton = findViewById(R.id.close_btn)
        closeButton.text = context.getString(R.string.ujet_chat_form_close)
        UjetViewStyler.overrideTypeface(ujetStyle, closeButton)
        closeButton.setOnClickListener {
            onCloseClicked(listener, it)
        }
        closeButton.setTextColor(ujetStyle.textPrimaryColor)
        attachKeyListener(closeButton, TYPE_CLOSE_BUTTON)

        val backIcon: ImageView = findViewById(R.id.ic_back)

        endChatButton = findViewById(R.id.chat_ended_button)
        // The condition is true only when hideEndChatButton is set or visible is explicitly false.
        // With a null endButtonStyle, `null == false` is false, so a missing style alone never
        // hides the button.
        endChatButton.setVisibility(
            hideEndChatButton || endButtonStyle?.visible == false,
            View.GONE,
            View.VISIBLE
        )

        StyleUtil.updateFontStyle(context, endChatButton, endButtonStyle?.font, ujetStyle)
        endChatButton.setOnClickListener {
            onEndChatClicked(listener, it)
        }
        attachKeyListener(endChatButton, TYPE_END_CHAT_BUTTON)

        downloadTranscriptContainer = findViewById(R.id.download_transcript_container)
        downloadTranscriptContainer.setOnClickListener {
            onDownloadTranscriptClicked(this, listener, it)
        }
        val downloadTranscriptText =
            downloadTranscriptContainer.findViewById<TextView>(R.id.download_transcript_text)
        downloadTranscriptText.setTextColor(ujetStyle.textPrimaryColor)
        UjetViewStyler.overrideTypeface(ujetStyle, downloadTranscriptText)
        attachKeyListener(downloadTranscriptContainer, TYPE_DOWNLOAD_TRANSCRIPT)

        downloadTranscriptProgressBar = findViewById(R.id.download_transcript_progress_bar)
        downloadTranscriptErrorIcon = findViewById(R.id.download_transcript_error_icon)

        val chatOptionsMenuContainer = findViewById<LinearLayout>(R.id.chat_options_menu_container)
        // The cast requires the resource to be a shape drawable; any other drawable type throws
        // ClassCastException here.
        val gradientDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.ujet_bottom_sheet_rounded_corner
        ) as GradientDrawable
        gradientDrawable.setColor(ujetStyle.primaryBackgroundColor)

        chatOptionsMenuContainer.background = gradientDrawable
    }

    /**
     * Each view gets its own lambda that captures its type string, so one handler serves all three
     * items and tells them apart by type.
     */
    fun attachKeyListener(view: View, type: String) {
        view.setOnKeyListener { viewKey, keyCode, event ->
            handleKeyEvent(type, this, viewKey, keyCode, event)
        }
    }

    /**
     * Traces: (true, false) shows the progress bar and disables the row. (false, true) hides the
     * bar, disables the row and shows the error icon, then re-enables the row after 2000 ms.
     * (false, false) hides the bar and enables the row but leaves the error icon alone, so an icon
     * from an earlier error stays until its own timer hides it.
     */
    fun updateDownloadButtonUI(isLoading: Boolean, isError: Boolean) {
        downloadTranscriptProgressBar.setVisibility(isLoading, View.VISIBLE, View.GONE)
        downloadTranscriptContainer.isEnabled = !isError && !isLoading

        if (isError) {
            downloadTranscriptErrorIcon.setVisibility(true, View.VISIBLE, View.GONE)
            scope.launch {
                // Hide the error icon again after a short delay
                delay(2000L)
                downloadTranscriptErrorIcon.setVisibility(false, View.VISIBLE, View.GONE)
                downloadTranscriptContainer.isEnabled = true
            }
        }

        downloadTranscriptContainer.isEnabled = !isLoading && !isError
    }

    /**
     * Read-only view of the end-chat button's current label.
     */
    val endChatButtonText: CharSequence get() = endChatButton.text

    private companion object {
        private const val TYPE_CLOSE_BUTTON = "closeButton"
        private const val TYPE_END_CHAT_BUTTON = "endChatButton"
        private const val TYPE_DOWNLOAD_TRANSCRIPT = "downloadTranscript"

        private fun onCloseClicked(listener: ChatMenuOptionsListener, view: View) {
            listener.onClose()
        }

        private fun onEndChatClicked(listener: ChatMenuOptionsListener, view: View) {
            listener.onEndChat()
        }

        /**
         * The row is switched to loading before the listener runs, so it is already disabled while
         * the download request is being handled.
         */
        private fun onDownloadTranscriptClicked(
            chatOptionsMenuView: ChatOptionsMenuView,
            listener: ChatMenuOptionsListener,
            view: View
        ) {
            chatOptionsMenuView.updateDownloadButtonUI(true, false)
            listener.onDownloadTranscript()
        }

        /**
         * Handles key down events of the menu items to move focus and trigger their actions for A11Y purpose
         */
        private fun handleKeyEvent(
            type: String,
            chatOptionsMenuView: ChatOptionsMenuView,
            viewKey: View?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Every key-down on these three items is consumed, including keys with no branch.
            // Those keys leave focus where it is. The `return true` inside `run` returns from
            // handleKeyEvent itself.
            when (type) {
                TYPE_CLOSE_BUTTON -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) run {
                        when (keyCode) {
                            // Down from close goes to the download row if it is visible, otherwise
                            // to end chat. If neither is visible, the key is consumed and focus
                            // stays put.
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                val nextView =
                                    if (chatOptionsMenuView.downloadTranscriptContainer.visibility == View.VISIBLE) {
                                        chatOptionsMenuView.downloadTranscriptContainer
                                    } else if (chatOptionsMenuView.endChatButton.visibility == View.VISIBLE) {
                                        chatOptionsMenuView.endChatButton
                                    } else {
                                        return true
                                    }
                                nextView.requestFocus()
                            }

                            // Tab follows the same order as D-pad down.
                            KeyEvent.KEYCODE_TAB -> {
                                val nextView =
                                    if (chatOptionsMenuView.downloadTranscriptContainer.visibility == View.VISIBLE) {
                                        chatOptionsMenuView.downloadTranscriptContainer
                                    } else if (chatOptionsMenuView.endChatButton.visibility == View.VISIBLE) {
                                        chatOptionsMenuView.endChatButton
                                    } else {
                                        return true
                                    }
                                nextView.requestFocus()
                            }

                            // Enter calls onClose directly rather than through onCloseClicked.
                            KeyEvent.KEYCODE_ENTER -> {
                                chatOptionsMenuView.listener.onClose()
                            }
                        }
                        return true
                    }
                }

                TYPE_END_CHAT_BUTTON -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) run {
                        when (keyCode) {
                            // Up from end chat goes to the download row when it is visible,
                            // otherwise straight to close. Down and Tab have no branch here, so
                            // they are consumed and focus stays on the button.
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                val nextView =
                                    if (chatOptionsMenuView.downloadTranscriptContainer.visibility == View.VISIBLE) {
                                        chatOptionsMenuView.downloadTranscriptContainer
                                    } else {
                                        chatOptionsMenuView.closeButton
                                    }
                                nextView.requestFocus()
                            }

                            KeyEvent.KEYCODE_ENTER -> {
                                chatOptionsMenuView.listener.onEndChat()
                            }
                        }
                        return true
                    }
                }

                TYPE_DOWNLOAD_TRANSCRIPT -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) run {
                        when (keyCode) {
                            // Up from the download row always goes to the close button.
                            KeyEvent.KEYCODE_DPAD_UP -> chatOptionsMenuView.closeButton.requestFocus()
                            // Down and Tab move to end chat only when it is visible. Otherwise the
                            // key is consumed without moving focus.
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                if (chatOptionsMenuView.endChatButton.visibility != View.VISIBLE) {
                                    return true
                                }
                                chatOptionsMenuView.endChatButton.requestFocus()
                            }

                            KeyEvent.KEYCODE_TAB -> {
                                if (chatOptionsMenuView.endChatButton.visibility != View.VISIBLE) {
                                    return true
                                }
                                chatOptionsMenuView.endChatButton.requestFocus()
                            }

                            KeyEvent.KEYCODE_ENTER -> {
                                // Unlike a click, Enter here calls the listener without first
                                // switching the row to its loading state.
                                chatOptionsMenuView.listener.onDownloadTranscript()
                            }
                        }
                        return true
                    }
                }
            }
            // Reached for key-up events, a null event or an unknown type. These are left to the
            // system's default handling.
            return false
        }
    }

    /**
     * Each method is reached from two paths: a click on the matching item, or Enter while that
     * item has focus.
     */
    interface ChatMenuOptionsListener {
        fun onClose()
        fun onEndChat()
        fun onDownloadTranscript()
    }
}
