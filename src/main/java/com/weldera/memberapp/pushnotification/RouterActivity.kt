/*
 * Receives incoming link intents, turns each into a Bundle of routing extras, and hands it to a
 * DeepLinkHandler before finishing itself. onCreate injects the managers and resets the tracked
 * campaign. Links whose host is links.example go through handleEmailLink, and all others go
 * through handleRegularDeepLink. Both fill keys such as deepLink, referrer and source and end in
 * route, which logs analytics by source and picks a handler from the DeepLinkPath. The handler is
 * called through one of four entry points chosen by foreground state, auth session and login, or
 * the launcher intent opens when no path is found.
 */
package com.weldera.memberapp.pushnotification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.setDeferredDeeplinkValue
import com.pritario.analytics.singular.SingularAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("MaxLineLength", "RedundantHigherOrderMapUsage")
class RouterActivity : Activity() {

    /**
     * Set by the inject call in onCreate, which runs before route reads this field; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var memberManager: MemberManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must stay ahead of both handle calls below, since route reads memberManager and
        // securityManager.
        App[this].memberComponent().inject(this)
        val sdk = SingularAnalytics()
        sdk.subscribeForDeepLinks(intent)
        // Cleared before either branch sets a new campaign, so a link that sets none leaves no
        // campaign.
        AnalyticsTracker.clearCampaign()
        intent.data?.let { uri ->
            if (uri.scheme.equals("weldera-singular")) {
                AvastLog.app.d("Singular deeplink detected: ${intent.data}")
                // The scope is not tied to the activity, so this wait keeps running after route
                // calls finish().
                CoroutineScope(Dispatchers.IO).launch {
                    with(SingularAnalytics().deepLinkFlow) {
                        // The predicate always returns true, so only the first emission is taken
                        // and collection stops; a null emission stores nothing.
                        first { deeplink ->
                            deeplink?.let {
                                AvastLog.app.d("Singular deeplink in clear: $deeplink")
                                AvastLog.app.d("Setup deferred deeplink: $deeplink")
                                applicationContext.setDeferredDeeplinkValue(deeplink)
                            }
                            true
                        }
                    }
                }
            }
        }
        // A missing data URI has a null host and falls to the regular path.
        if (intent.data?.host == "links.example") {
            handleEmailLink(intent)
        } else {
            handleRegularDeepLink()
        }
    }

    /**
     * Email links are routed only when their return URL starts with EMAIL_LINK_RETURN_URL_VALUE;
     * any other email link opens in the browser and the activity finishes without routing.
     */
    private fun handleEmailLink(intent: Intent) {
        AvastLog.app.d("Handle email deeplink called")
        intent.data?.let { uri ->
            if (uri.canHandleEmailDeepLink()) {
                val bundle = Bundle().apply {
                    putParcelable("referrer", DeepLinkPath.referrer(extras = this))
                    putString(EXTRA_SOURCE, DeepLinkSource.Email.source)
                    val returnUrl = getReturnUrlFromUri(uri)
                    // The offset 12 is the length of "redirectUrl=". For a returnUrl of
                    // "/extspa/weldera?redirectUrl=/alerts/42", redirectString is "/alerts/42".
                    val redirectIndex = returnUrl?.indexOf("redirectUrl=") ?: -1
                    val redirectString =
                        if (returnUrl != null && redirectIndex != -1) returnUrl.substring(
                            redirectIndex + 12
                        ) else ""
                    // Splitting "/alerts/42" gives ["", "alerts", "42"], so the category is
                    // "alerts" and the campaign is "email_alerts". An empty redirectString splits
                    // to [""], giving the campaign "email_".
                    val alertDeepLinkSegments = redirectString.split("/")
                    val alertDeepLinkCategory =
                        if (alertDeepLinkSegments.size > 1) alertDeepLinkSegments[1] else alertDeepLinkSegments[0]
                    AnalyticsTracker.setCampaign("email_$alertDeepLinkCategory")

                    // Only alert detail links also store an alertId; other email links keep just
                    // the path from the returned pair.
                    if (DeepLinkPath.isAlertDetailsUri(uri)) {
                        val (path, alertId) = DeepLinkPath.normalizedForEmailLink(
                            emailUri = uri,
                            fallbackToAlertDetails = true
                        )
                        putString("deepLink", path)
                        putString("alertId", alertId)
                    } else {
                        val path = DeepLinkPath.normalizedForEmailLink(
                            emailUri = uri
                        )
                        putString("deepLink", path.first)
                    }
                }
                route(bundle)
            } else {
                openBrowser(uri)
                finish()
            }
        }
    }

