/*
 * Receives messages that page JavaScript posts into a WebView, decodes them as JSON into
 * YFLPostMessage and turns them into listener calls. A request to open an external URL goes
 * straight to openInBrowser. An "exit" action is reduced to one status string, and handleStatus
 * maps it to an analytics event and a success or cancel callback. The two onboarding flags only
 * choose which event name is tracked. Any exception while decoding or handling is logged and
 * reported through handleError.
 */
package com.weldera.memberapp.ui.txm

import android.webkit.JavascriptInterface

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.Analytics
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import kotlinx.serialization.json.Json

class JSInterfaceHandler(
  val listener: IYodleeWebViewListener,
  private val fromOnboarding: Boolean,
  private val fromOnboardingDormant: Boolean,
) {

  /**
   * This exposes the method to page JavaScript. The WebView calls it on a background thread, so
   * the listener callbacks run off the main thread.
   */
  @JavascriptInterface
  fun postMessage(message: String?) {
    AvastLog.app.d("YodleeFL4 JS Handler: ${message ?: ""}")
    try {
      // Unknown keys are skipped, so extra fields from the page do not fail decoding. A new parser
      // is built for each message.
      val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
      }

      // A null message is decoded from empty input, which throws and ends in the catch, so the
      // listener gets handleError.
      val postMessage: YFLPostMessage = json.decodeFromString(message ?: "")

      // External-URL requests return before any action check. The url may be null and is passed on
      // unchanged.
      if (postMessage.type == "OPEN_EXTERNAL_URL") {
        AvastLog.app.d("YodleeFL4 JS Handler: Open external browser")
        listener.openInBrowser(postMessage.data?.url)
        return
      }

      // Any action other than "exit", or a missing data object, is ignored and no callback is
      // made.
      val action = postMessage.data?.action
      if (action == "exit") {
        AvastLog.app.d("YodleeFL4 JS Handler: Received 'exit' action, handle site status if available")
        // The "exit" comparison above already proved that data is non-null here.
        val sites = postMessage.data!!.sites
        if(!sites.isNullOrEmpty()){
          // Only the first site's status decides the outcome, but every site's provider name is
          // logged. For example, sites [A: SUCCESS, B: FAILED] are handled as SUCCESS.
          val siteStatus = postMessage.data?.sites?.first()?.status
          AvastLog.app.d("YodleeFL4 JS Handler: site.status is: $siteStatus")
          val providerNames = sites.map { item -> item.providerName }
          handleStatus(siteStatus, providerNames)
        } else {
          AvastLog.app.d("YodleeFL4 JS Handler: site.status not present, data.status is: ${postMessage.data?.status}")
          // With no sites, the top-level status is used and there are no provider names to log.
          handleStatus(postMessage.data?.status, listOf())
        }
      }
    }
    catch (e: Exception) {
      AvastLog.app.e(e, "YodleeFL4 JS Handler: JS postMessage error")
      listener.handleError()
    }
  }

  /**
   * In every tracked branch the dormant flag wins over the onboarding flag, so if both flags are
   * true the dormant event is tracked.
   */
  private fun handleStatus(status: String?, providerNames: List<String?>?) {
    when(status) {
      "SUCCESS" -> {
        AnalyticsTracker.trackEvent(
            when {
              fromOnboardingDormant -> EventName.ONBOARDING_DORMANT_FM_SUCCESS
              fromOnboarding -> EventName.ONBOARDING_FM_SUCCESS
              else -> EventName.FINANCIAL_MONITORING_SUCCESS
            },
        )
        // Null or empty provider names are skipped.
        providerNames?.forEach {
          it?.let { if (it.isNotEmpty()) Analytics.instance.logTransactionMonitorAccountAdded(it) }
        }
        listener.handleSuccess()
      }
      "ACTION_ABANDONED" -> {
        AnalyticsTracker.trackEvent(
          when {
            fromOnboardingDormant -> EventName.ONBOARDING_DORMANT_FM_ACTION_ABANDONED
            fromOnboarding -> EventName.ONBOARDING_FM_ACTION_ABANDONED
            else -> EventName.FINANCIAL_MONITORING_ACTION_ABANDONED
          },
        )
        listener.handleCancel()
      }
      "USER_CLOSE_ACTION" -> {
        AnalyticsTracker.trackEvent(
          when {
            fromOnboardingDormant -> EventName.ONBOARDING_DORMANT_FM_X
            fromOnboarding -> EventName.ONBOARDING_FM_X
            else -> EventName.FINANCIAL_MONITORING_X
          },
        )
        listener.handleCancel()
      }
      "FAILED" -> {
        AnalyticsTracker.trackEvent(
          when {
            fromOnboardingDormant -> EventName.ONBOARDING_DORMANT_FM_ERROR
            fromOnboarding -> EventName.ONBOARDING_FM_ERROR
            else -> EventName.FINANCIAL_MONITORING_ERROR
          },
        )
        listener.handleCancel()
      }
      "MIGRATION_IN_PROGRESS" -> listener.handleSuccess() //Special case to handle the migration in progress case
      else -> listener.handleCancel()
    }
  }
}
