/*
 * Hosts the in-call screen in a single fragment container and passes optional call-error details
 * from the launching intent to the in-call fragment as arguments. Both onCreate and onNewIntent
 * call readErrorFromIntent first, which fills the three error fields, and then build the
 * fragment's Bundle from those fields, so that order must be kept. onKeyDown handles BACK by
 * checking for the email, phone number and time-picker fragments by tag. If none of them is
 * present, it pops the back stack or finishes. A new intent either shows an interrupted-call
 * dialog or swaps in a fresh in-call fragment.
 */
package co.lorbemex.android.app.call.incall

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.constant.CallCreateType
import co.lorbemex.android.libs.logger.Logger

internal class UjetCallActivity : UjetBaseActivity() {

    /**
     * The error fields are only overwritten when the matching extra is present, so a value read
     * from an earlier intent is kept when a later intent lacks that extra.
     */
    private var errorReason: String? = null
    private var errorMessage: String? = null

    /**
     * True only for the 409-with-message case in readErrorFromIntent; the fragment receives it as
     * "error_type".
     */
    private var errorType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.ujet_activity_in_call)
        window.statusBarColor = style.colorPrimary

        ActivityHelper.prepareActivity(this)

        readErrorFromIntent(intent)

        // After recreation the fragment manager restores the tagged fragment itself, so adding it
        // again here would stack a second copy in the container.
        if (supportFragmentManager.findFragmentByTag("InCallFragment") == null) {
            val inCallFragment = InCallFragment()
            val args = Bundle()
            args.putString("error_reason", errorReason)
            args.putString("error_message", errorMessage)
            args.putBoolean("error_type", errorType)
            inCallFragment.arguments = args
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, inCallFragment, "InCallFragment")
                .commit()
        }

        Logger.debug("UjetCallActivity is created")
    }

    override fun initViews() {
        if (WebViewUtil.isWebViewMissing(applicationContext)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(applicationContext)
        }
    }

    fun readErrorFromIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("error_reason")) {
            errorReason = intent.getStringExtra("error_reason")
        }

        if (intent != null && intent.hasExtra("error_code")) {
            // hasExtra was checked first, so DEFAULT_CODE is returned only when the stored extra
            // is not an int.
            val errorCode = intent.getIntExtra("error_code", DEFAULT_CODE)
            var message: String? = null
            if (intent.hasExtra("error_message")) {
                message = intent.getStringExtra("error_message")
            }
            // Example: error_code 409 with message "Busy" gives errorType true and errorMessage
            // "Busy". Code 500, or 409 with a missing or empty message, gives false and the
            // generic connect-failure string.
            if (errorCode == 409 && message != null && message.isNotEmpty()) {
                errorType = true
                errorMessage = message
            } else {
                errorType = false
                errorMessage = getString(R.string.ujet_error_call_connect_fail_android)
            }
        }
    }

    override fun onBackPressed() {
        // With more than one entry the top one is popped. With one or zero entries the activity
        // closes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * If repeat count of the key event is not 0 -> event should be ignored
     * The system will take care about that.
     *
     * @param keyCode is key code
     * @param event is key event
     * @return true if the BACK key press was handled here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a held BACK key is handled here. Repeats and every other
        // key fall through to the default handling at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val emailFragment: EmailFragment? = supportFragmentManager
                .findFragmentByTag("EmailFragment") as? EmailFragment
            val timePickerFragment: ScheduleTimePickerFragment? = supportFragmentManager
                .findFragmentByTag("ScheduleTimePickerFragment") as? ScheduleTimePickerFragment
            val phoneNumberInputFragment: PhoneNumberInputFragment? = supportFragmentManager
                .findFragmentByTag("PhoneNumberInputFragment") as? PhoneNumberInputFragment
            var currentFragment: BaseFragment
            // The checks run in a fixed order, email then phone number then time picker, so if
            // several of these fragments exist the earliest match takes the key.
            if (emailFragment != null) {
                currentFragment = emailFragment
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // BACK on the email screen acts as a submit. The event is consumed even when
                    // the presenter is null.
                    emailFragment.presenter?.onSubmitClick()
                    return true
                }
            } else if (phoneNumberInputFragment != null) {
                currentFragment = phoneNumberInputFragment
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val presenter = phoneNumberInputFragment.presenter
                    if (presenter != null) {
                        // The keyboard is shown again and the accessibility flag is set only while
                        // the view is active.
                        if (presenter.view.isActive()) {
                            presenter.view.showKeyboard()
                            AccessibilityUtil.isBackButtonClicked = true
                        }
                        // For an in-app IVR call, BACK offers the rating prompt. Both this branch
                        // and the one below consume the key.
                        if (presenter.callCreateType === CallCreateType.InAppIvrCall) {
                            presenter.maybeShowRating()
                            return true
                        }
                    }
                    return true
                }
            } else if (timePickerFragment != null) {
                currentFragment = timePickerFragment
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val presenter = timePickerFragment.presenter
                    if (presenter != null) {
                        if (presenter.view.isActive()) {
                            presenter.view.hideProgress()
                        }
                        // The rating dialog attempt runs whether or not the view was active; only
                        // hiding the progress depends on it.
                        presenter.showRateDialogIfPossible()
                    }
                    return true
                }
            } else {
                // This fallback matches onBackPressed, so BACK behaves the same here when none of
                // the three fragments is shown.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
                return true
            }

            currentFragment::class.java
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.info("Started the call activity with new intent")

        val transaction = supportFragmentManager.beginTransaction()

        val preInCallFragment = supportFragmentManager.findFragmentByTag("InCallFragment")
        // remove pre-InCallFragment
        if (preInCallFragment != null) {
            // The removal is queued on the same transaction. DialogFragment.show with a
            // transaction commits it, so the old fragment is removed in both branches below.
            transaction.remove(preInCallFragment)
        }

        // pass the error reason if it has
        if (intent.hasExtra("ujet_menu_id")) {
            val callInterruptedDialogFragment = CallInterruptedDialogFragment()
            // A missing extras bundle leaves an empty agent name and call id 0.
            callInterruptedDialogFragment.agentName =
                intent.extras?.getString("ujet_message_extra") ?: ""
            callInterruptedDialogFragment.callId =
                intent.extras?.getInt("ujet_menu_id") ?: 0
            callInterruptedDialogFragment.show(
                transaction,
                "CallInterruptedDialogFragment",
            )
        } else {
            readErrorFromIntent(intent)
            val inCallFragment = InCallFragment()
            val args = Bundle()
            args.putString("error_reason", errorReason)
            args.putString("error_message", errorMessage)
            args.putBoolean("error_type", errorType)
            inCallFragment.arguments = args
            transaction.add(
                R.id.fragment_container,
                inCallFragment,
                "InCallFragment",
            ).commit()
        }
    }

    companion object {
        /**
         * Fallback value for the error_code lookup in readErrorFromIntent.
         */
        const val DEFAULT_CODE = 0
    }
}
