/*
 * Re-authenticates a returning member by PIN before letting them back into the app. Keypad taps
 * fill the dot view, which hands the full PIN to onPinEntered. That method checks connectivity,
 * wraps PIN validation in a deferred, replay-shared Observable and passes it to PinAuthHelper. The
 * helper reports back through the ResumePinView callbacks: success navigation, wrong PIN, token
 * failures, plan expiry and kill-switch results. onResume checks the session and restarts the
 * presenter each time the screen returns, and onPause wipes the typed digits. Back presses are
 * swallowed, and three wrong PINs in a row call logout, whose callback opens
 * ResumeFailureActivity.
 */
package com.weldera.memberapp.ui.pin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.TaskStackBuilder
import com.quaterio.blurbehind.BlurBehind
import com.torvovan.memxapi.shared.api.models.SharedModelsConfig
import com.jakewharton.rx3.ReplayingShare
import com.weldera.memberapp.App
import com.weldera.memberapp.AppNavigator
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.extension.sessionStore
import com.weldera.memberapp.ui.extension.setAccessibilityText
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.ui.pin.customview.ResumePinInputLayout
import com.weldera.memberapp.utility.AppLogger
import com.weldera.memberapp.utility.ConnectivityUtil
import com.weldera.memberapp.utility.LOG
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.getSignInCount
import com.weldera.memberapp.utility.marketing.setSignInCount
import com.pritario.feature.identity.data.IdentityDataSource
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.koin.android.ext.android.inject
import qa.ErrorFormatter
import qa.ErrorMessages
import com.weldera.memberapp.businesslogic.SchedulerProvider
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager
import com.weldera.memberapp.databinding.ActivityResumePinBinding as ResumePinBinding
import java.util.concurrent.ExecutorService

/**
 * Open so subclasses can override preTcKbaOperations and finishAuth, the two steps that shape what
 * happens after a successful PIN.
 */