    private fun Uri.canHandleEmailDeepLink(): Boolean {
        val returnUrl = getReturnUrlFromUri(this)
        AvastLog.app.d("${RouterActivity::class.java.simpleName}: canHandleEmailDeepLink- uri: $this, returnUrl: $returnUrl")
        // The match is case-sensitive, so "/extspa/weldera?redirectUrl=/alerts/42" passes but
        // "/EXTSPA/weldera" does not.
        return returnUrl != null && returnUrl.startsWith(EMAIL_LINK_RETURN_URL_VALUE)
    }

    /**
     * The one call in this file passes no deepLink, so the path is always normalized from the data
     * URI.
     */
    private fun handleRegularDeepLink(deepLink: String? = null) {
        val bundle = Bundle()
        // Intent extras go in first so that the values written below from the URI replace any with
        // the same key.
        intent.extras?.let { bundle.putAll(it) }
        intent.data?.let { uri ->
            AvastLog.app.d("${RouterActivity::class.java.simpleName}: ${"Deeplink requested: $uri"}")
            val normalizedDeepLink = deepLink ?: DeepLinkPath.normalized(uri.toString())
            bundle.putString("deepLink", normalizedDeepLink)
            // The raw URI is kept as well, so a handler can still open it unchanged.
            bundle.putString(FINANCIAL_OFFER_BROWSER_URL, uri.toString())
            appendQueryToBundle(uri, bundle)
            // This check runs after appendQueryToBundle, so a source given as a query parameter
            // decides whether the referrer is PUSH.
            val referrer = if (DeepLinkSource.fromString(bundle.source()) == DeepLinkSource.PushNotification)
                Referrer.PUSH
            else DeepLinkPath.referrer(bundle)
            bundle.putParcelable("referrer", referrer)
            // With no data URI, none of the steps above run, and route gets only the copied intent
            // extras with no referrer or campaign.
            setCampaignForMobApp(referrer, bundle)
        }
        route(bundle)
    }

    private fun setCampaignForMobApp(referrer: Referrer, bundle: Bundle) {
        when (referrer) {
            Referrer.PUSH -> {
                // A missing alert type still sets a campaign, because interpolating null yields
                // "push_null".
                val category = intent.extras?.alertType()
                AnalyticsTracker.setCampaign("push_$category")
            }

            else -> {
                // Android returns null from callingPackage unless the activity was started for a
                // result; in that case no source matches and no campaign is set.
                val source = callingPackage?.let { DeepLinkSource.fromString(it) }
                if (listOf(DeepLinkSource.NORTON_VPN, DeepLinkSource.NORTON_360, DeepLinkSource.WELDERA_LEGACY).contains(source)) {
                    AnalyticsTracker.setCampaign("mobapp_${source?.name}")
                }
            }
        }

    }

    /**
     * Each query parameter adds " name: value", so "?a=1&b=2" becomes " a: 1 b: 2" and no
     * parameters give "". The leading space separates it from the link when LOG_OPEN_DEEP_LINK
     * joins them with "%s%s".
     */
    private fun appendQueryToBundle(uri: Uri, bundle: Bundle) {
        StringBuilder().run {
            uri.queryParameterNames.forEach { name ->
                append(" $name: ${uri.getQueryParameter(name)}")
            }
            bundle.putString(EXTRA_QUERY, toString())
        }
        // Precedence is the query parameter first, then an existing source extra, then "".
        bundle.putString(EXTRA_SOURCE, uri.getQueryParameter(EXTRA_SOURCE) ?: bundle.getString(EXTRA_SOURCE) ?: "")
        // Only the exact value "true" sets the flag; "TRUE", "1" or absence give false.
        bundle.putBoolean(EXTRA_FROM_CREDIT_ACTIVITY, uri.getQueryParameter(EXTRA_FROM_CREDIT_ACTIVITY) == "true")
    }

