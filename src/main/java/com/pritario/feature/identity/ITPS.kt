/*
 * A singleton facade that sets up the identity feature and exposes login, logout, enrollment,
 * alert-count and screen-intent operations to the host app. initialize must run first: it starts
 * the Koin context that every other member resolves its managers from, readies the property,
 * machine-identifier and language utilities, configures networking and creates the alert
 * notification channel. Login and logout are mirror paths through MemberManager,
 * CreditMonitoringAlertsPromptManager and push registration. The intent builders only package
 * string-keyed extras for the alert and home activities, and the last two public methods write
 * debug settings into DebugPreferences.
 */
package com.pritario.feature.identity

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.clearMemberPrefs
import com.rendavia.weldera.util.getVersionName
import com.rendavia.weldera.util.i18n.Language
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.CreditMonitoringAlertsPromptManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.data.MemberStatus
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.extension.configWebviewParams
import com.pritario.feature.identity.extension.locale
import com.pritario.feature.identity.networking.DebugPreferences
import com.pritario.feature.identity.screens.alert.AlertDetailViewActivityV2
import com.pritario.feature.identity.screens.alert.AlertDetailWebViewActivity
import com.pritario.feature.identity.screens.alert.HomeTitleWebViewActivity
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.propertymanager.PropertyManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import org.koin.core.component.inject

/**
 * Entry point for ITPS functionality
 */
object ITPS : ITPSInterface, ItpsSdkKoinComponent {

    /**
     * A property key rather than a host; its value is looked up through PropertyManager when
     * networking is initialized.
     */
    private const val MEMX_HOST = "LL_MEMX_HOST"

    /**
     * Resolved once, on first read. Inside initialize that first read comes after
     * PropertyManager.init, and the non-null assertion throws if the property is missing.
     */
    private val clientId: String by lazy {
        PropertyManager().getProperty("LL_CLIENT_ID")!!
    }

    @SuppressLint("CheckResult")
    override fun initialize(context: Context) {
        // Initialize koin first, so any injects after this can use `by inject`
        ItpsSdkKoinContext.initialize(context)

        // Initialize utilities
        PropertyManager.init(context)
        MachineIdentifier.initialize(context)
        Language.initialize(context)

        // Set the app context for Errors util
        Errors.appContext = context

        // Networking is configured before any manager is used, so the requests made below depend
        // on it.
        initKmpNetworkingSDK(
            context,
            clientId,
            PropertyManager().getProperty(MEMX_HOST)
        )

        // For the "memberapp_dsp" client the app config is requested here at startup. Every other
        // client id requests it in checkEnrollmentStatus instead, so exactly one of the two paths
        // sends it.
        val memberManager by inject<MemberManager>()
        if (clientId == "memberapp_dsp") {
            memberManager.requestAppConfig(context.getVersionName(), context.locale())
        }

        createNotificationChannels(context)
    }

    /**
     * Suspends until MemberManager reports the enrollment status, after the config request for
     * non-"memberapp_dsp" clients has been started.
     */
    override suspend fun checkEnrollmentStatus(): MemberStatus {
        val memberManager by inject<MemberManager>()
        val context by inject<Context>()
        if (clientId != "memberapp_dsp") {
            memberManager.requestAppConfig(context.getVersionName(), context.locale())
        }

        return memberManager.checkEnrollment()
    }

    override fun unreadAlertCount(): Observable<Int> {
        val alertManager by inject<AlertManager>()
        // Left responses are dropped, so an error emits nothing and subscribers keep the last
        // count. distinctUntilChanged suppresses repeats: two successive lists of 3 alerts yield a
        // single 3.
        return alertManager.newAlerts_
            .filter { it is Either.Right }
            .map { response ->
                val alerts = (response as Either.Right).value
                alerts.size
            }
            .distinctUntilChanged()
    }