open class ResumePinActivity : BaseActivity(),
        ResumePinInputLayout.PinInputListener, PinAuthHelper.ResumePinView {

    /**
     * These injected fields are filled by setupDependencies through the app component. onCreate
     * reads several of them to build the presenter, so injection has to have run before that.
     */
    @Inject
    lateinit var memberManager: MemberManager
    @Inject
    lateinit var txmManager: TxmManager
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    @Inject
    lateinit var creditScoresManager: CreditScoresManager
    @Inject
    lateinit var locksManager: LocksManager
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    protected lateinit var securityManager: SecurityManager
    @Inject
    protected lateinit var rateMeTracker: RateMeTracker
    @Inject
    lateinit var threadPool: ExecutorService
    /**
     * Built in onCreate. Because it is lateinit, any presenter call before onCreate would throw.
     */
    private lateinit var presenter: PinAuthHelper

    /**
     * True from onPause until the end of the next onResume. finishAuth reads it to choose between
     * marking resume inactive and opening secondary-auth setup.
     */
    private var isPaused: Boolean = false
    /**
     * Counts consecutive wrong PINs for this activity instance only. It is not persisted and goes
     * back to 0 once the limit is reached.
     */
    private var wrongPinCount: Int = 0
    /**
     * Assigned only in onKillSwitchGo and read only by openLink, the renew button's action.
     */
    private var pendingLink: String? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate. NONE skips locking
     * because the binding is only touched from UI callbacks.
     */
    protected val binding: ResumePinBinding by lazy(LazyThreadSafetyMode.NONE) {
        ResumePinBinding.inflate(layoutInflater)
    }

    private val identityDataSource: IdentityDataSource by inject()

    /**
     * Re-read on every access, so all auth log lines here go to the RE_AUTH channel.
     */
    private val authLog: LOG get() = LOG.RE_AUTH

    /**
     * Enabled from construction, so every back press is consumed while this callback is
     * registered.
     */
    class BackPressBlocker : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //suppress back presses
        }
    }

    /**
     * Reached after MAX_PIN_ATTEMPTS failures. The lambda passed to logout starts
     * ResumeFailureActivity and then applies the enter/exit animations.
     */
    override fun onPinsBlocked() {
        logout {
            BlurBehind.d()
                .c(this) {
                    startActivity(
                        Intent(
                            this,
                            ResumeFailureActivity::class.java
                        )
                    )

                    // Below API 34 the deprecated overridePendingTransition is used. From API 34
                    // the same animations go through overrideActivityTransition with the OPEN
                    // type.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        @Suppress("DEPRECATION")
                        overridePendingTransition(
                            R.anim.enter, R.anim.exit
                        )
                    } else {
                        overrideActivityTransition(
                            OVERRIDE_TRANSITION_OPEN,
                            R.anim.enter, R.anim.exit
                        )
                    }
                }
        }
    }

    /**
     * Registered in onCreate with this activity as lifecycle owner, so it is removed automatically
     * when the activity is destroyed.
     */
    private val backPressBlocker = BackPressBlocker()

    /**
     * Used on pause, on inline errors and when the offline check fails. A wrong PIN uses reset on
     * the dot view instead.
     */
    private fun clearPinInput() {
        binding.pinDotsResume.clear()
    }

    override fun onInitiateResources() {

    }

    private fun initiateResources() {
        if (securityManager.isAuthenticated()) {
            memberManager.loadMember()
            memberManager.loadSubscription()
            memberManager.loadPreferences()
            locksManager.observeLockStatus()

            val memberId = memberManager.getMemberId()
            txmManager.startSession(memberId, memberManager.getAccountId())
            txmManager.startAuth(
                memberId,
                memberManager.getAccountId()
            )
            txmManager.bind(memberId, memberManager.getAccountId(), memberId)
            txmManager.setSession(
                sessionStore(this).sessionId()
            )

            creditScoresManager.setPolling(false)
            creditScoresManager.refresh(memberManager.getAccountId())
            securityManager.setPinRequired(false)
        }
    }

    /**
     * validatePin's result is turned into an Observable so it can be composed in onPinEntered.
     */
    private fun validatePinSource(pin: String) = securityManager.validatePin(pin).toObservable()

    override fun setupDependencies() {
        // Fills the @Inject fields from the app component for this activity.
        App.instance.appComponent(this).component.inject(this)
    }

    /**
     * The pin-screen-active flag set here is cleared in onDestroy. The presenter shares the base
     * class's compositeSubscription for its subscriptions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        App.instance.setPinScreenActive(true)

        presenter = PinAuthHelper(
                verificationView = this,
                memberManager = memberManager,
                securityManager = securityManager,
                compositeSubscription = compositeSubscription,
                schedulerProvider = schedulerProvider,
                rateMeTracker = rateMeTracker,
                threadPool = threadPool
        )

        // Screen label stored for the base activity.
        screenName = "Enter PIN"

        initiateViews()
        onBackPressedDispatcher.addCallback(this, backPressBlocker)
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()

        binding.viewAuthError.tryAgainBtn.setOnClickListener { onTryAgainClicked() }
        // The keypad writes taps into the dot view. The dot view then reports the finished PIN to
        // onPinEntered on this activity.
        binding.pinKeypad.setOnPinKeyTappedListener(binding.pinDotsResume)
        binding.pinDotsResume.setPinResumeInputListener(this)
        // This text acts as the way out: tapping it logs out locally and restarts at MainActivity.
        binding.pinResumeTv2.setOnClickListener { localLogout() }
    }

    /**
     * An invalid session leads straight to localLogout and returns, so the presenter never starts.
     * Otherwise the spinner is shown, leftover error views are hidden and presenter.start runs on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!securityManager.isSessionValid()) {
            localLogout()
            return
        }
        binding.progressBar.visibility = View.VISIBLE

        // reset error views
        binding.errorBg.visibility = View.GONE
        binding.viewAuthError.errorIv.visibility = View.GONE
        binding.viewAuthError.errorTitleTv.visibility = View.GONE
        binding.viewAuthError.errorTv.visibility = View.GONE
        binding.viewAuthError.tryAgainBtn.visibility = View.GONE

        presenter.start()
        isPaused = false
    }

    /**
     * isPaused is set before super.onPause, so a success arriving after this point takes the
     * paused branch in finishAuth. A half-typed PIN is wiped.
     */
    override fun onPause() {
        isPaused = true
        clearPinInput()
        super.onPause()
    }

    override fun onDestroy() {
        App.instance.setPinScreenActive(false)
        super.onDestroy()
    }

    /**
     * Example: the first and second failures reset the dots and announce an incorrect PIN. The
     * third reaches MAX_PIN_ATTEMPTS of 3, zeroes the counter, disables the keypad and calls
     * onPinsBlocked.
     */
    override fun onAuthFailure() {
        wrongPinCount++
        authLog.log(
                String.format(
                        "failed, AuthType: PIN, wrong pin entered %d times",
                        wrongPinCount
                )
        )
        if (wrongPinCount >= MAX_PIN_ATTEMPTS) {
            wrongPinCount = 0
            resetProgress()
            binding.pinKeypad.isEnabled = false
            onPinsBlocked()
            return
        }

        resetProgress()
        binding.pinDotsResume.reset()
        // Sets the dot view's accessibility text to the incorrect-PIN message.
        setAccessibilityText(binding.pinDotsResume, getString(R.string.accessibility_incorrect_pin))
    }

    /**
     * Shows the formatted LS8003 message as a long toast, logs the failure, then logs out to
     * MainActivity in a fresh task.
     */
    override fun onRefreshTokenFailure() {
        resetProgress()
        Toast.makeText(this, ErrorFormatter.instance.format("LS8003"), Toast.LENGTH_LONG).show()
        AppLogger.instance.logger.log(javaClass.simpleName + ": Refresh token API fail, logout")
        localLogout()
    }

    /**
     * Replaces the PIN screen with an error panel and finishes with logout and an empty callback,
     * so the panel stays on screen afterwards.
     */
    override fun onRefreshTokenPlanExpirationError(subErrorCode: String) {

        authLog.failure(String.format("failed, AuthType: %s, plan expired", "PIN"))

        binding.viewAuthError.progressBar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.llLogoIv.visibility = View.GONE

        // Example: subErrorCode "201000" gives the 201000 message and an OK button that opens the
        // intro. Any other code, such as "32030", gives the 32030 message, a renew button and a
        // sign-in-with-another-account link.
        val isPlanKskInvalid = "201000" == subErrorCode
        binding.viewAuthError.errorTv.visibility = View.VISIBLE
        binding.viewAuthError.errorTv.text = if (isPlanKskInvalid) ErrorFormatter.instance.format("201000") else ErrorFormatter.instance.format("32030")
        // The title is made visible here only for one shared config. It is made visible again for
        // every case after the if/else, and the non-201000 branch also sets its text.
        when (sessionStore(this)) {
            SharedModelsConfig.NORTON -> {
                binding.viewAuthError.errorTitleTv.visibility = View.VISIBLE
                binding.viewAuthError.errorTitleTv.setText(R.string.sign_in_expired_account_title)
            }
        }
        binding.viewAuthError.tryAgainBtn.visibility = View.VISIBLE
        if (isPlanKskInvalid) {
            binding.viewAuthError.subscriptionErrorListTitle.visibility = View.GONE
            binding.viewAuthError.retryButton.visibility = View.GONE
            binding.viewAuthError.tryAgainBtn.setText(R.string.dialog_ok)
            // Opens the intro on top of this screen without clearing the task.
            binding.viewAuthError.tryAgainBtn.setOnClickListener { openIntro() }
        } else {
            binding.llLogoIv.visibility = View.GONE
            binding.viewAuthError.errorIv.setImageResource(R.drawable.ic_no_subscription)
            binding.viewAuthError.tryAgainBtn.setText(R.string.renew)
            binding.viewAuthError.errorTitleTv.text = getString(R.string.sign_in_expired_account_title)
            binding.viewAuthError.signInDifferentAccount.visibility = View.VISIBLE
            binding.viewAuthError.retryButton.visibility = View.INVISIBLE
            // Restarts the intro in a new, cleared task and finishes this activity.
            binding.viewAuthError.signInDifferentAccount.setOnClickListener { restartIntro() }
            // The renew button opens pendingLink, which only onKillSwitchGo sets.
            binding.viewAuthError.tryAgainBtn.setOnClickListener { openLink() }
        }
        binding.errorBg.visibility = View.VISIBLE
        binding.viewAuthError.viewAuthenticationError.visibility = View.VISIBLE
        binding.viewAuthError.errorIv.visibility = View.VISIBLE
        binding.viewAuthError.errorTitleTv.visibility = View.VISIBLE
        binding.pinResumeTv2.visibility = View.GONE
        logout(){}

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK drops the whole back stack, so back cannot return to
     * this PIN screen.
     */
    private fun localLogout() {
        logout {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    private fun openIntro() {
        startActivity(Intent(this, IntroActivity::class.java))
    }

    /**
     * Clears the task, starts the intro at its root and finishes this activity.
     */
    private fun restartIntro() {
        val introIntent = Intent(this@ResumePinActivity, IntroActivity::class.java)
        introIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(introIntent)
        finish()
    }

    private fun openLink() {
        AppNavigator.openLink(pendingLink, this)
    }

    /**
     * Delegates to the overridable preTcKbaOperations so the presenter gets a subclass's
     * TaskStackBuilder.
     */
    override fun onPreTcKbaOperations() = preTcKbaOperations()

    /**
     * Jamming errors are shown the same way as refresh-token errors.
     */
    override fun onJammingOperationError(text: String) {
        onRefreshTokenError(text)
    }

    /**
     * Shows the error inline under the PIN, clears the digits and makes the logout text visible
     * again.
     */
    override fun onRefreshTokenError(text: String) {
        resetProgress()
        binding.pinErrorTv.text = text
        binding.pinErrorTv.visibility = View.VISIBLE
        clearPinInput()
        binding.pinResumeTv2.visibility = View.VISIBLE
    }

    /**
     * Runs after the presenter accepts the PIN. An expired profile gets a membership-expired
     * panel. Otherwise the sign-in count is bumped and finishAuth runs.
     */
    override fun onNavigate(t: TaskStackBuilder) {
        AnalyticsTracker.instance.track("SignInSuccessPIN", "SignIn", "Pin signing success", "SignIn success via PIN")

            // takeIf returns null for a null profile or for isExpired false or null, and both
            // cases fall to the run branch. Only isExpired == true shows the expired panel.
            memberManager.profileStore.profile
                    .takeIf { it?.isExpired == true }
                    ?.let {
                        binding.progressBar.visibility = View.GONE

                        // Params to display error message
                        binding.errorBg.visibility = View.VISIBLE
                        binding.viewAuthError.viewAuthenticationError.visibility = View.VISIBLE
                        binding.viewAuthError.errorIv.visibility = View.VISIBLE
                        binding.viewAuthError.errorTitleTv.visibility = View.VISIBLE
                        binding.viewAuthError.errorTitleTv.text = getString(R.string.login_membership_expired_title)

                        binding.viewAuthError.errorTv.visibility = View.VISIBLE
                        binding.viewAuthError.errorTv.text = getString(R.string.login_membership_expired_message)
                        binding.viewAuthError.tryAgainBtn.visibility = View.VISIBLE
                        binding.viewAuthError.tryAgainBtn.text = getString(R.string.login_membership_expired_button)

                        // The keypad is re-enabled so the member can try again. The try-again
                        // button, wired in initiateViews, restarts the presenter.
                        binding.pinKeypad.isEnabled = true
                        clearPinInput()
                    } ?: run {

                // Increment the sign-in count.
                setSignInCount(application, getSignInCount(application) + 1)

                // Success is logged only after finishAuth has run.
                finishAuth(t)
                authLog
                        .successWithAuthType("PIN")
            }
    }

    /**
     * Kill switch allows entry: the spinner and error panel are hidden, and the link is stored for
     * the renew button in the plan-expiry panel.
     */
    override fun onKillSwitchGo() {
        binding.progressBar.visibility = View.GONE

        // reset error views
        binding.errorBg.visibility = View.GONE
        binding.viewAuthError.viewAuthenticationError.visibility = View.GONE
        binding.viewAuthError.errorIv.visibility = View.GONE
        binding.viewAuthError.errorTitleTv.visibility = View.GONE
        binding.viewAuthError.errorTv.visibility = View.GONE
        binding.viewAuthError.tryAgainBtn.visibility = View.GONE
        pendingLink = AppNavigator.killSwitchLink(memberManager)
    }

    override fun onKillSwitchStop(killSwitchViewModel: KillSwitchViewModel) {
        // The message is passed as an extra. This activity is not finished and stays beneath the
        // message screen.
        startActivity(Intent(this@ResumePinActivity, KillSwitchMessageActivity::class.java).apply {
            putExtra(KillSwitchMessageActivity.EXTRA_MESSAGE, killSwitchViewModel.message())
        })
    }

    /**
     * Makes the error panel and try-again button visible. No texts are set here, so whatever the
     * views already hold is shown.
     */
    override fun onKillSwitchError() {
        binding.progressBar.visibility = View.GONE

        // Params to display error message
        binding.errorBg.visibility = View.VISIBLE
        binding.viewAuthError.viewAuthenticationError.visibility = View.VISIBLE
        binding.viewAuthError.errorIv.visibility = View.VISIBLE
        binding.viewAuthError.errorTitleTv.visibility = View.VISIBLE

        binding.viewAuthError.errorTv.visibility = View.VISIBLE
        binding.viewAuthError.tryAgainBtn.visibility = View.VISIBLE
    }

    /**
     * Hides the spinner and re-enables the keypad that onPinEntered disabled.
     */
    private fun resetProgress() {
        binding.progressBar.visibility = View.GONE
        binding.pinKeypad.isEnabled = true
    }

    /**
     * Repeats onResume's reset and presenter start, but without the session check.
     */
    private fun onTryAgainClicked() {
        binding.progressBar.visibility = View.VISIBLE

        // Params to reset error message
        binding.errorBg.visibility = View.GONE
        binding.viewAuthError.errorIv.visibility = View.GONE
        binding.viewAuthError.errorTitleTv.visibility = View.GONE
        binding.viewAuthError.errorTv.visibility = View.GONE
        binding.viewAuthError.tryAgainBtn.visibility = View.GONE
        presenter.start()
    }

    /**
     * The default is an empty builder for this context. Subclasses can return a populated one.
     */
    protected open fun preTcKbaOperations(): TaskStackBuilder {
        return TaskStackBuilder.create(this)
    }

    /**
     * While paused, only the resume-active flag is cleared. In the foreground, secondary-auth
     * setup is opened. The activity finishes in both cases.
     */
    protected open fun finishAuth(taskStackBuilder: TaskStackBuilder) {

        if (isPaused) {
            App.instance.setResumeActive(false)
        } else {
            AppNavigator.toSecondaryAuth(this, SecondaryAuthEnum.SETUP)
        }
        finish()
    }

    /**
     * Offline input is rejected before any validation, so it never counts as a wrong PIN.
     */
    override fun onPinEntered(pin: String) {

        if (!ConnectivityUtil.instance.isConnected(this)) {
            resetProgress()
            binding.pinErrorTv.text = ErrorMessages.Network.PIN_ERROR
            binding.pinErrorTv.visibility = View.VISIBLE
            // Posted through the dot view with a 100 ms delay, so clearing runs after this
            // callback returns.
            binding.pinDotsResume.postDelayed({ clearPinInput() }, 100)
            return
        } else {
            binding.pinErrorTv.visibility = View.GONE
        }

        binding.progressBar.visibility = View.VISIBLE
        // The keypad stays disabled until a callback runs resetProgress or re-enables it.
        binding.pinKeypad.isEnabled = false

        // defer delays validatePin until subscription. The work subscribes on computation and
        // emits on io. ReplayingShare lets several subscribers share one validation, and later
        // subscribers get the last value.
        val password = Observable.defer { validatePinSource(pin) }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .compose(ReplayingShare.instance())

        presenter.authenticate(password)
    }

    private companion object {
        /**
         * Consecutive wrong PINs allowed before onPinsBlocked runs.
         */
        const val MAX_PIN_ATTEMPTS = 3
    }
}