    /**
     * The deep-link-open event is logged for every resolved path, after any source-specific tapped
     * event. Both the resolved and the unresolved branch end in finish().
     */
    private fun route(bundle: Bundle) {
        DeepLinkPath.from(bundle)?.let { deepLinkPath ->
            AvastLog.app.d("${RouterActivity::class.java.simpleName}: route- DeepLinkPath: $deepLinkPath")
            when (DeepLinkSource.fromString(bundle.source())) {
                DeepLinkSource.PushNotification, DeepLinkSource.AppNotifications -> {
                    String.format(LOG_NOTIFICATION_TAPPED, bundle.alertType()).also { logDebugMessage ->
                        WeldeRaAnalytics.log(logDebugMessage)
                        AvastLog.app.i("${RouterActivity::class.java.simpleName}: $logDebugMessage")
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.PUSH_NOTIFICATION_TAPPED,
                            mapOf(
                                WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to bundle.alertType(),
                                "source" to bundle.source()
                            )
                        )
                    }
                }

                DeepLinkSource.Shortcut -> {
                    String.format(LOG_SHORTCUT_TAPPED, deepLinkPath.value).also { logDebugMessage ->
                        WeldeRaAnalytics.log(logDebugMessage)
                        AvastLog.app.i("${RouterActivity::class.java.simpleName}: $logDebugMessage")
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.SHORTCUT_TAPPED,
                            mapOf(WeldeRaIdentityConstants.EventParametersName.DEEPLINK_PATH.value to deepLinkPath.value)
                        )
                    }
                }

                else -> {}
            }
            bundle.query().also { query ->
                val logDebugMessage = String.format(LOG_OPEN_DEEP_LINK, deepLinkPath.value, query)
                WeldeRaAnalytics.log(logDebugMessage)
                AvastLog.app.i("${RouterActivity::class.java.simpleName}: $logDebugMessage")
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.DEEPLINK_OPEN,
                    mapOf(
                        "link" to deepLinkPath.value,
                        "source" to bundle.source()
                    )
                )
            }
            DeepLinkHandler.getHandler(applicationContext, deepLinkPath).apply {
                if (this is DeepLinkHandler.Billing) {
                    // The URL is null while no app config has loaded, and the Billing handler then
                    // receives a null billingUrl.
                    val appConfigState = memberManager.appConfig_.value
                    val getplayUrl = appConfigState?.endPoints?.hppBillingSpaUrl
                    billingUrl = getplayUrl
                }
            }
                .run {
                    // Order matters: the login check is reached only outside an auth session, so
                    // the else branch means logged in without an active session.
                    when {
                        (App.IN_FOREGROUND && securityManager.isWithinAuthSession()) -> {
                            AvastLog.app.d("${RouterActivity::class.java.simpleName}: Deep link appInSessionForeground, path: ${deepLinkPath.value}")
                            appInSessionForeground(this@RouterActivity, bundle)
                        }

                        // app is in background AND in Active Session
                        (!App.IN_FOREGROUND && securityManager.isWithinAuthSession()) -> {
                            AvastLog.app.d("${RouterActivity::class.java.simpleName}: Deep link appInSessionBackground, path: ${deepLinkPath.value}")
                            appInSessionBackground(this@RouterActivity, bundle)
                        }

                        //app not Active Session case,as user not logged in
                        !memberManager.isMemberLoggedIn -> {
                            AvastLog.app.d("${RouterActivity::class.java.simpleName}: Deep link appNotLoggedIn, path: ${deepLinkPath.value}")
                            appNotLoggedIn(this@RouterActivity, bundle)
                        }

                        else -> {
                            AvastLog.app.d("${RouterActivity::class.java.simpleName}: Deep link appNotInActiveSession, path: ${deepLinkPath.value}")
                            appNotInActiveSession(this@RouterActivity, bundle)
                        }
                    }
                }
        } ?: run {
            // When the bundle yields no DeepLinkPath, the app's launch intent is started with the
            // same extras.
            openApp(this, bundle)
        }
        finish()
    }

    companion object {
        /**
         * Checked in this order by getReturnUrlFromUri, because query parameter names are matched
         * case-sensitively.
         */
        const val RETURN_URL_QUERY_1 = "returnUrl"
        const val RETURN_URL_QUERY_2 = "returnurl"
        const val EMAIL_LINK_RETURN_URL_VALUE = "/extspa/weldera"
    }
}
