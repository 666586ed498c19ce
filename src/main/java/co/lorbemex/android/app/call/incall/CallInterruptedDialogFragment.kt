/*
 * Shows a centered dialog telling the user a call was interrupted, with a message built from
 * agentName and two buttons. The first button restarts the call service for callId and then
 * finishes the hosting activity. The second button only finishes the activity, and so does
 * dismissFragment. agentName must be set before the dialog is created, because it is read while
 * the layout is inflated; callId is read only when the first button is tapped.
 */
package co.lorbemex.android.app.call.incall

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.ui.button.FancyButton

class CallInterruptedDialogFragment : BaseDialogFragment {
    private var inflater: LayoutInflater? = null
    private var dialogView: ViewGroup? = null
    var agentName: String? = null
    var callId: Int? = null

    @Keep
    constructor() : super()
    /**
     * Caches an inflater from the hosting activity. onCreateDialog depends on this running first,
     * since inflateLayout uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflater = LayoutInflater.from(activity)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        inflater?.inflate(R.layout.ujet_dialog_base_rating, null) as ViewGroup?
        dialogView = inflateLayout(R.layout.ujet_call_interrupted_dialog)
        val builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        builder.customView = dialogView
        // The dialog is built as not cancelable, and its exit control is hidden below.
        builder.cancelable = false
        builder.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.CENTER
        return builder
            .setExitVisible(false)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the inflated layout after its
        // view is destroyed.
        dialogView = null
    }

    private fun inflateLayout(layout: Int): ViewGroup {
        val view = inflater?.inflate(layout, null) as ViewGroup
        val message = view.findViewById<TextView>(R.id.message)
        val content = getString(
            R.string.ujet_call_reconnect_content
        ).format(agentName)
        // The formatted string is parsed as HTML in legacy mode, so markup from the resource
        // string or from agentName is rendered in the message.
        message.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        message.typeface = ujetStyle.typeFace
        message.setTextColor(ujetStyle.textSecondaryColor)

        view.findViewById<FancyButton>(R.id.first_button).setOnClickListener { v ->
            activity?.let {
                // When no callId has been set, tapping does nothing and the activity stays open.
                callId?.let { id ->
                    UjetCallService.startCallService(
                        it,
                        id,
                        null,
                        false,
                    )
                    // The activity is finished only after the service start has been requested.
                    it.finish()
                }
            }
        }
        view.findViewById<FancyButton>(R.id.second_button).setOnClickListener { v ->
            activity?.let {
                it.finish()
            }
        }
        return view
    }

    override fun dismissFragment() {
        activity?.finish()
    }

    companion object
}
