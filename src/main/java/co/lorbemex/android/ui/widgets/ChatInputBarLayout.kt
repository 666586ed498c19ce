/*
 * A vertical LinearLayout that inflates the chat input bar and passes its events to the listener.
 * Every edit reports the whole input through onSetChatInput and, when the listener says preview is
 * available, through onSendChatMessagePreview. Sending trims the text, hands it to
 * onChatMessageSend and clears the field, and the clearing fires the text watcher with an empty
 * string. Quick replies are rebuilt as plain buttons for each message. All child views are looked
 * up as nullable, so when the layout lacks one, the calls that use it do nothing.
 */
package co.lorbemex.android.ui.widgets

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import co.lorbemex.android.commons.domain.chat.message.QuickReplyButton
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyButtonsChatMessage
import co.lorbemex.android.ui.R

/**
 * The chat's input bar: the message field, the send button, the actions menu and escalate icons,
 * and the virtual agent's quick reply buttons above them. What they do is left to the listener.
 */
class ChatInputBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ChatInputBarListener {
        fun onSendChatMessagePreview(ongoingInputMessage: String)
        fun onChatActionsMenuIconClicked()
        fun onChatMessageSend(message: String)
        fun onSetChatInput(input: String)
        fun isChatPreviewAvailable(): Boolean?
        fun getTextCountPerLine(): Int
        fun setTextCountPerLine(textCountPerLine: Int)
        fun getActionIconAlignment(): Boolean
        fun setActionIconAlignment(isChatInitialized: Boolean)
        fun onQuickReplyClicked(lastMessage: VirtualAgentQuickReplyButtonsChatMessage, quickReply: QuickReplyButton)
        fun showEscalateConfirmation()
    }

    var listener: ChatInputBarListener? = null

    private val messageEditText: EditText?
    private val sendButton: View?
    private val actionsMenuButton: View?
    private val escalateButton: View?
    private val quickReplyButtons: ViewGroup?

    init {
        orientation = VERTICAL
        // With attachToRoot true the inflated children go straight into this layout, before the
        // lookups below.
        LayoutInflater.from(context).inflate(R.layout.chat_input_bar_layout, this, true)
        messageEditText = findViewById(R.id.message_edit_text)
        // The send button's id comes from a different R class than the other views.
        sendButton = findViewById(co.lorbemex.android.R.id.send_button)
        actionsMenuButton = findViewById(R.id.chat_actions_menu_button)
        escalateButton = findViewById(R.id.escalate_button)
        quickReplyButtons = findViewById(R.id.footer_quick_reply_buttons)

        messageEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string.
                val input = s?.toString().orEmpty()
                listener?.onSetChatInput(input)
                // A null answer counts as unavailable, so a preview is sent only on an explicit
                // true.
                if (listener?.isChatPreviewAvailable() == true) {
                    listener?.onSendChatMessagePreview(input)
                }
            }
        })
        // Wired to send(), so a tap follows the same trim-and-clear rule as a direct call.
        sendButton?.setOnClickListener { send() }
        actionsMenuButton?.setOnClickListener { listener?.onChatActionsMenuIconClicked() }
        escalateButton?.setOnClickListener { listener?.showEscalateConfirmation() }
    }

    /** The height of the bar's row holding the field and its buttons, 0 before layout. */
    val mainInputContainerHeight: Int
        get() = findViewById<View>(R.id.main_input_container)?.height ?: 0

    /**
     * Setting the text moves the cursor to its end, so "hi" leaves it at 2; the text watcher fires
     * too, so the listener also hears changes made in code.
     */
    var inputText: String
        get() = messageEditText?.text?.toString().orEmpty()
        set(value) {
            messageEditText?.setText(value)
            messageEditText?.setSelection(value.length)
        }

    /** Sends the field's text when it has more than blanks, then clears the field. */
    fun send() {
        // Example: "  hi  " is sent as "hi", while "   " sends nothing and the field keeps its
        // content.
        val message = inputText.trim()
        if (message.isEmpty()) return
        listener?.onChatMessageSend(message)
        // Clearing through inputText fires the watcher, so the listener gets an empty input after
        // each send.
        inputText = ""
    }

    fun setInputEnabled(enabled: Boolean) {
        // Turns off both the field and the button; setSendEnabled changes the button alone.
        messageEditText?.isEnabled = enabled
        sendButton?.isEnabled = enabled
    }

    fun setSendEnabled(enabled: Boolean) {
        sendButton?.isEnabled = enabled
    }

    fun setHint(hint: String?) {
        messageEditText?.hint = hint
    }

    fun setActionsMenuVisible(visible: Boolean) {
        actionsMenuButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEscalateVisible(visible: Boolean) {
        escalateButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the quick replies of the message, or none when it is null or has none visible. */
    fun showQuickReplies(message: VirtualAgentQuickReplyButtonsChatMessage?) {
        val container = quickReplyButtons ?: return
        container.removeAllViews()
        // When message is null the list is empty and no button is built, so the message!! in the
        // click handler below is reached only with a non-null message.
        val buttons = if (message?.quickReplyButtonsVisible == true) message.quickReplyButtons else emptyList()
        container.visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
        for (quickReply in buttons) {
            container.addView(Button(context).apply {
                text = quickReply.title
                isAllCaps = false
                setOnClickListener { listener?.onQuickReplyClicked(message!!, quickReply) }
            })
        }
    }

    fun hideKeyboard(activity: Activity) {
        // Falls back to this view when nothing in the activity has focus, since hiding needs a
        // window token.
        hideKeyboard(activity.currentFocus ?: this)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // With flags 0 the hide is not limited to a keyboard that was shown implicitly.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
