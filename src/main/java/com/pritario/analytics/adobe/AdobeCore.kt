/*
 * Wraps static Adobe Mobile SDK calls in instance methods, so callers work through an object
 * rather than the SDK directly. initCore sets up the SDK: it binds the application, leaves privacy
 * unknown, registers the extensions, and then applies the app ID once start runs. The tracking,
 * lifecycle and privacy methods forward to MobileCore, MobileServices and Analytics.
 */
package com.pritario.analytics.adobe

import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.pritario.analytics.isDebugBuild

/**
 * Wrapper class for MobileCore class methods
 */
internal class AdobeCore {

    @Throws(InvalidInitException::class)
    fun initCore(context: Context, analyticsAppId: String) {
        // The context must be the Application object itself, because any other context fails this
        // cast with ClassCastException.
        MobileCore.setApplication(context as Application)
        // Privacy stays unknown until startTracking sets opt-in or stopTracking sets opt-out.
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.UNKNOWN)
        if (context.isDebugBuild()) {
            MobileCore.setLogLevel(LoggingMode.DEBUG)
        }

        // Extensions are registered before MobileCore.start, and the app ID is applied only inside
        // start's callback.
        MobileServices.registerExtension()
        Analytics.registerExtension()
        Identity.registerExtension()
        Lifecycle.registerExtension()
        Signal.registerExtension()

        MobileCore.start {
            MobileCore.configureWithAppID(analyticsAppId)
        }
    }

    fun trackAction(name: String, contextData: Map<String, String?>) {
        MobileCore.trackAction(name, contextData)
    }

    fun trackState(name: String, contextData: Map<String, String?>) {
        MobileCore.trackState(name, contextData)
    }

    fun processInstallReferrer(referrerUrl: String) {
        MobileServices.processGooglePlayInstallReferrerUrl(referrerUrl)
    }

    fun getVisitorIdentifier(callback: AdobeCallback<String?>) {
        Analytics.getVisitorIdentifier(callback)
    }

    fun setApplication(app: Application) {
        MobileCore.setApplication(app)
    }

    fun lifecycleStart(contextData: Map<String, String?>) {
        MobileCore.lifecycleStart(contextData)
    }

    fun lifecyclePause() {
        MobileCore.lifecyclePause()
    }

    fun startTracking() {
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
    }

    fun stopTracking() {
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT)
    }
}
