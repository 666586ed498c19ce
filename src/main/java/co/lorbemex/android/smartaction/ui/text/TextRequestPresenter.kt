/*
 * Validates the text typed into the text request dialog and sends or cancels the text smart
 * action. It keeps the last trimmed input in trimmedText, which onTextChange writes,
 * restoreInputText fills from the manager when it is empty, and handleSendClick sends. Input and
 * actions are ignored, or the view is left alone, while the view is not active.
 */
package co.lorbemex.android.smartaction.ui.text

import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager

class TextRequestPresenter constructor(
    private val view: TextRequestContract.View,
    private val startedFromManager: Boolean
) : TextRequestContract.Presenter {

    /**
     * Last trimmed input; null until the first edit or restore.
     */
    private var trimmedText: String? = null

    fun onTextChange(textInput: CharSequence) {
        if (!view.isActive) {
            return
        }

        // Start to validate
        trimmedText = textInput.toString().trim { it <= ' ' }
        val trimmedLength = trimmedText?.length

        // A length of 0 (blank input) or 256 and above leaves send disabled.
        if (trimmedLength in SMART_ACTION_TEXT_MIN_LENGTH..SMART_ACTION_TEXT_MAX_LENGTH) {
            // Enable send button
            view.setSendEnabled(true)
        } else {
            // Disable send button
            view.setSendEnabled(false)
        }

        // Show the length warning when the text gets close to the limit
        if (trimmedLength != null && trimmedLength > SMART_ACTION_TEXT_SHOW_WARNING_THRESHOLD) {
            trimmedText?.length?.let { view.setMaxLength(it) }
        } else {
            // Hide warning
            view.clearInput()
        }
    }

    override fun start() {
        restoreInputText()
    }

    fun restoreInputText() {
        val inputText = trimmedText
        // Existing input wins over the saved input, so returning to the dialog does not overwrite
        // what was typed.
        if (!inputText.isNullOrEmpty()) {
            return
        }

        // app will restore the input text
        trimmedText = SmartActionManager.getTextSmartActionInput()
        view.showText(trimmedText)
    }

    override fun handleSmartActionCancel() {
        // The manager is told about the cancel even when the view is gone; only closing the view
        // depends on it being active.
        SmartActionManager.handleSmartActionCancel("text")
        if (view.isActive) {
            view.showLoading()
        }
    }

    override fun handleSendClick() {
        // Nothing is sent while no text has been entered, but the view still closes below.
        trimmedText?.let { inputText ->
            SmartActionResultsDelegate.sendTextActionResults(
                inputText,
                startedFromManager,
                SmartActionManager.smartActionResultCallback
            )
        }

        if (view.isActive) {
            view.showLoading()
        }
    }

    companion object {
        const val SMART_ACTION_TEXT_MIN_LENGTH = 1
        const val SMART_ACTION_TEXT_MAX_LENGTH = 255
        private const val SMART_ACTION_TEXT_SHOW_WARNING_THRESHOLD = SMART_ACTION_TEXT_MAX_LENGTH * 0.875f
    }
}
