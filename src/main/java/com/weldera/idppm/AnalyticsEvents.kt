/*
 * Defines analytics event and parameter name strings and forwards events to the
 * AnalyticsDispatcher instance held at load time. Both sendEvent overloads end in logEvent on that
 * one dispatcher. The map overload only passes parameters through when some exist; otherwise it
 * delegates to the name-only call, so an empty parameter map is never logged.
 */
package com.weldera.idppm

import com.pritario.analytics.AnalyticsDispatcher

object AnalyticsEvents {

    /**
     * Read once when the object is first initialised, so every later sendEvent call goes to this
     * same dispatcher.
     */
    private val analyticsProvider: AnalyticsDispatcher = AnalyticsDispatcher.instance

    const val flowTypeParam = "idppm_flowType"

    const val idppmErrorViewOkBtn = "idppm_error_view_okBtn"
    const val idppmErrorViewTryAgainBtn = "idppm_error_view_tryAgainBtn"

    const val idppmAlertPopup = "idppm_alert_popup"

    const val idppmErrorCodeParam = "idppm_errorCode"

    const val idppmErrorMsgParam = "idppm_errorMessage"

    const val idppmSingletonViewLaunched = "idppm_singleton_view_launched"

    const val idppmLaunchURL = "PostPurchase_LaunchUrl"

    const val idppmSingletonOpenDashboard = "idppm_singleton_openDashboard"

    const val idppmSingletonValidationFailure = "idppm_singleton_validation_failure"

    const val idvErrorMsg = "idv_error_msg"

    const val idppmSingletonContactSupport = "idppm_contactSupport"

    const val idppmSingletonErrorViewLaunched = "idppm_singleton_error_view_launched"

    const val idppmSingletonApiFailure = "idppm_singleton_api_failure"

    const val idaWithoutRelayEmail = "idppm_ida_plan_without_relay"

    const val invalidInputParams = "idppm_invalid_input_params"

    const val pageLoadInitiated = "idppm_page_load_start"

    const val idppmStatusSuccess = "idppm_status_success"

    const val idppmStatusError = "idppm_status_error"

    const val idppmStatusCancelled = "idppm_status_cancelled"

    const val idppmStatusHardFail = "idppm_status_hard_fail"

    const val idppmStatusNonCredit = "idppm_status_non_credit"

    const val idppmUserInEligibleToPurchase = "idppm_user_in_eligible_to_purchase"

    const val updateEmailSuccess = "idppm_update_email_success"

    const val updateEmailFailure = "idppm_update_email_failure"

    const val idppmFlowInitiate = "idppm_flow_initiate"

    fun sendEvent(eventName: String) {
        analyticsProvider.logEvent(eventName)
    }

    /**
     * A null or empty map routes to the single-argument overload. For example,
     * sendEvent(idppmFlowInitiate, emptyMap()) logs only the event name.
     */
    fun sendEvent(eventName: String, map: Map<String, String>?) {
        if (!map.isNullOrEmpty())
            analyticsProvider.logEvent(eventName, map)
        else
            sendEvent(eventName)
    }
}
