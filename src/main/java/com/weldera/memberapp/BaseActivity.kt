/*
 * Shared activity plumbing, plus top-level helpers for the storage permission, dialing and a
 * settings snackbar. BaseActivity.onCreate secures the window and calls the subclass's
 * setupDependencies before injecting MemberManager, SecurityManager and LogoutTask. It then starts
 * two coroutines: one recreates the screen when the theme changes, and the other logs out on an
 * "EVENT_LOG_OUT" bus event. Between onResume and onPause the activity also listens on RxBus for
 * "event_unauthorized" and logs out a logged-in member. logout is the one teardown path used by
 * these listeners and by the confirmation dialog. It sets isLoggingOut, which the theme collector
 * checks, and hands the caller's follow-up to a process-scoped coroutine.
 */
package com.weldera.memberapp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getDefaultNum
import com.rendavia.weldera.util.openDialer
import com.google.android.material.snackbar.Snackbar
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import android.app.Activity
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetStatus
import com.rendavia.itps.ui.applyEdgeToEdgePadding
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.util.EventBus
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.pushnotification.DeepLinkPath
import com.weldera.memberapp.pushnotification.source
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.ui.pin.ResumeFailureActivity
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.eventbus.RxBus
import com.weldera.memberapp.utility.eventbus.RxBusEvent
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.weldera.memberapp.utility.marketing.getMachineId
import com.weldera.memberapp.utility.marketing.setLLBurgerSessionID
import com.weldera.memberapp.utility.marketing.setUserLogOut
import com.weldera.memberapp.viewmodels.LogoutTask
import com.pritario.feature.identity.R as comNortonFeatureIdentityR
import com.pritario.feature.identity.viewmodel.PiiRecommendationSessionState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * These request codes are sent with permission requests so that the results can be told apart.
 */
const val PERMISSIONS_REQUEST_CAMERA = 1200
const val PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1300
/**
 * This holds the same text as the literal key written in onSaveInstanceState and read in onCreate.
 */
const val STATE_RECREATED = "bundle_state_recreated"


/**
 * From Android 13 (TIRAMISU) on, reading images needs the READ_MEDIA_IMAGES media permission.
 * Older versions use READ_EXTERNAL_STORAGE.
 */
val storagePermission: String
    get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE
    }

/**
 * The enum travels by its name under "auth_mode", so the receiving side must map that string back
 * to SecondaryAuthEnum.
 */
fun Context.launchSecondaryAuthScreen(authMode: SecondaryAuthEnum) {
    val secondaryAuthIntent = Intent(this.applicationContext, SecondaryAuthActivity::class.java)
    val intentBundle = Bundle()
    intentBundle.putString("auth_mode", authMode.name)
    secondaryAuthIntent.putExtras(intentBundle)
    startActivity(secondaryAuthIntent)

}

@JvmOverloads
fun Context.callMemberService(phNumber:String?=null) {
    val number = phNumber ?: "+15555550100"
    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CALL_MEMBER_SERVICES_TAPPED)
    this.openDialer(number)
}
fun showPermissionSnackbar(view: View, @StringRes stringResId: Int) {
    // setDuration(5_000) replaces the LENGTH_LONG duration with five seconds.
    val snackbar = Snackbar.make(view, stringResId, Snackbar.LENGTH_LONG).setDuration(5_000)
    snackbar.setAction(R.string.action_settings) {
        // The action opens this app's details page in system settings so the user can grant the
        // permission. NEW_TASK is needed because the view's context may not be an activity.
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list.
        val myAppSettings =
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse("package:" + view.context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(myAppSettings)
    }
    // The Material snackbar's internal text view is looked up by id to recolor the message. The
    // action color is set separately below.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        .setTextColor(ContextCompat.getColor(view.context, R.color.white))
    snackbar.setActionTextColor(
        ContextCompat.getColor(
            view.context,
            R.color.button_blue_color
        )
    )
    snackbar.show()
}

/**
 * A null or blank number falls back to the default. This tracks a sign-up help event, whereas
 * callMemberService tracks a member-services event.
 */
fun call(number: String?, context: Context) {
    val phoneNumber = if (number.isNullOrBlank()) "+15555550100" else number

    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CALL_SIGN_UP_HELP)
    context.openDialer(phoneNumber)
}
/**
 * Returns null when the cached app config or its toll-free numbers are absent. The subscription
 * country is passed only once the user type is initialized; otherwise getDefaultNum receives null.
 */
fun getPhone(memberManager: MemberManager): String? {
    val tollFreeNumbers: TollFreeNumbers? = memberManager.appConfig_.value?.tollFreeNumbers
    val defaultNumber = tollFreeNumbers?.getDefaultNum(
        if (memberManager.isUserTypeInitialized()) memberManager.subscriptionCountry else null,
    )
    return defaultNumber
}

