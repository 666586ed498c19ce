/*
 * Drives the host screen for an embedded single-page app (SPA). At construction it normalises the
 * request's country code, looks up the SPA host from properties, picks one flow from the request
 * flags and publishes a HostUIState through uiState. Each flow handler validates the request and
 * fills flowType, spaLaunchURL and metaData on the shared, mutable request object. It then either
 * publishes a flow-specific state or, for the deferred flow, starts a subscription check whose
 * listeners later publish the state. Bridge messages from the SPA are parsed by the
 * getEventTypeFromJSON, getPayloadFor… and getURL helpers, which map string codes to enums and
 * send analytics events.
 */
package com.weldera.idppm.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.volley.Response
import com.auth0.android.jwt.JWT
import com.weldera.idppm.AnalyticsEvents
import com.weldera.idppm.IDPPMCountryCodeException
import com.weldera.idppm.IDPPMDataValidationException
import com.weldera.idppm.enum_.BridgeEvents
import com.weldera.idppm.enum_.IDPPMError
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.enum_.UIState
import com.weldera.idppm.isoCountryCode
import com.weldera.idppm.model.Error
import com.weldera.idppm.model.HostUIState
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.idppm.network.DataProvider
import com.weldera.idppm.utils.AnalyticsParamsBuilder
import com.weldera.idppm.utils.truncateErrorMessage
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * data is the same object the flow handlers mutate, so after init its flowType, spaLaunchURL and
 * metaData reflect the chosen flow.
 */
