/*
 * Shows the survey error screen and picks what the resend button does from the error type passed
 * in the fragment arguments. Storage and sending go through a SurveyErrorPresenter built in
 * onCreate, which reloads saved answers and sign-off text from preferences on every resume.
 * Resending wraps those answers in a SendSurvey request run asynchronously. Success clears the
 * rating session and swaps in SurveySuccessFragment, and failure re-enables retry. Skipping or the
 * toolbar exit item clears the session and calls the host's onSurveySubmitted, so the host must
 * implement SurveyListener, which onAttach checks.
 */
package co.lorbemex.android.app.survey.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import co.lorbemex.android.R
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.survey.SurveyListener
import co.lorbemex.android.app.survey.rating.SurveyFragment
import co.lorbemex.android.app.survey.success.SurveySuccessFragment
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.survey.usecase.SendSurvey
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * View for survey error screen
 * Allows a user to retry sending survey or just clear survey data.
 *
 */
class SurveyErrorFragment @Keep constructor() : BaseFragment(),
    SurveyErrorContract.View {

    /**
     * This is the host callback, set in onAttach and cleared in onDestroy.
     */
    private var listener: SurveyListener? = null
    private var resendButton: FancyButton? = null
    private var skipButton: FancyButton? = null
    private var titleView: TextView? = null
    private lateinit var presenter: SurveyErrorPresenter

    /**
     * NONE falls to the else branch of onResendClick, which clears the session and ends the
     * survey.
     */
    private var errorType: SurveyErrorType = SurveyErrorType.NONE

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // With no activity attached, this returns before the arguments are read or the presenter
        // is built.
        val context = activity?.applicationContext ?: return
        arguments?.also { bundle ->
            val type = bundle.getString(EXTRA_SURVEY_ERROR_TYPE)
            // An absent key keeps NONE. A string that matches no constant makes valueOf throw
            // IllegalArgumentException.
            errorType = type?.let { SurveyErrorType.valueOf(it) } ?: SurveyErrorType.NONE
        }

        // The presenter is built after errorType is parsed because onResendClick switches on
        // presenter.errorType, not on the fragment field.
        presenter = SurveyErrorPresenter(
            view = this,
            localRepository = LocalRepository.getInstance(
                context,
                Configuration.getInstance()
            ),
            useCaseHandler = co.lorbemex.android.internal.Injection.provideUseCaseHandler(),
            sendSurvey = SendSurvey(
                co.lorbemex.android.internal.Injection.provideSurveyRepository(context)
            ),
            errorType = errorType
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a SurveyListener fails here at attach time, not later at the first
        // callback.
        listener = context as? SurveyListener
            ?: throw ClassCastException("$context should implement SurveyListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.ujet_fragment_survey_error, container, false)
        layout.setBackgroundColor(ujetStyle.primaryBackgroundColor)

        // Title view
        val titleView = layout.findViewById<TextView>(R.id.title)
        UjetViewStyler.overrideTypeface(ujetStyle, titleView)
        UjetViewStyler.stylePrimaryText(ujetStyle, titleView)
        // The title view is kept so setRetryEnabled can move accessibility focus to it after a
        // failed send.
        this@SurveyErrorFragment.titleView = titleView

        // Description view
        val descriptionView = layout.findViewById<TextView>(R.id.description)
        UjetViewStyler.overrideTypeface(ujetStyle, descriptionView)
        UjetViewStyler.styleSecondaryText(ujetStyle, descriptionView)

        // Skip button
        skipButton = layout.findViewById<FancyButton>(R.id.ujet_survey_skip).apply {
            UjetViewStyler.styleInvertedButton(ujetStyle, this)
            setOnClickListener(this@SurveyErrorFragment::onSkipClick)
        }

        // Resend button
        resendButton = layout.findViewById<FancyButton>(R.id.ujet_survey_resend).apply {
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            setOnClickListener(this@SurveyErrorFragment::onResendClick)
        }

        // The exit item does the same as the skip button: it clears the session, then
        // showLoadError ends the survey through the host.
        registerNavigationBarMenu(R.menu.ujet_menu_exit,
            menuItemCallback = { menuItem ->
                postTitleAnnouncement(menuItem.title.toString())
            },
            itemSelectedCallback = { id ->
                when (id) {
                    R.id.ujet_menu_item_exit -> {
                        presenter.localRepository.rateRepository.clearSession()
                        presenter.view.showLoadError()
                        true
                    }
                    else -> false
                }
            }
        )

        // Keyboard accessibility is set up on the next view loop
        postKeyboardAccessibility(layout)

        return layout
    }

    /**
     * Posts the keyboard accessibility setup to the view's message queue.
     */
    private fun postKeyboardAccessibility(view: View) {
        // The setup is deferred to the view's queue so the toolbar lookup runs after the current
        // pass, once the menu registered above has had a chance to build its item view.
        view.post {
            setupKeyboardAccessibility()
        }
    }

    private fun setupKeyboardAccessibility() {
        // This returns quietly when the fragment has no activity or the host has no toolbar.
        val view = activity?.findViewById<Toolbar>(R.id.toolbar) ?: return

        val item = getMenuItemView(view, R.id.ujet_menu_item_exit)

        // Pressing left on the exit item moves focus to the skip button.
        AccessibilityUtil.setupKeyboardAccessibility(item,
            onLeft = {
                // Focus on skip button
                skipButton?.requestFocus()
                true
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means a resend uses whatever answers and sign-off text are
        // stored at that moment.
        presenter.loadAnswers()
    }

    /**
     * The flag reads inverted: true means a send is in flight, so the button is disabled and shows
     * its indicator. False re-enables the button, hides the indicator and moves accessibility
     * focus to the title. For example, onResendClick passes true before sending and false on
     * error.
     */
    override fun setRetryEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            titleView?.also { announcementView ->
                val context = activity
                val accessibilityService =
                    context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                AccessibilityUtil.setupInitialFocus(accessibilityService, announcementView)
            }
        }

        resendButton?.apply {
            setEnabled(!isEnabled)
            setIndicatorVisible(isEnabled)
        }
    }

    override fun showMessage(message: String?) {
        // The isAdded checks drop calls that arrive after the fragment is detached, such as a late
        // async callback, because the replacement needs a live fragment manager.
        if (!isAdded) return
        val successFragment = SurveySuccessFragment()
        successFragment.arguments = Bundle().apply {
            // The message is null when no sign-off text was saved.
            putString("extra_message", message)
        }
        FragmentHelper.replaceFragmentClearingBackStack(this, successFragment,
            "SurveySuccessFragment")
    }

    override fun hideError() {
        if (!isAdded) return
        FragmentHelper.replaceFragmentClearingBackStack(
            this,
            SurveyFragment(),
            "SurveyFragment"
        )
    }

    /**
     * Despite its name, this ends the survey by calling the host's onSurveySubmitted, which
     * finishes the activity.
     */
    override fun showLoadError() {
        listener?.onSurveySubmitted()
    }

    override fun onDestroy() {
        // References to the host and views are dropped here so the fragment does not hold them
        // past its lifetime.
        listener = null
        resendButton = null
        skipButton = null
        titleView = null
        super.onDestroy()
    }

    private fun onSkipClick(view: View) {
        presenter.localRepository.rateRepository.clearSession()
        presenter.view.showLoadError()
    }

    private fun onResendClick(view: View) {
        // STRATEGY_NOT_FOUND and RE_TRY_GET_SURVEY_DATA reload the survey screen. SAVED_SURVEY and
        // RE_TRY_SEND_SURVEY_DATA resend the stored answers. Any other type ends the survey.
        when (presenter.errorType) {
            // Return to the survey screen
            co.lorbemex.android.app.survey.error.SurveyErrorType.STRATEGY_NOT_FOUND,
            co.lorbemex.android.app.survey.error.SurveyErrorType.RE_TRY_GET_SURVEY_DATA -> presenter.view.hideError()
            // Resend answers from the session
            co.lorbemex.android.app.survey.error.SurveyErrorType.SAVED_SURVEY,
            co.lorbemex.android.app.survey.error.SurveyErrorType.RE_TRY_SEND_SURVEY_DATA -> {
                // The button is disabled before the async send, so repeated taps cannot start
                // parallel sends.
                presenter.view.setRetryEnabled(true)

                // With no rated communication, nothing is sent and retry is re-enabled at once.
                presenter.localRepository.rateRepository.getRatedCommunication()?.also { communication ->
                    presenter.useCaseHandler.executeAsync(
                        presenter.sendSurvey, SendSurvey.RequestValues(
                            communicationType = communication.title,
                            surveyId = communication.id,
                            answers = HashMap<Int, Any>(presenter.answers ?: emptyMap())
                        ), object : UseCase.UseCaseCallback<SendSurvey.ResponseValue> {
                            override fun onSuccess(response: SendSurvey.ResponseValue) {
                                // Clear session
                                presenter.localRepository.rateRepository.clearSession()
                                // signOffText comes from the last loadAnswers call and may be
                                // null.
                                presenter.view.showMessage(presenter.signOffText)
                            }

                            override fun onError() {
                                // On failure the session is kept so that the user can retry with
                                // the same answers.
                                presenter.view.setRetryEnabled(false)
                            }
                        })
                } ?: presenter.view.setRetryEnabled(false)
            }
            // Clear session and finish the survey
            else -> {
                // The session is cleared before the host is told, so a later screen does not find
                // stale answers.
                presenter.localRepository.rateRepository.clearSession()
                presenter.view.showLoadError()
            }
        }
    }

    companion object {
        /**
         * This arguments key holds the name of a SurveyErrorType constant.
         */
        private const val EXTRA_SURVEY_ERROR_TYPE = "survey_error_type"
    }
}