    /**
     * Android keeps a channel created with an existing id and only updates its name and
     * description. Calling this on every initialize is therefore harmless.
     */
    private fun createNotificationChannels(context: Context) {
        // Create the Alert notification channel
        val alertChannel = NotificationChannel(
            context.getString(R.string.ll_alert_notification_channel_id),
            context.getString(R.string.ll_alert_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            enableVibration(true)
            // Alerts show their full content on the lock screen.
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            description = context.getString(R.string.ll_alert_notification_channel_name)
        }

        NotificationManagerCompat.from(context).createNotificationChannel(alertChannel)
    }

    override suspend fun login(
        referrer: Referrer,
        registerPushToken: Boolean
    ): Boolean {
        // Dependencies are taken from the root scope explicitly. Each delegate resolves only when
        // first read.
        val rootScope = ItpsSdkKoinContext.koin.scopeRegistry.rootScope
        val memberManager by rootScope.inject<MemberManager>()
        val schedulerProvider by rootScope.inject<ISchedulerProvider>()
        val creditMonitoringAlertsPromptManager by rootScope.inject<CreditMonitoringAlertsPromptManager>()
        val loginSuccessful = memberManager.loginWithNsl(referrer)

        // Start listening for alerts on the CMAPM
        creditMonitoringAlertsPromptManager.observeAlerts()

        // Held in a var so both callbacks can dispose the subscription once push registration
        // finishes. If a callback ran before the assignment, the safe call would simply skip
        // disposal.
        var subscription : Disposable? = null

        // Register for push
        if (loginSuccessful && registerPushToken) {
            // Registration runs on the io scheduler and is not awaited. login returns the login
            // result even if push registration later fails.
            subscription = memberManager.registerForPush()
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    subscription?.dispose()
                    AvastLog.app.d("${this::class.java.simpleName}: Push registration successful")
                }) { throwable ->
                    subscription?.dispose()
                    AvastLog.app.e(throwable, "${this::class.java.simpleName}: Push registration failed")
                }
        }

        return loginSuccessful
    }

    override fun makeAlertDetailIntent(
        context: Context,
        alertId: String,
        alertType: String?,
        isArchived: Boolean,
        hasModifiedAlertDetail: Boolean,
        extras: Bundle?,
    ): Intent {
        val intent = Intent(context, AlertDetailViewActivityV2::class.java)
            .putExtra("AlertDetailView.isArchived", isArchived)
            .putExtra("AlertDetailViewScreen.alertId", alertId)
            .putExtra("alertType", alertType)
            .putExtra("AlertDetailView.DispositionedNo", hasModifiedAlertDetail)

        // Added after the fixed extras, so a caller's bundle entry with the same key, for example
        // "alertType", replaces the value set above.
        extras?.let { intent.putExtras(it) }

        return intent
    }

    override fun makeAlertDetailWebIntent(context: Context, alertId: String, alertType: String?, isArchived: Boolean): Intent {
        // Uses the same alert id, archived and type keys as the native detail intent, plus the
        // webview settings from configWebviewParams.
        return Intent(context, AlertDetailWebViewActivity::class.java)
            .configWebviewParams(context.getString(R.string.ll_alert_details), "", true, false)
            .putExtra("AlertDetailViewScreen.alertId", alertId)
            .putExtra("AlertDetailView.isArchived", isArchived)
            .putExtra("alertType", alertType)
    }

    override fun makeHomeTitleIntent(context: Context): Intent {
        return Intent(context, HomeTitleWebViewActivity::class.java)
    }

    /**
     * Undoes login state. Member SharedPreferences are cleared last, after the managers have run
     * their own cleanup.
     */
    fun logout() {
        AvastLog.app.d { "ITPS logout" }
        val context by inject<Context>()
        val memberManager by inject<MemberManager>()
        val smmManager by inject<SmmManager>()
        val creditMonitoringAlertsPromptManager by inject<CreditMonitoringAlertsPromptManager>()

        clearNotifications(context) // clear all notifications

        // Push is unregistered before the home data, SMM and CMAPM caches are cleared.
        memberManager.unregisterPush() // unregister push
        memberManager.clearHomeProperties() // Clear Home service card Data
        smmManager.clearSmm() // clear SMM
        creditMonitoringAlertsPromptManager.clearCache() // reset CMAPM
        context.clearMemberPrefs() // clear Member SharedPrefs
    }

    fun setAlertDiscoveryModalDebugPref(enabled: Boolean) {
        val rootScope = ItpsSdkKoinContext.koin.scopeRegistry.rootScope
        val debugPreferences by rootScope.inject<DebugPreferences>()
        // Only sets the debug preference; it does not check whether the build is a debug build.
        debugPreferences.enableAlertDiscoveryDialog(enabled)
    }

    /**
     * change host to beta.
     */
    fun toggleToBetaEnvironment(host: String) {
        val rootScope = ItpsSdkKoinContext.koin.scopeRegistry.rootScope
        val debugPreferences by rootScope.inject<DebugPreferences>()
        // The given string is stored unchanged as the host URL; it is not validated.
        debugPreferences.hostUrl = host
    }

    private fun clearNotifications(context: Context) {
        // Dismiss all notifications
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted, not only alert notifications.
        notificationManager.cancelAll()
    }
}
