/*
 * Shows a dialog that asks the user for a line of text for a text smart action and hands the input
 * to TextRequestPresenter. The fragment builds and styles the dialog views, forwards every edit to
 * the presenter through a TextWatcher, and the presenter calls back through the contract to toggle
 * the send button, show or hide a length warning, or close the dialog. The presenter is created in
 * onCreate, before onCreateDialog needs it, and outlives the views, which are dropped in
 * onDestroyView. Both cancel and send end in showLoading, which dismisses the dialog and clears
 * the ongoing action through the router.
 */
package co.lorbemex.android.smartaction.ui.text

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.text.TextRequestPresenter.Companion.SMART_ACTION_TEXT_MAX_LENGTH
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

class TextRequestDialogFragment @Keep constructor() : BaseDialogFragment(), TextRequestContract.View {

    private var editText: EditText? = null
    private var maxLengthWarning: TextView? = null
    private var sendButton: FancyButton? = null
    private var presenter: TextRequestPresenter? = null
    /**
     * Forwards each edit to the presenter, which trims it, validates the length and updates the
     * send button and the warning.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            presenter?.onTextChange(s)
        }

        override fun afterTextChanged(s: Editable) {
            // Do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when there are no arguments or the key is absent; the flag is passed
        // on with the text when it is sent.
        val startedFromManager = arguments?.getBoolean(
            "TextRequestDialogFragmentKey", false) ?: false
        presenter = TextRequestPresenter(this, startedFromManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the views are released; the presenter and its stored text stay, so a rebuilt dialog
        // can show the same input again.
        editText = null
        maxLengthWarning = null
        sendButton = null
    }

    override fun onResume() {
        super.onResume()
        // Refills the field from the manager only when the presenter holds no text yet.
        presenter?.restoreInputText()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The manager is only queried once the presenter exists; otherwise the title falls back to
        // the default string.
        val pushEvent = presenter?.let {
            SmartActionManager.getPreSessionActionDetail(SmartActionType.TEXT)
        }
        val title = if (pushEvent.isNullOrEmpty()) {
            context?.getString(R.string.ujet_text_title)
        } else {
            pushEvent
        }
        val dialog = DialogBuilderImpl(this, ujetStyle)
            .setLayoutResId(R.layout.ujet_dialog_request_text)
            .setTitle(title)
            .setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.CENTER)
            .setExitVisible(false)
            .applyDisplayMetrics(requireContext())
            .create()

        val cancelButton = dialog.findViewById<FancyButton>(R.id.cancel_button)
        cancelButton?.setCustomTypeFace(ujetStyle.typeFace)
        cancelButton?.let { UjetViewStyler.styleInvertedButton(ujetStyle, it) }
        cancelButton?.setOnClickListener(::onCancelClick)

        val descriptionTextView = dialog.findViewById<TextView>(R.id.description)
        val textDescription = presenter?.run {
            SmartActionManager.getPreSessionActionLabel(SmartActionType.TEXT)
        }

        if (textDescription.isNullOrEmpty()) {
            // With no label, the description row is removed from the layout instead of being left
            // blank.
            descriptionTextView.visibility = View.GONE
        } else {
            // show the description
            descriptionTextView.visibility = View.VISIBLE
            UjetViewStyler.overrideTypeface(ujetStyle, descriptionTextView)
            UjetViewStyler.styleSecondaryText(ujetStyle, descriptionTextView)
            descriptionTextView.text = textDescription
        }

        editText = dialog.findViewById(R.id.text_request)
        editText?.also {
            UjetViewStyler.styleSecondaryEditText(ujetStyle, it)
            UjetViewStyler.overrideTypeface(ujetStyle, it)
            it.addTextChangedListener(textWatcher)
        }

        maxLengthWarning = dialog.findViewById<TextView>(R.id.max_length_warning)?.also {
            it.setTextColor(ujetStyle.colorText)
            UjetViewStyler.overrideTypeface(ujetStyle, it)
            it.visibility = View.GONE
        }

        sendButton = dialog.findViewById<FancyButton>(R.id.send)?.also {
            UjetViewStyler.stylePrimaryButton(ujetStyle, it)
            // Starts disabled; the presenter enables it once the trimmed text is between 1 and 255
            // characters long.
            it.isEnabled = false
            it.setOnClickListener(::onSendClick)
        }

        val rotation = Degrees.a(context)
        // When this check passes, the root layout is stretched to full height and centered
        // vertically, and the keyboard shows a done action.
        if (Degrees.a(rotation)) {
            val masterLayout = dialog.findViewById<RelativeLayout>(R.id.layout)
            masterLayout?.let { layout ->
                val params = layout.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layout.gravity = Gravity.CENTER_VERTICAL
                layout.layoutParams = params
            }

            // Use the done action on the keyboard
            editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        return dialog
    }

    override fun dismissFragment() {
        presenter?.handleSmartActionCancel()
    }

    override fun showLoading() {
        // Called by the presenter after a send or a cancel, so closing the dialog also ends the
        // ongoing smart action.
        dismiss()
        activity?.let { SmartActionRouter.clearOngoingSmartAction(it) }
    }

    override fun showText(text: String?) {
        // Setting the text fires the watcher, so restored text is validated just like typed text.
        editText?.setText(text)
    }

    override fun setMaxLength(maxLength: Int) {
        // The string gets the current trimmed length and the limit, for example "230" and "255".
        val warning = getString(R.string.ujet_text_limit).format(
            maxLength.toString(),
            SMART_ACTION_TEXT_MAX_LENGTH.toString()
        )
        maxLengthWarning?.text = warning
        maxLengthWarning?.visibility = View.VISIBLE
    }

    override fun clearInput() {
        // Only hides the length warning; the text in the field stays.
        maxLengthWarning?.visibility = View.GONE
    }

    override fun setSendEnabled(enabled: Boolean) {
        sendButton?.isEnabled = enabled
    }

    private fun onCancelClick(v: View) {
        presenter?.run {
            handleSmartActionCancel()
        }
    }

    private fun onSendClick(v: View) {
        presenter?.run {
            handleSendClick()
        }
    }

    companion object

}
