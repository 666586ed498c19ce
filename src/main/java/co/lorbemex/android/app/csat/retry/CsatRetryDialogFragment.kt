/*
 * Shows a dialog that lets the user resend a stored rating or skip it. On resume,
 * CsatRetryPresenter loads the stored rating, feedback and communication, and calls showLoading
 * when there is nothing worth resending; that reports the rating as done to the hosting activity.
 * Resend submits the stored values through the presenter's API manager. Any HTTP response clears
 * the stored session and replaces this dialog with the success dialog, while a network failure
 * re-enables the resend button. Skip clears the session and reports completion the same way.
 */
package co.lorbemex.android.app.csat.retry

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.RatingRequest
import co.lorbemex.android.api.response.RatingResponse
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.app.csat.OnCsatRatingListener
import co.lorbemex.android.app.csat.sucess.CsatSuccessDialogFragment
import co.lorbemex.android.common.util.DialogUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

internal class CsatRetryDialogFragment : BaseDialogFragment(), CsatRetryContract.View {

    private var resendButton: FancyButton? = null
    /**
     * The host activity, required by onAttach and released in onDestroyView.
     */
    private var listener: OnCsatRatingListener? = null
    private var presenter: CsatRetryPresenter? = null


    /**
     * Closes this dialog and opens the success dialog in its place; nothing happens when the
     * fragment is no longer added or has no fragment manager.
     */
    override fun showProgress() {
        val fragmentManager = fragmentManager
        if (fragmentManager != null && isAdded) {
            dismiss()
            CsatSuccessDialogFragment().show(fragmentManager, "CsatSuccessDialogFragment")
        }
    }

    /**
     * Tells the host that the rating flow is finished.
     */
    override fun showLoading() {
        listener?.onRatingSubmitted()
    }

    override fun dismissFragment() {
        // empty
    }

    /**
     * Passing true marks a request in flight, so the resend button is disabled and its indicator
     * shown. Passing false re-enables the button, hides the indicator and moves accessibility
     * focus back to the title.
     */
    override fun setRetryEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            titleView?.let {
                val am = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                AccessibilityUtil.setupInitialFocus(am, it)
            }
        }
        resendButton?.let {
            it.isEnabled = !isEnabled
            it.setIndicatorVisible(isEnabled)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val localRepository = Injection.provideLocalRepository(context)
        presenter = CsatRetryPresenter(localRepository, apiManager, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        dialog.layoutResId = R.layout.ujet_dialog_rating_resend
        dialog.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.gravity = Gravity.CENTER
        // The dialog has no exit control, so the user leaves it through skip or a completed
        // resend.
        val alert = dialog.setExitVisible(false).create()

        val title = alert.findViewById<TextView>(R.id.title)
        UjetViewStyler.overrideTypeface(ujetStyle, title)
        UjetViewStyler.stylePrimaryText(ujetStyle, title)
        DialogUtil.setAccessibleDescription(title.text.toString(), title)
        titleView = title

        val skipButton = alert.findViewById<FancyButton>(R.id.ujet_rating_skip)
        UjetViewStyler.styleInvertedButton(ujetStyle, skipButton)
        skipButton.setOnClickListener { onSkipClicked() }

        resendButton = alert.findViewById(R.id.ujet_rating_resend)
        // The resend button is looked up as nullable and wired only when present, while the skip
        // button and the title are used directly.
        if (resendButton != null) {
            resendButton!!.setOnClickListener { onResendClicked(it) }
            UjetViewStyler.stylePrimaryButton(ujetStyle, resendButton!!)
        }

        val description = alert.findViewById<TextView>(R.id.description)
        UjetViewStyler.overrideTypeface(ujetStyle, description)
        UjetViewStyler.styleSecondaryText(ujetStyle, description)

        return alert
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener is rejected at attach time with a
        // ClassCastException.
        if (context is OnCsatRatingListener) {
            listener = context
        } else {
            throw ClassCastException("$context should implement OnCsatRatingListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resendButton = null
        listener = null
        titleView = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the presenter's rating, feedback and communication in
        // step with storage before resend uses them.
        presenter?.loadRating()
    }

    private fun onSkipClicked() {
        presenter?.run {
            localRepository.rateRepository.clearSession()
            if (view.isActive) {
                view.showLoading()
            }
        }
    }

    private fun onResendClicked(v: View) {
        presenter?.run {
            if (view.isActive) {
                view.setRetryEnabled(true)
            }

            // Feedback is only sent along with ratings below 5
            feedback = if (rating < 5) feedback else ""
            // Nothing is sent when no communication was loaded.
            communication?.let { communication ->
                apiManager.submitRating(communication.title, communication.id,
                        RatingRequest(rating, feedback),
                        object : ApiCallback<RatingResponse> {
                            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<RatingResponse>) {
                                val statusCode = response.statusCode
                                // Only status 200 is logged as success, but any response, whatever
                                // its code, clears the session and closes the dialog; only a
                                // transport failure allows another retry.
                                if (statusCode == 200) {
                                    Logger.info("Rate send success [%s %d]", communication.title, communication.id)
                                } else {
                                    Logger.warning("Rate send error with code %d [%s %d]", statusCode, communication.title, communication.id)
                                }

                                localRepository.rateRepository.clearSession()

                                if (view.isActive) {
                                    view.showProgress()
                                }
                            }

                            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                                Logger.warningWithThrowable(throwable, "Rate send error [%s %d]", communication.title, communication.id)

                                if (view.isActive) {
                                    view.setRetryEnabled(false)
                                }
                            }
                        })
            }
        }
    }

    companion object {
        const val TAG = "CsatRetryDialogFragment"
    }
}
