/*
 * Shows a confirmation dialog for a scheduled call and, when the user continues, finishes the host
 * activity and may open a survey or CSAT screen. onCreate builds the presenter from the local
 * repository, onCreateDialog inflates and styles the views, and onResume asks the presenter to
 * load the scheduled time, which comes back through showScheduledTime into the description view.
 * The presenter's showRateIfPossible decides whether openSurvey or openCsat is called back. The
 * description reference is cleared in onDestroyView, so later presenter callbacks become no-ops
 * instead of touching a dead view.
 */
package co.lorbemex.android.app.call.scheduled.confirm

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import java.util.Date

class ScheduleConfirmDialogFragment @Keep constructor() : BaseDialogFragment(), ScheduleConfirmContract.View {

    var description: TextView? = null

    var presenter: ScheduleConfirmPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an attached activity the presenter stays null, and every presenter?. call below
        // then does nothing.
        val activity = activity ?: return
        val localRepository = LocalRepository.getInstance(activity,
                Configuration.getInstance())
        presenter = ScheduleConfirmPresenter(localRepository, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        description = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, after the dialog has set description, so showScheduledTime has a
        // view to fill; if no time is scheduled the presenter finishes the activity instead.
        presenter?.loadScheduledTime()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_schedule_confirm
        builder.title = builder.context.resources.getString(R.string.ujet_scheduled_call_confirm_title)
        builder.message = builder.context.resources.getString(R.string.ujet_scheduled_call_confirm_content)
        builder.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.CENTER
        val dialog = builder.exitVisible(false).create()

        // Setup views
        description = dialog.findViewById<TextView>(R.id.description)?.apply {
            setTextColor(ujetStyle.colorText)
            setTypeface(ujetStyle.typeFace, Typeface.BOLD)
        }

        dialog.findViewById<ImageView>(R.id.icon).apply {
            setImageResource(R.drawable.ujet_ic_check)
            setColorFilter(ujetStyle.colorPrimary)
        }

        val nextButton: FancyButton = dialog.findViewById(R.id.next_button)
        UjetViewStyler.stylePrimaryButton(ujetStyle, nextButton)
        // The click is routed to onNextButtonClick, which finishes the activity before any rating
        // screen is opened.
        nextButton.setOnClickListener(::onNextButtonClick)

        return dialog
    }

    override fun showScheduledTime(scheduledTime: Date) {

        val activity = activity ?: return

        val time = TimeUtil.formatTime(scheduledTime, LocaleUtil.getCurrentLocale(activity))
        // The formatted time is the resource's format argument, and the result is parsed as HTML
        // so markup in the resource is rendered rather than shown as text.
        val message = getString(R.string.ujet_scheduled_call_confirm_content, time)
        description?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The spoken text strips the " <b>%s</b>" suffix from the raw template and appends the
        // plain time; for a template "Call at <b>%s</b>" and time "3:00 PM" this gives "Call at
        // 3:00 PM". If the template does not end with that exact suffix it is left whole,
        // placeholder included.
        description?.contentDescription = getString(R.string.ujet_scheduled_call_confirm_content)
                .removeSuffix(" <b>%s</b>") + " " + time
    }

    private fun onNextButtonClick(view: View) {

        presenter?.apply {
            // this.view is the presenter's view, which is this fragment as passed in onCreate.
            if (this.view.isActive) {
                this.view.finish()
                showRateIfPossible()
            }
        }
    }

    override fun openSurvey() {
        val activity = activity ?: return
        // Every shown path reaches here after the activity was asked to finish; the new screen is
        // still started from it while the fragment remains added.
        if (!isAdded) return
        ActivityHelper.prepare(activity)
        UjetSurveyActivity.start(activity)
    }

    override fun openCsat() {
        val activity = activity ?: return
        if (!isAdded) return
        ActivityHelper.prepare(activity)
        UjetCsatActivity.start(activity)
    }

    /**
     * The isAdded check keeps a detached fragment from finishing an activity it no longer belongs
     * to.
     */
    override fun finish() {
        if (this.isAdded) {
            activity?.finish()
        }
    }

    override fun closeActivity() {
        if (this.isAdded) {
            activity?.finish()
        }
    }

    /**
     * Finishes the host activity, then lets the presenter open a survey or CSAT screen if rating
     * is possible.
     */
    override fun dismissFragment() {
        closeActivity()
        presenter?.apply {
            view.closeActivity()
            showRateIfPossible()
        }
    }
}
