package com.weldera.memberapp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.isFirstLaunchDone
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import com.weldera.memberapp.utility.marketing.setMarshModalShownInSession
import com.weldera.memberapp.utility.marketing.setSmmShownInSession
import com.scottyab.rootbeer.RootBeer
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity

/**
 * Counts started activities to detect foreground and background, and runs the PIN and logout
 * checks on resume. Router and kill-switch activities are skipped in every callback.
 */
@StabilityInferred(parameters = 0)
class CustomActivityLifecycleCallbacks(
    private val rateMeTracker: RateMeTracker,
    appContext: Context
) : Application.ActivityLifecycleCallbacks {

  private val rootBeer: RootBeer =
    RootBeer(appContext)

  /**
   * Raised in onActivityStarted and lowered in onActivityStopped. Skipped activities touch neither
   * side, so the pair stays balanced, and 0 means no app activity is started.
   */
  private var appActivityCount = 0

  /**
   * Null until setSecurityManager runs. While null, shouldLogout is always false and shouldShowPin
   * treats the session as not authenticated.
   */
  private var securityManager: SecurityManager? = null

  private fun isRouterOrKillSwitch(
    activity: Activity
  ): Boolean {
    return activity is RouterActivity || activity is KillSwitchMessageActivity
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    if (isRouterOrKillSwitch(activity)) {
      // It shared the activity with other app. don't handle it
      return
    }

    activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE)

    val callBackClassName = getCustomCallingActivity(activity)
    // Order matters: a calling-activity extra wins, then the non-root MainActivity check, then
    // restored state.
    when {
      callBackClassName != null -> {
        App.ON_NAV = callBackClassName != MainActivity::class.java.simpleName
      }
      // A MainActivity that is not the task root is finished at once, with ON_NAV cleared.
      activity.javaClass.simpleName == MainActivity::class.java.simpleName && !activity.isTaskRoot -> {
        AvastLog.app.i("${activity.javaClass.simpleName}: Tap icon restart app detected - Pin Behavior")
        App.ON_NAV = false
        activity.finish()
      }
      // Restored from a killed state: ON_NAV keeps its current value.
      bundle != null && bundle.getBoolean("bundle_state_recreated", false) -> {
        AvastLog.app.i("${activity.javaClass.simpleName}: The activity was recreated from killed background state, " +
            "do not update the flag [ON_NAV]")
      }
      else -> {
        App.ON_NAV = true
      }
    }
  }

  override fun onActivityStarted(activity: Activity) {
    if (isRouterOrKillSwitch(activity)) {
      // It shared the activity with other app. don't handle it
      return
    }

    if (appActivityCount == 0) {
      AvastLog.app.i("${activity.javaClass.simpleName}: App entering foreground")

      // to exclude the startup event when the app opens for the first time (MainActivity included)
      if (activity.isFirstLaunchDone() && activity !is MainActivity) {
        AnalyticsTracker.trackEventFirebase(
          "Back2Foreground", "Startup",
          "Background 2 Foreground", "App coming back to foreground")
      }

      // Initialize custom Language class
      Language.initialize(activity.applicationContext)
    }
    appActivityCount ++
  }

  /**
   * On a SecondaryAuthActivity the last auth time is backdated by pinTimeOutDuration. With now
   * 1,000,000 ms and a 300,000 ms duration, 700,000 is stored.
   */
  override fun onActivityResumed(activity: Activity) {
    if (isRouterOrKillSwitch(activity)) {
      // It shared the activity with other app. don't handle it
      if (appActivityCount > 0) App.IN_FOREGROUND = true
      return
    }

    // Check if the activity is an instance of SecondaryAuthActivity
    if (activity is SecondaryAuthActivity) {
      // Execute the updateRePinTimeStamp method
      updateRePinTimeStamp(activity,(System.currentTimeMillis() - CustomActivityLifecycleCallbacksKt.getPinTimeOutDuration()))
    }

    // Only activities whose class name contains "ujet", ignoring case, get inset margins.
    applyWindowInsetsToActivity(activity, "ujet")

    App.IN_FOREGROUND = true
    // IN_FOREGROUND is set before the PIN check. ON_NAV is cleared only after it, because
    // handlePinLogic reads it.
    handlePinLogic(activity)
    App.ON_NAV = false
  }

  private fun applyWindowInsetsToActivity(activity: Activity, nameFragment: String = "") {
    val activityName = activity::class.java.name
    if(!activityName.contains(nameFragment,true)){
      return
    }

    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)

    // The top, left and right margins take the system bar and cutout insets, and the bottom is
    // unchanged. The cast requires MarginLayoutParams on the content view. Returning CONSUMED
    // keeps the insets from child views.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
      (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = insets.top
        leftMargin = insets.left
        rightMargin = insets.right
      }.also { view.layoutParams = it }

      WindowInsetsCompat.CONSUMED
    }
  }

  override fun onActivityPaused(activity: Activity) {
    if (isRouterOrKillSwitch(activity)) {
      // It shared the activity with other app. don't handle it
      return
    }

    App.IN_FOREGROUND = false
    // when put into background, save the background time
    // reset the timestamp except for bypassing activities
    if (App.IN_ACTIVE_SESSION &&
      !App.IN_RESUME_PIN &&
      MainActivity::class.java.simpleName != activity.javaClass.simpleName) {
      // Stamps when the app left view. MainActivity, pauses outside an active session and pauses
      // during the resume PIN leave it unchanged.
      updateRePinTimeStamp(activity, System.currentTimeMillis())
    }
  }

  private fun updateRePinTimeStamp(context: Context, timestamp: Long) {
    context.setLastAuthTimestamp(timestamp)
  }

  override fun onActivityStopped(activity: Activity) {
    if(isRouterOrKillSwitch(activity)) {
      // It shared the activity with other app. don't handle it
      return
    }

    // Pre-decrement: the last stopped app activity brings the count to 0, marking background, and
    // pending analytics are flushed.
    if (--appActivityCount == 0) {
      //app background
      AvastLog.app.i("${CustomActivityLifecycleCallbacks::class.java.simpleName}: App background")
      WeldeRaAnalytics.flush()
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  /*retrieve class name of the calling activity*/

  private fun getCustomCallingActivity(activity: Activity): String? {
    // Null when the intent lacks this extra, which sends onActivityCreated to its other branches.
    return activity.intent.getStringExtra("com.weldera.memberapp.ui.BaseActivity.callingActivity")
  }

  private fun handlePinLogic(
    activity: Activity
  ) {
    AvastLog.app.d("${activity.javaClass.simpleName}: Handle Pin Logic")
    val rootDetected = rootBeer.isRootedWithoutBusyBoxCheck
    val hasScreenLock = OsUtil.isScreenLockSet(activity.applicationContext)

    // Logout needs root or no device screen lock, and a security manager reporting no auth
    // session.
    val shouldLogout = (rootDetected || !hasScreenLock) && securityManager?.isWithinAuthSession() == false
    if (activity is CloudConnectActivity) {
      // Do nothing
      return
    }

    if (activity is IntroActivity) {
      // Do nothing
      return
    }

    // Logout runs only when ON_NAV is false, but PIN handling stops here either way.
    if (shouldLogout) {
      // Wipe the data, called when ON_NAV is false
      if (!App.ON_NAV) {
        AvastLog.app.i("${activity.javaClass.simpleName}: Resume from other places - Pin Behavior")
        (activity as? BaseActivity)?.logout {
          // Non-BaseActivity activities skip logout. Otherwise MainActivity restarts in a fresh
          // task with the back stack cleared.
          activity.startActivity(Intent(activity, MainActivity::class.java)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME))
        }
      }

      // break the flow here immediately
      return
    }

    val showPin = shouldShowPin(activity)
    if (showPin) {
      AvastLog.app.i("${activity.javaClass.simpleName}: Show Pin - Pin Behavior")
      // Reset the flags as they'll need to be shown again for the next session
      activity.applicationContext.setSmmShownInSession(false)
      activity.applicationContext.setMarshModalShownInSession(false)

      activity.launchSecondaryAuthScreen(SecondaryAuthEnum.RESUME)

      // Fade transition into the pin screen
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // overrideActivityTransition exists from API 34; older versions use
        // overridePendingTransition.
        activity.overrideActivityTransition(
          Activity.OVERRIDE_TRANSITION_OPEN,
          R.anim.fade_in,
          R.anim.fade_out)
      } else {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }
    } else {
      AvastLog.app.i("${activity.javaClass.simpleName}: Don't Show Pin - Pin Behavior")
      // The rate-me app open is counted only when no PIN is shown and the resume is neither ON_NAV
      // nor excluded.
      if (isAppOpenEvent(activity)) {
        rateMeTracker.onAppOpen()
      }
    }
  }

  fun setSecurityManager(securityManager: SecurityManager) {
    this.securityManager = securityManager
  }

  private fun shouldShowPin(activity: Activity) : Boolean{
    val withinAuthSession = securityManager?.isWithinAuthSession() ?: false

    // && binds tighter than ||, so the authenticator skip needs both IN_RESUME_PIN and the name
    // match.
    return !(
        // skip showing pin while ON_NAV
        App.ON_NAV ||
        // skip showing pin for excluded activities
        CustomActivityLifecycleCallbacksKt.PIN_ACTIVITY_EXCLUSION_SET.contains(activity.javaClass) ||
        // skip pin while resuming into the authenticator screens
        App.IN_RESUME_PIN && activity.localClassName.contains("com.evtevo.authenticator.authentication") ||
        // skip pin within an auth session
        withinAuthSession
        )
  }

  private fun isAppOpenEvent(activity: Activity) : Boolean{
    return !(
        // skip resume while ON_NAV
        App.ON_NAV ||
            // skip resume for excluded activities
            CustomActivityLifecycleCallbacksKt.PIN_ACTIVITY_EXCLUSION_SET.contains(activity.javaClass))
  }
}