@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds disposables for the whole activity lifetime and is disposed in onDestroy. After that,
     * RxJava disposes anything added to it immediately.
     */
    @JvmField
    val compositeSubscription: CompositeDisposable = CompositeDisposable()

    /**
     * When set, onResume passes it to Actions.save each time the screen resumes.
     */
    @JvmField
    var screenName: String? = null

    /**
     * True when onCreate received any saved state, because onSaveInstanceState always writes the
     * flag.
     */
    protected var stateRecreated: Boolean = false

    /**
     * A new subscription is made in every onResume and disposed in onPause, so unauthorized events
     * are handled only while the activity is resumed.
     */
    private var logoutSubscription: Disposable? = null

    /**
     * Set by logout and never reset in this class. It keeps the theme collector from recreating an
     * activity that is logging out.
     */
    protected var isLoggingOut = false

    @Inject lateinit var memberManagerLocal: MemberManager
    @Inject lateinit var securityManagerLocal: SecurityManager
    @Inject lateinit var logoutTask: LogoutTask

    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var LOGO_CONTENT_DESC: String

    open val onBackPressedCallbackParent =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Let the dispatcher handle this back press without this callback, then re-register it
                remove()
                onBackPressedDispatcher.onBackPressed()
                // The class is compared by simple name, so any activity other than HomeActivity
                // sets App.ON_NAV after the back press is dispatched.
                if (this@BaseActivity::class.java.simpleName !=
                    HomeActivity::class.java.simpleName
                )
                    App.ON_NAV = true
                // Re-adding without a lifecycle owner keeps the callback registered until remove
                // is called again.
                onBackPressedDispatcher.addCallback(this)
            }
        }

    companion object {
        const val KEY_CALLING_ACTIVITY = "com.weldera.memberapp.ui.BaseActivity.callingActivity"
        const val MEMBER_SERVICES_NUMBER = "+15555550100"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()
        // FLAG_SECURE blocks screenshots and blanks the recents preview for every subclass.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        stateRecreated =
            savedInstanceState?.getBoolean("bundle_state_recreated") ?: false

        // setupDependencies runs before injection, so a subclass cannot use the injected managers
        // inside it. Anything that reads memberManagerLocal must come after the inject call.
        setupDependencies()
        App.get(this).memberComponent().inject(this)

        LOGO_CONTENT_DESC = "logo_${baseContext.locale()}"

        // Passing this activity as owner makes the dispatcher drop the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallbackParent)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // currentTheme is read again each time the lifecycle reaches STARTED. A later
                // event with a different theme recreates the activity, unless it is finishing or
                // logging out.
                val currentTheme = ThemeManager.getTheme(applicationContext)
                ThemeManager.themeChangeEvents.collect { newTheme ->
                    if (currentTheme != newTheme &&
                        !isLoggingOut &&
                        !isFinishing
                    ) {
                        AvastLog.app.d(
                            "BaseActivity: Theme changed to ${newTheme.name}, recreating ${this@BaseActivity::class.java.simpleName}"
                        )
                        recreate()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // This collector runs for the whole lifecycleScope, even while the activity is
            // stopped. Each event logs out and then starts MainActivity as a new task, which
            // clears the back stack.
            EventBus.filterForEvent("EVENT_LOG_OUT").collect {
                logout {
                    startActivity(
                        Intent(this@BaseActivity, MainActivity::class.java)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )

                    // The Ujet user data is cleared only in the disconnect completion callback.
                    if (Ujet.getStatus() == UjetStatus.InChat) {
                        Ujet.disconnect { Ujet.clearUserData() }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        screenName?.let { Actions.save(it) }
        // The subscription is made on a new thread and results are delivered on the main thread,
        // because the handler starts activities.
        logoutSubscription =
            RxBus.asObservable("event_unauthorized")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val rxBusEvent = it as RxBusEvent
                    AvastLog.app.e("${this::class.java.simpleName}: Received HTTP 401/429/440 from API")
                    onUnauthorizedApiResponse(rxBusEvent)
                }
    }

    /**
     * A deep-link view is tracked only when the extras parse to a DeepLinkPath. The "deepLink"
     * extra is then removed so a later call on the same intent does not track it again.
     */
    internal fun trackDeepLink() {
        val bundle = intent?.extras
        bundle?.let {
            DeepLinkPath.from(bundle)?.let { deepLinkPath ->
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.DEEPLINK_VIEW,
                    mapOf(
                        "link" to deepLinkPath.value,
                        "source" to bundle.source()
                    )
                )
                intent?.removeExtra("deepLink")
            }
        }
    }

    private fun onUnauthorizedApiResponse(event: RxBusEvent) {
        // A member who is not logged in is not logged out again, so the event is dropped.
        if (memberManagerLocal.isMemberLoggedIn) {
            logoutOnUnauthorized(event)
        }
    }

    private fun logoutOnUnauthorized(event: RxBusEvent) {
        AvastLog.app.e("${this::class.java.simpleName}: Logging out")
        logout {
            // An Int payload of 429 selects LS8004. Any other value, or a payload that is not an
            // Int, selects LS8003.
            val logoutMessageId =
                if ((event.data as? Int) == 429) {
                    "LS8004"
                } else {
                    "LS8003"
                }
            val logoutMessage = Errors.getFormatted(logoutMessageId)
            val intent = Intent(this, ResumeFailureActivity::class.java).apply {
                putExtra(ResumeFailureActivity.EXTRA_LOGOUT_MESSAGE, logoutMessage)
            }
            startActivity(intent)

            // On Android 14 (UPSIDE_DOWN_CAKE) and later, overrideActivityTransition replaces the
            // deprecated overridePendingTransition. Both branches apply the same fade.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writing this flag makes the next onCreate treat the activity as recreated.
        outState.putBoolean("bundle_state_recreated", true)
    }

    override fun onPause() {
        // The subscription is disposed before super, so no unauthorized event is handled once
        // pausing begins.
        logoutSubscription?.dispose()
        super.onPause()
    }

    override fun onDestroy() {
        if (!compositeSubscription.isDisposed) compositeSubscription.dispose()
        super.onDestroy()
    }

    /**
     * Called first in onCreate. Subclasses override it to change the edge-to-edge padding.
     */
    protected open fun setupWindowInsets() {
        applyEdgeToEdgePadding()
    }

    protected abstract fun initiateViews()

    protected abstract fun setupDependencies()

    /**
     * Defaults to ll_surface. statusBarColor is deprecated on newer Android, which is why the
     * warning is suppressed.
     */
    @JvmOverloads
    protected fun setSystemBarBackgroundFlag(@ColorRes colorResId: Int = R.color.ll_surface) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.statusBarColor = getColor(colorResId)
    }

    /**
     * Does nothing when there is no action bar. The drawable is mutated before tinting so the tint
     * does not reach other users of the shared ic_arrow_back state.
     */
    protected fun setBackArrow(@ColorRes tintRes: Int? = null) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            var arrowDrawable =
                ContextCompat.getDrawable(
                    this@BaseActivity,
                    R.drawable.ic_arrow_back
                )
            arrowDrawable?.let {
                if (tintRes != null) {
                    arrowDrawable = arrowDrawable?.mutate()!!
                    arrowDrawable?.setTint(
                        ContextCompat.getColor(
                            this@BaseActivity,
                            tintRes
                        )
                    )
                }
            }
            setHomeAsUpIndicator(arrowDrawable)
        }
    }

    /**
     * Sets App.ON_NAV the same way the back callback does, then finishes.
     */
    fun customFinish() {
        App.ON_NAV = true
        finish()
    }

    /**
     * This function is used as a confirmation dialog of logout activity A dialog is shown when
     * calling this function
     */
    fun showLogoutConfirmation() {
        this.confirmAlert(
            R.string.are_you_sure,
            R.string.log_out_message,
            R.string.logout,
            comNortonFeatureIdentityR.string.ll_cancel
        ) { _, _ ->
            logout {
                startActivity(
                    Intent(
                        this@BaseActivity,
                        MainActivity::class.java
                    )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                )

                if (Ujet.getStatus() == UjetStatus.InChat) {
                    Ujet.disconnect { Ujet.clearUserData() }
                }
            }
        }
    }

    /**
     * The member id is read first, and any exception while reading it is swallowed. With no id,
     * the push unregister, the SDK logout and the shortcut cleanup are skipped. The token and
     * local member state are cleared in every case.
     */
    fun logout(afterLogout: (() -> Unit)? = null) {
        isLoggingOut = true
        var memberId: String? = null
        try {
            memberId = memberManagerLocal.loggedInMemberId
        } catch (e: Exception) {
            // ignore
        }

        securityManagerLocal.clearToken()
        // The member API logout is keyed by the machine id, not by the member id.
        memberId?.let {
            logoutTask.unregisterPushAndLogOutAtMemberApi(
                getMachineId()!!
            )
            logoutTask.logoutFromITPSSDK()
            logoutTask.disableUnavailableShortcuts()
        }
        memberManagerLocal.logout(applicationContext)
        ReimagineDashboardPrefs(applicationContext).clear()
        PiiRecommendationSessionState.reset()
        setLLBurgerSessionID(null)
        App.get(this).releaseMemberComponent()

        // This runs in the process scope, so the theme reset, setUserLogOut and afterLogout still
        // complete if this activity is destroyed. As a result, afterLogout runs after logout
        // returns, not inline.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            ThemeManager.setTheme(applicationContext, ThemeManager.AppTheme.NORTON)
            this@BaseActivity.setUserLogOut()
            afterLogout?.invoke()
        }
    }
}
