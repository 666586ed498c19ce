/*
 * Runs one secondary-authentication flow from the authenticator library, then opens the session or
 * signs out. onCreate picks the flow from authMode and launches it through one of three result
 * launchers, but only on a fresh start. Setup and check results go to onAuthenticated on success
 * and to signOut otherwise, while a reset result only closes the screen. The shared flags
 * App.IN_RESUME_PIN and App.IN_ACTIVE_SESSION are set here and read elsewhere in the app.
 */
package com.weldera.memberapp.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.TaskStackBuilder
import com.evtevo.authenticator.authentication.PerformSecondaryAuthentication
import com.evtevo.authenticator.authentication.ResetSecondaryAuthentication
import com.evtevo.authenticator.authentication.SecondaryAuthenticationConfiguration
import com.evtevo.authenticator.authentication.SecondaryAuthenticationResetConfiguration
import com.evtevo.authenticator.authentication.SecondaryAuthenticationResult
import com.evtevo.authenticator.authentication.SecondaryAuthenticationSetupConfiguration
import com.evtevo.authenticator.authentication.SecondaryAuthenticationSetupResult
import com.evtevo.authenticator.authentication.SetUpSecondaryAuthentication
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.ActivitySecondaryAuthBinding
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.pritario.feature.identity.util.ISchedulerProvider
import java.util.concurrent.ExecutorService
import javax.inject.Inject

/**
 * The member's second factor (a PIN or biometrics, held by the authenticator library): set up
 * after sign-in (SETUP), checked when the app resumes (RESUME), or reset from the settings
 * (RESET), as "auth_mode" says. On success the session opens and [preTcKbaOperations]' screens
 * start; a failed or cancelled check signs the member out and starts the app anew.
 */
open class SecondaryAuthActivity : BaseActivity() {

    /**
     * These lateinit fields are assigned by the member component's inject call in
     * setupDependencies. Reading one before that throws.
     */
    @Inject
    lateinit var rateMeTracker: RateMeTracker

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var creditScoresManager: CreditScoresManager

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var coroutineContextProvider: ICoroutineContextProvider

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var threadPool: ExecutorService

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySecondaryAuthBinding.inflate(layoutInflater) }

    /**
     * Registered as property initializers, before the activity reaches STARTED, which
     * registerForActivityResult requires. Registering in a later callback would throw. Any setup
     * result other than Success, a cancel included, signs the member out.
     */
    private val setUp: ActivityResultLauncher<SecondaryAuthenticationSetupConfiguration> =
        registerForActivityResult(SetUpSecondaryAuthentication()) { result ->
            if (result is SecondaryAuthenticationSetupResult.Success) onAuthenticated() else signOut()
        }

    private val perform: ActivityResultLauncher<SecondaryAuthenticationConfiguration> =
        registerForActivityResult(PerformSecondaryAuthentication()) { result ->
            if (result is SecondaryAuthenticationResult.Success) onAuthenticated() else signOut()
        }

    /**
     * The reset result is not inspected. Success or not, the screen closes and no session flag
     * changes.
     */
    private val reset: ActivityResultLauncher<SecondaryAuthenticationResetConfiguration> =
        registerForActivityResult(ResetSecondaryAuthentication()) { customFinish() }

    /**
     * A missing extra means RESUME. A string that names no SecondaryAuthEnum constant makes
     * valueOf throw IllegalArgumentException.
     */
    val authMode: SecondaryAuthEnum
        get() = intent.getStringExtra(KEY_AUTH_MODE)?.let { SecondaryAuthEnum.valueOf(it) } ?: SecondaryAuthEnum.RESUME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Secondary Auth Screen"
        // the resume PIN check is on: the activity callbacks neither stamp the session nor ask again meanwhile
        App.IN_RESUME_PIN = authMode == SecondaryAuthEnum.RESUME
        initiateViews()
        // A recreated activity gets the pending result through the re-registered launchers, so
        // launching again would start a second flow.
        if (savedInstanceState == null) {
            val feature = getString(R.string.app_name)
            when (authMode) {
                SecondaryAuthEnum.SETUP -> setUp.launch(SecondaryAuthenticationSetupConfiguration(feature))
                SecondaryAuthEnum.RESUME -> perform.launch(SecondaryAuthenticationConfiguration(feature))
                SecondaryAuthEnum.RESET -> reset.launch(SecondaryAuthenticationResetConfiguration(feature))
            }
        }
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        // The spinner stays up behind the library's screen. Nothing hides it, because the activity
        // closes once a result arrives.
        binding.progressBar.visibility = android.view.View.VISIBLE
    }

    /** The screens that open once the member is authenticated: the home screen. */
    open fun preTcKbaOperations(): TaskStackBuilder =
        TaskStackBuilder.create(this).addNextIntent(
            Intent(this, HomeActivity::class.java)
                .putExtras(intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )

    private fun onAuthenticated() {
        // The token, the timestamp and both flags are set before the next screens start, so those
        // screens already see an open session.
        securityManager.setHasToken()
        setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        App.IN_RESUME_PIN = false
        // The default stack passes this intent's extras on to HomeActivity, so a request for the
        // alerts tab carries through. Its flags replace the current task.
        preTcKbaOperations().startActivities()
        customFinish()
    }

    /**
     * customFinish runs right after logout is called, not inside the callback that starts
     * MainActivity.
     */
    private fun signOut() {
        // signed out, the app starts anew in a task of its own, as the app's other sign-outs do
        logout { startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
        customFinish()
    }

    companion object {
        /**
         * The value must be the name of a SecondaryAuthEnum constant, for example "SETUP".
         */
        const val KEY_AUTH_MODE = "auth_mode"
    }
}
