/*
 * Shows a confirmation dialog with one or two buttons and reports the user's choice to the parent
 * fragment manager as a fragment result under the caller's request key. The factory methods put
 * the texts, mode flags, request key and request code into the arguments, and onCreate reads them
 * back into fields. onCreateDialog builds the layout with every optional view hidden, then a
 * coroutine reveals the right views once the fragment is resumed. Button clicks post RESULT_OK
 * with a flag naming the button, and the cancel path posts RESULT_CANCELED; each result carries
 * the request code so one listener can tell several dialogs apart.
 */
package co.lorbemex.android.app.confirmation

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.common.util.DialogUtil
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Confirmation dialog with one or two buttons that reports the clicked button as a fragment result
 */
class ConfirmationDialogFragment @Keep constructor() : BaseDialogFragment() {

    /**
     * Filled only from arguments in onCreate; they stay null when the fragment has no arguments.
     */
    private var firstButtonText: String? = null
    private var secondButtonText: String? = null
    /**
     * Nullable flags: the view code tests them with == true and == false, so a null value shows
     * neither the icon nor the second button.
     */
    private var showIcon: Boolean? = null
    private var showSingleButton: Boolean? = null

    private var requestKey: String? = null
    /**
     * Integer.MIN_VALUE means no request code was passed; it is still sent in every result bundle.
     */
    private var requestCode = Integer.MIN_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a key is absent, the strings fall back to null and both flags to false, so a
        // newInstance dialog has two buttons and no icon.
        arguments?.let { args ->
            title = args.getString(KEY_TITLE, null)
            message = args.getString(KEY_MESSAGE, null)
            firstButtonText = args.getString(KEY_FIRST_BUTTON, null)
            secondButtonText = args.getString(KEY_SECOND_BUTTON, null)
            requestKey = args.getString(ARGS_REQUEST_KEY, null)
            requestCode = args.getInt(ARGS_REQUEST_CODE, Integer.MIN_VALUE)
            showIcon = args.getBoolean(ICON_VISIBLE, false)
            showSingleButton = args.getBoolean(SHOW_SINGLE_BUTTON, false)
        }

