/*
 * Dialog that tells the user a call is scheduled and lets them keep or cancel it. onCreate creates
 * a ScheduledCallPresenter that drives the dialog through the ScheduledCallContract.View methods.
 * onCreateDialog builds the layout with a loading description and two hidden buttons, which
 * showConfirmation reveals. Each onResume asks the presenter to check the call again and registers
 * a receiver for "connect_call" local broadcasts; onPause unregisters it. The host activity must
 * implement OnScheduledCallListener, which is told when the presenter reports success or a
 * connected call.
 */
package co.lorbemex.android.app.call.scheduled.call

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.R
import co.lorbemex.android.activity.incomingcall.UjetScheduleTimePickerActivity
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.RecordingPermissionUtils
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * A dialog to show that the call is scheduled.
 */
class ScheduledCallDialogFragment @Keep constructor() : BaseDialogFragment(), ScheduledCallContract.View {

    /**
     * Created in onCreate; while it is null, the button handlers and the broadcast receiver do
     * nothing.
     */
    var presenter: ScheduledCallPresenter? = null
    /**
     * Set in onCreateDialog and cleared in onDestroyView so the fragment does not keep views after
     * they are destroyed.
     */
    var negativeButton: FancyButton? = null
    var positiveButton: FancyButton? = null

    var listener: OnScheduledCallListener? = null

    /**
     * Closes the host activity when a broadcast reports that the locally stored scheduled call is
     * connecting.
     */
    val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val type = CallType.fromValue(intent.getStringExtra("callType"))
            if (type !== CallType.Scheduled) {
                return
            }
            // A missing extra gives DEFAULT_VALUE, 0, which matches only a stored call whose id is
            // 0.
            val callId = intent.getIntExtra("callId", DEFAULT_VALUE)
            presenter?.apply {
                val call = localRepository.call
                // For example, a broadcast with callId 42 finishes the activity only if the
                // repository's current call also has id 42.
                if (call != null && call.id == callId && view.isActive) {
                    view.finish()
                }
            }
        }
    }

    /**
     * Interface to handle schedule call action.
     */
    interface OnScheduledCallListener {
        /**
         * Called when the schedule has been cleared or the call has connected.
         */
        fun onScheduleCleared()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context ?: return
        val configuration = Configuration.getInstance()
        val localRepository = LocalRepository.getInstance(context, configuration)
        presenter = ScheduledCallPresenter(context, this, localRepository, apiManager)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = DialogBuilderImpl(this, ujetStyle)
        dialogBuilder.run {
            layoutResId = R.layout.ujet_dialog_scheduled_call
            title = context.resources.getString(R.string.ujet_scheduled_call_confirm_title)
            maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            exitVisible(false)
            gravity = Gravity.CENTER
        }
        val dialog = dialogBuilder.create()

        // Shows the loading text until the presenter replaces it through showError.
        descriptionView = dialog.findViewById<TextView>(R.id.schedule_description)?.apply {
            UjetViewStyler.styleSecondaryText(ujetStyle, this)
            UjetViewStyler.overrideTypeface(ujetStyle, this)
            text = activity?.getString(R.string.ujet_common_loading)
            gravity= Gravity.CENTER
        }

        negativeButton = dialog.findViewById<FancyButton>(R.id.buttonNagative)?.apply {
            // INVISIBLE keeps the button's space in the layout while it stays hidden until
            // showConfirmation.
            visibility = View.INVISIBLE
            UjetViewStyler.styleInvertedButton(ujetStyle, this)

            setOnClickListener { onCancelClicked() }
        }

        positiveButton = dialog.findViewById<FancyButton>(R.id.buttonPositive)?.apply {
            visibility = View.INVISIBLE
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)

            setOnClickListener { onCloseClicked() }
        }

        //Set button height to same
        negativeButton?.post { syncButtonHeights() }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener makes attach fail with a message that
            // names the activity.
            listener = activity as OnScheduledCallListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity should implement OnScheduledCallListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the call state is checked again, for example after returning
        // from the time picker.
        presenter?.checkCallAvailable()
        activity?.run {
            // Registered here and unregistered in onPause, so broadcasts are handled only while
            // the fragment is resumed.
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                    IntentFilter("connect_call"))
        }
    }

    override fun showConfirmation() {
        negativeButton?.visibility = View.VISIBLE
        positiveButton?.visibility = View.VISIBLE
    }

    /**
     * The presenter calls this for a connecting or connected call; here it only notifies the host.
     */
    override fun showDatePicker() {
        listener?.onScheduleCleared()
    }

    override fun showTimePicker() {
        // Does nothing unless the host is a UjetBaseActivity.
        val ujetActivity = activity as? UjetBaseActivity ?: return

        ActivityHelper.prepareForNavigation(ujetActivity)
        UjetScheduleTimePickerActivity.launch(ujetActivity,null)
    }

    override fun showSuccess() {
        listener?.onScheduleCleared()
    }

    override fun showCallScheduled() {
        // Clears the recording-permission preferences only while the fragment is attached.
        if (isAdded) {
            activity?.applicationContext?.let { context ->
                RecordingPermissionUtils.clearPreferences(context)
            }
        }
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Shows the buttons and clears the recording preferences before asking the presenter to
     * cancel; cancelCall ignores repeated requests.
     */
    fun onCancelClicked() {
        presenter?.run {
            if (view.isActive) {
                view.showConfirmation()
                view.showCallScheduled()
            }
            cancelCall()
        }
    }

    fun onCloseClicked() {
        presenter?.run {
            if (view.isActive) {
                view.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        negativeButton = null
        positiveButton = null
        descriptionView = null
    }

    override fun onPause() {
        activity?.run {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        } ?: return
        super.onPause()
    }

    /**
     * Used by the presenter to show the scheduled-call message; the text is parsed as legacy-mode
     * HTML, and gravity drops the centering used for the loading text.
     */
    override fun showError(timeString: String) {
        descriptionView?.run {
            text = HtmlCompat.fromHtml(timeString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        descriptionView?.gravity = Gravity.NO_GRAVITY
    }

    /**
     * Finishes the whole host activity when there is one; otherwise it only dismisses the dialog.
     */
    override fun dismissFragment() {
        if (activity != null) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    private fun syncButtonHeights() {
        // Both buttons take the taller height, so 48 and 72 give 72 to each; a missing button
        // counts as 60.
        val height1= negativeButton?.height ?: 60
        val height2 = positiveButton?.height ?: 60
        val maxHeight = maxOf(height1, height2)
        negativeButton?.layoutParams?.height = maxHeight
        positiveButton?.layoutParams?.height = maxHeight
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