internal class IDPPMHostViewModel(
    val data: IDPPMRequestData,
    application: Application,
    private val dataProvider: DataProvider,
    private val propertyManager: PropertyManager,
) : AndroidViewModel(application) {
    /**
     * Starts in LOADING with the raw request. Every later change goes through updateState, which
     * builds a whole new HostUIState, so any argument left out becomes null.
     */
    private val _uiState = MutableStateFlow(HostUIState(UIState.LOADING, data))
    val uiState: StateFlow<HostUIState> = _uiState.asStateFlow()

    /**
     * Assigned in init before any handler runs, because getMetaData and the launch URLs read it;
     * the privacy-advisor handler later overwrites it with its own host.
     */
    private var baseURL: String

    /**
     * Handles a successful subscription-check response. getBoolean throws JSONException if
     * validationSuccess is absent, and on failure the detailedStatuses array is logged as the
     * error code.
     */
    private val subscriptionAPISuccessListener = Response.Listener<JSONObject> { response ->
        val isSuccess = response.getBoolean("validationSuccess")
        // Order matters: a successful check for a relay-email user must reach UPDATE_PROFILE
        // before the plain success case, which yields DEFERRED.
        when {
            isSuccess && data.isAppleRelayEmailID -> {
                updateState(UIState.UPDATE_PROFILE, data)
            }

            isSuccess -> {
                updateState(UIState.DEFERRED, data)
            }

            else -> {
                val errorArray = response.getJSONArray("detailedStatuses")
                AnalyticsEvents.sendEvent(
                    "idppm_singleton_validation_failure",
                    AnalyticsParamsBuilder.Builder(data).setFlowType().setErrorCode(errorArray).build()
                )
                // Validation failures pass a different flag pattern to Error than network failures
                // do in the error listener, so the two cases stay distinct in the state.
                updateState(UIState.ERROR, data, error = Error(null, false, true, false))
            }
        }
    }

    /**
     * Handles network or HTTP failure of the subscription check. If networkResponse is null, the
     * safe-call chain yields null and toString logs the text "null" as the error code.
     */
    private val subscriptionAPIErrorListener = Response.ErrorListener { error ->
        AnalyticsEvents.sendEvent(
            "idppm_singleton_api_failure",
            AnalyticsParamsBuilder.Builder(uiState.value.data)
                .setFlowType()
                .setErrorCode(error?.networkResponse?.statusCode.toString()).build()
        )

        updateState(UIState.ERROR, data, error = Error(null, true, false, false))
    }

    /**
     * Maps the SPA action eventType to a status. An unknown type gives null here, which becomes
     * ERROR in getPayloadForSuccessEvent and the error event in sendAnalyticsEvents.
     */
    private val spaEventsMap: Map<String, IDPPMStatus> = mapOf(
        "ENROLL_IN_CREDIT" to IDPPMStatus.SUCCESS,
        "ENROLL_IN_NON_CREDIT" to IDPPMStatus.NON_CREDIT,
        "UPDATE_EMAIL_SUCCESS" to IDPPMStatus.UPDATE_EMAIL_SUCCESS,
        "UPDATE_EMAIL_FAILURE" to IDPPMStatus.UPDATE_EMAIL_FAILURE,
        "USER_INELIGIBLE_TO_PURCHASE" to IDPPMStatus.USER_INELIGIBLE_TO_PURCHASE,
        "IDV_HARD_FAIL" to IDPPMStatus.HARD_FAIL,
        "ACTIVATED_CREDIT" to IDPPMStatus.ACTIVATED_CREDIT,
        "ACTIVATED_NON_CREDIT" to IDPPMStatus.ACTIVATED_NON_CREDIT,
        "NO_KBA" to IDPPMStatus.NO_KBA,
        "KBA_FAIL" to IDPPMStatus.KBA_FAIL,
        "CANCEL_SUBSCRIPTION" to IDPPMStatus.CANCEL_SUBSCRIPTION,
        "OPEN_DASHBOARD" to IDPPMStatus.OPEN_DASHBOARD
    )

    /**
     * Error codes missing from this map resolve to UNKNOWN_ERROR in getPayloadForErrorEvent.
     */
    private val spaErrorCodes: Map<String, IDPPMError> = mapOf(
        "T_INVALIDPARAMS" to IDPPMError.INVALID_PARAM,
        "T_ACCESSDENIED" to IDPPMError.ACCESS_DENIED,
        "T_INTERNALERROR" to IDPPMError.INTERNAL_ERROR,
        "UPDATE_EMAIL_FAILED" to IDPPMError.UPDATE_EMAIL_FAILED
    )

    /**
     * Lookup for a bridge message's top-level type; an unknown type makes getEventTypeFromJSON
     * return null.
     */
    private val spaMainEventTypes: Map<String, BridgeEvents> = mapOf(
        "APP_GET_METADATA" to BridgeEvents.APP_GET_METADATA,
        "APP_LOADED" to BridgeEvents.APP_LOADED,
        "APP_DONE" to BridgeEvents.APP_DONE,
        "APP_ERROR" to BridgeEvents.APP_ERROR,
        "APP_LAUNCH_URL" to BridgeEvents.APP_LAUNCH_URL
    )

    /**
     * Country normalisation and the base URL lookup run first because getMetaData embeds both.
     * Either may throw, which aborts construction.
     */
    init {
        data.countryCode = update2LetterCountryCode(data)
        baseURL = getSPABaseURLByFlow()
        // The first matching branch wins. The deferred flag beats ppeFlow, and ppeFlow beats
        // isCreditPlan; for example, deferred true with ppeFlow equal to FLOW_CA still takes the
        // deferred path.
        when {
            data.deferred -> handleDeferreFlow(data)
            data.ppeFlow.equals(FLOW_CA) -> handleCreditActivationFlow(data)
            data.ppeFlow.equals(FLOW_ENROLL_PRIMARY) -> handleEnrollForPrimaryFlow(data)
            data.ppeFlow.equals(FLOW_PRIVACY_ADVISOR) -> handlePrivacyAdvisorFlow(data)
            data.isCreditPlan -> handleIAPCreditPlanFlow(data)
            else -> handleComboPlanFlow(data)
        }
    }

    /**
     * Publishes LOADING, then hands the request to the data provider. The result arrives
     * asynchronously through the two listeners, which publish the next state.
     */
    fun makeAPICall(data: IDPPMRequestData) {
        updateState(UIState.LOADING, data)
        dataProvider.checkSubscriptionAPICall(
            data,
            subscriptionAPISuccessListener,
            subscriptionAPIErrorListener
        )
    }

    fun updateState(
        state: UIState,
        data: IDPPMRequestData? = null,
        json: JSONObject? = null,
        error: Error? = null,
        message: String? = null
    ) {
        _uiState.update { HostUIState(state, data, json, error, message) }
    }

    /**
     * Only three-character codes are translated through isoCountryCode, and one missing from the
     * table throws IDPPMCountryCodeException. Codes of any other length pass through unchanged.
     */
    private fun update2LetterCountryCode(data: IDPPMRequestData): String {
        return if (data.countryCode.length == 3) {
            isoCountryCode[data.countryCode]
                ?: throw IDPPMCountryCodeException("Invalid country code ${data.countryCode}")
        } else {
            data.countryCode
        }
    }

    /**
     * Returns a script string that posts an APP_METADATA message shaped as data.type plus
     * data.payload. Payload values come from the request and the current baseURL, so it must be
     * called after the flow has set baseURL and flowType.
     */
    private fun getMetaData(data: IDPPMRequestData, isPrivacyAdvisorFlow: Boolean = false): String {
        val outerJson = buildJsonObject {
            putJsonObject("data") {
                put("type", "APP_METADATA");

                putJsonObject("payload") {
                    put("flow", data.flowType)
                    // Joins language and the already-normalised country, e.g. languageCode en and
                    // countryCode US give en-US.
                    put("culture", "${data.languageCode}-${data.countryCode}")
                    put(
                        "initFrom",
                        if (isPrivacyAdvisorFlow) "ll-android" else "ll-android-iap"
                    )
                    put("initContext", "${data.flowType}")
                    put("countryCode", data.countryCode)
                    put("hostDomain", baseURL)
                    put("skup", data.sku.toString())
                    put("inid", "client-dyk-ar-on_mynorton-billing_smartscan")
                    put("plan", data.plan.toString())
                    put("productType", if (data.isCreditPlan) "CREDIT" else "DWM")
                    put("idToken", data.idToken.toString())
                    put("accessToken", data.accessToken)
                    put("isAppleRelayEmail", data.isAppleRelayEmailID.toString())
                    put("X-NLOK-Trace-ID", data.traceId)
                    // The tenant key is added only to privacy-advisor metadata, and only when the
                    // property is non-empty.
                    if (!propertyManager.getProperty("idppm.pa.tenant").isNullOrEmpty() && isPrivacyAdvisorFlow) {
                        put("tenant", propertyManager.getProperty("idppm.pa.tenant"))
                    }
                }
            }
        }

        // The JsonObject's string form is JSON text, which is inlined as the postMessage argument.
        return """window.postMessage($outerJson)""".trimMargin()
    }

    /**
     * Expects the bridge JSON to nest its content under message. getJSONObject and getString throw
     * JSONException when message or type is absent.
     */
    @Throws(JSONException::class)
    internal fun getEventTypeFromJSON(message: String): BridgeEvents? {
        val outerPayload = JSONObject(message).getJSONObject("message")
        return spaMainEventTypes[outerPayload.getString("type")]
    }

    /**
     * Reads errorCode and message from message.payload, sends two analytics events, and always
     * returns an ERROR response carrying the mapped error.
     */
    @Throws(JSONException::class)
    internal fun getPayloadForErrorEvent(message: String): IDPPMResponse {
        val payload = JSONObject(message).getJSONObject("message").getJSONObject("payload")
        val errorCode = payload.getString("errorCode")
        val errorMessage = payload.getString("message")
        // Invalid-parameter errors use a separate first event name. In both branches the first
        // event carries the truncated message, and idv_error_msg carries the full one.
        if (spaErrorCodes[errorCode] == IDPPMError.INVALID_PARAM) {
            AnalyticsEvents.sendEvent(
                "idppm_invalid_input_params",
                AnalyticsParamsBuilder.Builder(uiState.value.data).setErrorCode(errorCode)
                    .setErrorMessage(truncateErrorMessage(errorMessage)).build()
            )
            AnalyticsEvents.sendEvent(
                "idv_error_msg",
                AnalyticsParamsBuilder.Builder(uiState.value.data)
                    .setErrorCode(errorCode)
                    .setErrorMessage(errorMessage)
                    .build()
            )
        } else {
            AnalyticsEvents.sendEvent(
                "idppm_status_error",
                AnalyticsParamsBuilder.Builder(uiState.value.data)
                    .setErrorCode(errorCode)
                    .setErrorMessage(truncateErrorMessage(errorMessage))
                    .build()
            )
            AnalyticsEvents.sendEvent(
                "idv_error_msg",
                AnalyticsParamsBuilder.Builder(uiState.value.data).setErrorCode(errorCode)
                    .setErrorMessage(errorMessage).build()
            )
        }
        // An unrecognised code maps to UNKNOWN_ERROR, but the raw message text is still passed
        // through.
        return IDPPMResponse(
            IDPPMStatus.ERROR, null, null,
            spaErrorCodes[errorCode] ?: IDPPMError.UNKNOWN_ERROR,
            errorMessage, null
        )
    }

    @Throws(JSONException::class)
    internal fun getPayloadForSuccessEvent(message: String): IDPPMResponse {
        // The eventType sits one level deeper than in error messages, under
        // message.payload.action.
        val payload =
            JSONObject(message).getJSONObject("message").getJSONObject("payload").getJSONObject("action")
        val eventType = payload.getString("eventType")
        // Analytics are sent before the return. FEATURES_ALREADY_ACTIVE and CREDIT_ALREADY_ACTIVE
        // are not in spaEventsMap, so they are logged through the error branch.
        sendAnalyticsEvents(spaEventsMap[eventType])
        when (eventType) {
            "FEATURES_ALREADY_ACTIVE" ->
                return IDPPMResponse(
                    IDPPMStatus.ERROR, null, null,
                    IDPPMError.FEATURES_ALREADY_ACTIVE, null, null
                )

            "CREDIT_ALREADY_ACTIVE" ->
                return IDPPMResponse(
                    IDPPMStatus.ERROR, null, null,
                    IDPPMError.CREDIT_ALREADY_ACTIVE, null, null
                )

            "ENROLL_IN_CREDIT" -> {
                // Only ENROLL_IN_CREDIT reads the nested data object. fcraStatus equal to
                // ACKNOWLEDGED becomes true and any other value false, while fcraAckTime is passed
                // through as text. This local shadows the constructor's data.
                val data = payload.getJSONObject("data")
                return IDPPMResponse(
                    spaEventsMap[eventType] ?: IDPPMStatus.ERROR,
                    data.getString("fcraStatus") == "ACKNOWLEDGED",
                    data.getString("fcraAckTime"), null, null, null
                )
            }

            else -> return IDPPMResponse(
                spaEventsMap[eventType] ?: IDPPMStatus.ERROR, null,
                null, null, null, null
            )
        }
    }

    /**
     * Reads the url string from message.payload; it throws JSONException if any level is missing.
     */
    @Throws(JSONException::class)
    internal fun getURL(message: String): String {
        return JSONObject(message).getJSONObject("message").getJSONObject("payload")
            .getString("url")
    }

    /**
     * A null status from an unmapped eventType falls into the else branch and is logged as
     * idppm_status_error. NO_KBA, KBA_FAIL, CANCEL_SUBSCRIPTION and OPEN_DASHBOARD land there as
     * well.
     */
    private fun sendAnalyticsEvents(event: IDPPMStatus?) {
        when (event) {
            // Enrolment success and both activation statuses share one success event name.
            IDPPMStatus.SUCCESS, IDPPMStatus.ACTIVATED_CREDIT, IDPPMStatus.ACTIVATED_NON_CREDIT ->
                AnalyticsEvents.sendEvent(
                    "idppm_status_success",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )

            IDPPMStatus.HARD_FAIL ->
                AnalyticsEvents.sendEvent(
                    "idppm_status_hard_fail",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )

            IDPPMStatus.NON_CREDIT ->
                AnalyticsEvents.sendEvent(
                    "idppm_status_non_credit",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )

            IDPPMStatus.UPDATE_EMAIL_FAILURE ->
                AnalyticsEvents.sendEvent(
                    "idppm_update_email_failure",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )

            IDPPMStatus.UPDATE_EMAIL_SUCCESS ->
                AnalyticsEvents.sendEvent(
                    "idppm_update_email_success",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )

            IDPPMStatus.USER_INELIGIBLE_TO_PURCHASE ->
                AnalyticsEvents.sendEvent(
                    "idppm_user_in_eligible_to_purchase",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )

            else ->
                AnalyticsEvents.sendEvent(
                    "idppm_status_error",
                    AnalyticsParamsBuilder.Builder(uiState.value.data).setFlowType().build()
                )
        }
    }

    /**
     * Decodes the ID token with the JWT library and tests whether its email claim ends with the
     * relay domain suffix. A null token, a missing claim or a non-string claim yields false, and a
     * malformed token makes the JWT constructor throw.
     */
    private fun isAppleRelayEmail(idToken: String?): Boolean {
        return idToken?.let { JWT(it) }?.getClaim("email")?.asString()
            ?.endsWith("@privaterelay.appleid.com") ?: false
    }

    /**
     * Only FLOW_PRIVACY_ADVISOR reads idppm.pa.host; every other value, including the default,
     * reads idppm.host. Init calls this with the default before dispatching, so idppm.host must be
     * set even for the privacy-advisor flow. A missing or empty value throws
     * IDPPMDataValidationException.
     */
    private fun getSPABaseURLByFlow(flowType: String = "default"): String {
        if (flowType == FLOW_PRIVACY_ADVISOR) {
            val baseURL = propertyManager.getProperty("idppm.pa.host")
            if (baseURL.isNullOrEmpty()) {
                throw IDPPMDataValidationException("Privacy advisor base url not found in properties")
            }
            return baseURL
        } else {
            val baseURL = propertyManager.getProperty("idppm.host")
            if (baseURL.isNullOrEmpty()) {
                throw IDPPMDataValidationException("IDPPM base url not found in properties")
            }
            return baseURL
        }
    }

    /**
     * All five fields must be non-null and not whitespace-only; a single blank field fails the
     * check.
     */
    private fun validateForIAP(data: IDPPMRequestData): Boolean = listOf(
        data.accessToken, data.idToken, data.countryCode, data.languageCode, data.sku
    ).all { !it.isNullOrBlank() }

    /**
     * The privacy-advisor flow needs only the access token and ppeFlow, so the SKU, ID token and
     * locale fields may be blank here.
     */
    private fun validateForPrivacyAdvisor(data: IDPPMRequestData): Boolean = listOf(
        data.accessToken, data.ppeFlow
    ).all { !it.isNullOrBlank() }

    // False only when both flags are false
    internal fun shouldLaunchSPA(flow: Boolean, url: Boolean): Boolean {
        return !(!flow && !url)
    }

    /**
     * This is the only handler that calls the subscription API, so its final state comes from the
     * listeners rather than from a direct updateState.
     */
    private fun handleDeferreFlow(data: IDPPMRequestData) {
        if (!validateForIAP(data)) {
            // The ERROR state is published with data, json, error and message all null.
            updateState(UIState.ERROR)
            return
        }
        data.flowType = FLOW_DEFERRED
        // Stored on the request so the subscription success listener can choose UPDATE_PROFILE.
        data.isAppleRelayEmailID = isAppleRelayEmail(data.idToken)
        if (data.isAppleRelayEmailID) {
            data.spaLaunchURL = baseURL + "/extspa/hostedupdateprofile"
        }
        // Built after flowType and the relay flag are set, because both are serialised into the
        // payload.
        data.metaData = getMetaData(data)
        makeAPICall(data)
        AnalyticsEvents.sendEvent(
            "idppm_flow_initiate",
            AnalyticsParamsBuilder.Builder(data).setFlowType().build()
        )
    }

    /**
     * Credit activation sets the /ca launch path and publishes CREDIT_ACTIVATION directly, without
     * a network call.
     */
    private fun handleCreditActivationFlow(data: IDPPMRequestData) {
        if (!validateForIAP(data)) {
            updateState(UIState.ERROR)
        }
        data.flowType = FLOW_CA
        data.spaLaunchURL = baseURL + "/extspa/hostedidppe/ca"
        data.metaData = getMetaData(data)
        updateState(UIState.CREDIT_ACTIVATION, data)
        AnalyticsEvents.sendEvent(
            "idppm_flow_initiate",
            AnalyticsParamsBuilder.Builder(data).setFlowType().build()
        )
    }

    /**
     * Same shape as credit activation, but with the /enroll launch path and the ENROLL_PRIMARY
     * state.
     */
    private fun handleEnrollForPrimaryFlow(data: IDPPMRequestData) {
        if (!validateForIAP(data)) {
            updateState(UIState.ERROR)
        }
        data.flowType = FLOW_ENROLL_PRIMARY
        data.spaLaunchURL = baseURL + "/extspa/hostedidppe/enroll"
        data.metaData = getMetaData(data)
        updateState(UIState.ENROLL_PRIMARY, data)
        AnalyticsEvents.sendEvent(
            "idppm_flow_initiate",
            AnalyticsParamsBuilder.Builder(data).setFlowType().build()
        )
    }

    /**
     * The only flow that replaces baseURL, and it does so before getMetaData so that hostDomain
     * matches the launch URL. Passing true changes initFrom and allows the tenant key.
     */
    private fun handlePrivacyAdvisorFlow(data: IDPPMRequestData) {
        if (!validateForPrivacyAdvisor(data)) {
            updateState(UIState.ERROR)
            return
        }
        data.flowType = FLOW_PRIVACY_ADVISOR
        baseURL = getSPABaseURLByFlow(FLOW_PRIVACY_ADVISOR)
        data.spaLaunchURL = baseURL
        data.metaData = getMetaData(data, true)
        updateState(UIState.PRIVACY_ADVISOR, data)
        AnalyticsEvents.sendEvent(
            "idppm_flow_initiate",
            AnalyticsParamsBuilder.Builder(data).setFlowType().build()
        )
    }

    /**
     * Both branches set the same flowType and launch path. They differ only in the relay flag and
     * the published state: IDV_UPDATE_EMAIL versus IDV_ONLY.
     */
    private fun handleIAPCreditPlanFlow(data: IDPPMRequestData) {
        if (!validateForIAP(data)) {
            updateState(UIState.ERROR)
            return
        }
        if (isAppleRelayEmail(data.idToken)) {
            data.flowType = FLOW_PRE_PURCHASE
            data.isAppleRelayEmailID = isAppleRelayEmail(data.idToken)
            data.spaLaunchURL = baseURL + "/extspa/hostedidppm"
            data.metaData = getMetaData(data)
            updateState(UIState.IDV_UPDATE_EMAIL, data)
            AnalyticsEvents.sendEvent(
                "idppm_flow_initiate",
                AnalyticsParamsBuilder.Builder(data).setFlowType().build()
            )
        } else {
            data.flowType = FLOW_PRE_PURCHASE
            data.spaLaunchURL = baseURL + "/extspa/hostedidppm"
            data.metaData = getMetaData(data)
            updateState(UIState.IDV_ONLY, data)
            AnalyticsEvents.sendEvent(
                "idppm_flow_initiate",
                AnalyticsParamsBuilder.Builder(data).setFlowType().build()
            )
        }
    }

    /**
     * Runs without validation. Relay-email users get the update-profile SPA with metadata, and all
     * others get IDA_ONLY.
     */
    private fun handleComboPlanFlow(data: IDPPMRequestData) {
        if (!data.isCreditPlan && isAppleRelayEmail(data.idToken)) {
            data.flowType = FLOW_UPDATE_PROFILE
            data.spaLaunchURL = baseURL + "/extspa/hostedupdateprofile"
            data.isAppleRelayEmailID = isAppleRelayEmail(data.idToken)
            data.metaData = getMetaData(data)
            updateState(UIState.UPDATE_PROFILE, data)
            AnalyticsEvents.sendEvent(
                "idppm_flow_initiate",
                AnalyticsParamsBuilder.Builder(data).setFlowType().build()
            )
        } else {
            data.flowType = FLOW_IDA_ONLY
            // Published without request data, so this state carries no launch URL or metadata.
            updateState(UIState.IDA_ONLY)
            AnalyticsEvents.sendEvent(
                "idppm_flow_initiate",
                AnalyticsParamsBuilder.Builder(data).setFlowType().build()
            )
        }
    }

    companion object {
        fun instance(
            data: IDPPMRequestData,
            application: Application,
            dataProvider: DataProvider,
            propertyManager: PropertyManager
        ): ViewModelProvider.Factory {
            // The factory captures the constructor arguments and returns this view model whatever
            // modelClass is requested.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return IDPPMHostViewModel(
                        data,
                        application,
                        dataProvider,
                        propertyManager
                    ) as T
                }
            }
        }
    }
}