        // Nothing to show without a first button, or without a second one in two-button mode
        if ((firstButtonText.isNullOrEmpty() ||
            (secondButtonText.isNullOrEmpty() && showSingleButton == false)) &&
            isAdded && !isRemoving) {
            // This plain dismiss() posts no fragment result, so a listener hears nothing from a
            // dialog closed here.
            dismiss()
        }
    }

    /**
     * Every optional view starts as GONE and is revealed only in the RESUMED coroutine below, so
     * nothing shows before that block runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogBuilderImpl(this, ujetStyle).apply {
            layoutResId = R.layout.ujet_dialog_alert_confirmation
            gravity = Gravity.CENTER
            maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val dialog = builder
            .setExitVisible(false)
            .build()

        titleView = dialog.findViewById<TextView>(R.id.title).apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            UjetViewStyler.stylePrimaryText(ujetStyle, this)
        }
        val dividerLine = dialog.findViewById<LinearLayout>(R.id.divider_line).apply {
            setBackgroundColor(ujetStyle.dividerBackgroundColor)
        }

        val messageDescription = dialog.findViewById<TextView>(R.id.description).apply {
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            UjetViewStyler.styleSecondaryText(ujetStyle, this)
            visibility = View.GONE
        }

        // The cancel button goes through dismissFragment, so closing this way still delivers a
        // RESULT_CANCELED result.
        val cancelButton = dialog.findViewById<ImageButton>(R.id.cancel_button).apply {
            setOnClickListener {
                dismissFragment()
            }
            visibility = View.GONE
        }

        val firstButton = dialog.findViewById<FancyButton>(R.id.first_button).apply {
            text = firstButtonText
            setOnClickListener { onFirstButtonClick(this@ConfirmationDialogFragment, it) }
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            visibility = View.GONE
        }

        val secondButton = dialog.findViewById<FancyButton>(R.id.second_button).apply {
            text = secondButtonText
            setOnClickListener { onSecondButtonClick(this@ConfirmationDialogFragment, it) }
            UjetViewStyler.styleInvertedButton(ujetStyle, this)
            setCustomTypeFace(ujetStyle.typeFace)
            visibility = View.GONE
        }

        val icon = dialog.findViewById<ImageView>(R.id.error_icon).apply {
            visibility = View.GONE
        }

        Logger.a("ConfirmationDialogFragment onCreateDialog completed")

        // repeatOnLifecycle runs the block again each time the fragment returns to RESUMED, so the
        // visibility and text setup below is applied again after every resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The views stay hidden for this 50 ms pause after each resume before they are
                // filled in and shown.
                delay(50)
                titleView?.let { textView ->
                    if (!title.isNullOrEmpty()) {
                        textView.text = title
                        textView.visibility = View.VISIBLE
                        DialogUtil.setAccessibleDescription(title, textView)
                    } else {
                        textView.visibility = View.GONE

                        // With no title, the whole header is hidden, and the divider is made
                        // transparent and its top margin set to 0, so no empty band stays above
                        // the message.
                        dialog.findViewById<ConstraintLayout>(R.id.header_container)?.visibility = View.GONE

                        dividerLine.setBackgroundColor(Color.TRANSPARENT)
                        val layoutParams = dividerLine.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = 0
                        dividerLine.layoutParams = layoutParams
                    }
                }
                if (!message.isNullOrEmpty()) {
                    messageDescription.apply {
                        text = message
                        visibility = View.VISIBLE
                    }
                } else {
                    messageDescription.visibility = View.GONE
                }
                cancelButton.visibility = View.VISIBLE
                firstButton.visibility = View.VISIBLE
                // In single-button mode only the first button appears; showIcon is checked
                // separately, and only newSingleButtonInstance sets it.
                if(showSingleButton == false) {
                    secondButton.visibility = View.VISIBLE
                }
                if(showIcon == true) {
                    icon.visibility = View.VISIBLE
                }

                // Focus is announced on the title only after all visibility changes, so
                // accessibility services get the finished layout.
                titleView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        return dialog
    }

    /**
     * Reports a cancel before closing. For example, a dialog created with request code 7 posts
     * {request_code: 7, result_code: 0}, but only when requestKey is not null.
     */
    override fun dismissFragment() {
        val bundle = bundleOf(RESULT_REQUEST_CODE to requestCode, RESULT_CODE to RESULT_CANCELED)
        requestKey?.let {
            parentFragmentManager.setFragmentResult(it, bundle)
        }
        // The isAdded and !isRemoving guard keeps dismiss from running on a fragment that is
        // detached or already being removed.
        if (isAdded && !isRemoving) {
            dismiss()
        }
    }

    companion object {
        private const val ARGS_REQUEST_KEY = "args_request_key"
        private const val ARGS_REQUEST_CODE = "args_request_code"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val ICON_VISIBLE = "show_icon"
        private const val SHOW_SINGLE_BUTTON = "show_single_button"
        private const val KEY_FIRST_BUTTON = "first_button"
        private const val KEY_SECOND_BUTTON = "second_button"
        private const val RESULT_REQUEST_CODE = "request_code"
        private const val RESULT_CODE = "result_code"
        const val EXTRA_FIRST_BUTTON_CLICKED = "extras_first_button_clicked"
        const val EXTRA_SECOND_BUTTON_CLICKED = "extras_second_button_clicked"
        const val RESULT_CANCELED = 0

        /**
         * Two-button dialog; both button texts are required, and the show_icon and
         * show_single_button keys are left unset, so both read as false.
         */
        fun newInstance(
            requestKey: String,
            requestCode: Int,
            title: String?,
            message: String?,
            firstButtonText: String,
            secondButtonText: String
        ) = ConfirmationDialogFragment().apply {
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_FIRST_BUTTON to firstButtonText,
                KEY_SECOND_BUTTON to secondButtonText,
                ARGS_REQUEST_KEY to requestKey,
                ARGS_REQUEST_CODE to requestCode
            )
        }

        /**
         * The parameter order differs from newInstance: the request key and code come last here,
         * so check positional calls.
         */
        fun newSingleButtonInstance(
            title: String?,
            message: String?,
            firstButtonText: String,
            requestKey: String,
            requestCode: Int
        ) = ConfirmationDialogFragment().apply {
            // Sets both flags to true, so this variant always shows the icon and never the second
            // button.
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_FIRST_BUTTON to firstButtonText,
                SHOW_SINGLE_BUTTON to true,
                ICON_VISIBLE to true,
                ARGS_REQUEST_KEY to requestKey,
                ARGS_REQUEST_CODE to requestCode
            )
        }

        /**
         * Posts RESULT_OK (-1) with the first-button flag. For example, request code 7 gives
         * {extras_first_button_clicked: true, request_code: 7, result_code: -1}. It then closes
         * through dismiss, so no cancel result follows.
         */
        private fun onFirstButtonClick(fragment: ConfirmationDialogFragment, view: View) {
            val bundle = bundleOf(EXTRA_FIRST_BUTTON_CLICKED to true, RESULT_REQUEST_CODE to fragment.requestCode, RESULT_CODE to Activity.RESULT_OK)
            fragment.requestKey?.let {
                fragment.parentFragmentManager.setFragmentResult(it, bundle)
            }
            // The result is set before the dismiss, so a listener gets it even when the fragment
            // is already removing and the dismiss is skipped.
            if (fragment.isAdded && !fragment.isRemoving) {
                fragment.dismiss()
            }
        }

        /**
         * Same as the first button, except that the flag key is extras_second_button_clicked; a
         * listener tells the two buttons apart by which flag is in the bundle.
         */
        private fun onSecondButtonClick(fragment: ConfirmationDialogFragment, view: View) {
            val bundle = bundleOf(EXTRA_SECOND_BUTTON_CLICKED to true, RESULT_REQUEST_CODE to fragment.requestCode, RESULT_CODE to Activity.RESULT_OK)
            fragment.requestKey?.let {
                fragment.parentFragmentManager.setFragmentResult(it, bundle)
            }
            if (fragment.isAdded && !fragment.isRemoving) {
                fragment.dismiss()
            }
        }
    }
}
