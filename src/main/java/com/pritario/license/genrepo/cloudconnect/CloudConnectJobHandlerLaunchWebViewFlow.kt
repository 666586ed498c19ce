/*
 * Resolves a Cloud Connect license either straight from the onboard API jobs or through a web
 * view, sending the outcome into the producer channel. A store receipt or ccKey first builds
 * CloudConnectSilent step values for getOnboardApiResponse. If that gives a result and no
 * LAUNCH_CCT_LOUD job failed, its license result is sent and the channel closed. Otherwise the
 * step values are rebuilt, encoded to JSON and handed to LaunchWebViewFlowClient, and the function
 * suspends in awaitClose until the channel closes.
 */
package com.pritario.license.genrepo.cloudconnect

import kotlin.jvm.internal.Ref
import com.pritario.license.genclient.api.CloudConnectSilentApi
import com.pritario.license.genclient.model.CloudConnectAction
import com.pritario.license.genclient.model.CloudConnectJobName
import com.pritario.license.genclient.model.CloudConnectSilent
import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.getJsonPrimitiveContent
import com.pritario.license.logger.LH
import com.pritario.license.provider.CallbackContext
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.LicenseWebView
import com.pritario.license.provider.model.StoreReceipt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * WebView-based Cloud Connect (CCT) flow entry point.
 *
 * Runs the onboard jobs first. If they produced a result and no **LaunchCCTLoud** job failed,
 * the [LicenseResult] is emitted without loading [LicenseWebView].
 */
suspend fun ProducerScope<LicenseResult>.cloudConnectWebViewFlow(
    handler: CloudConnectJobHandler,
    storeReceipt: StoreReceipt?,
    callbackContext: CallbackContext,
    acceptedConsentsJson: String?,
    ccKey: String?,
    authPage: AuthPage?,
    licenseWebView: () -> LicenseWebView?,
    licenseAction: LicenseAction,
) {
    // store receipt takes precedence over ccKey
    val processJobResult: CloudConnectJobHandler.ProcessJobResult? = if (storeReceipt != null) {
        // Only this receipt branch attaches the accepted consents; the ccKey branch sends step
        // values without them.
        handler.getCloudConnect(
            context = callbackContext,
            receipt = storeReceipt,
        ).copy(acceptedConsents = acceptedConsentsJson).let { stepValues ->
            handler.getOnboardApiResponse(callbackContext, stepValues)
        }
    } else {
        // With neither a receipt nor a ccKey, processJobResult stays null and the flow goes
        // straight to the web view.
        ccKey?.let {
            handler.getCloudConnect(
                context = callbackContext,
                ccKey = ccKey
            ).let { stepValues ->
                handler.getOnboardApiResponse(callbackContext, stepValues)
            }
        }
    }

    // check failed job
    val failedJob = processJobResult?.failedCloudConnectJob
    val isLoudJobFailed = failedJob?.name == CloudConnectJobName.LAUNCH_CCT_LOUD.value
    // Null when no job failed or its data has no "Action" entry.
    val loudJobAction = failedJob?.data?.get("Action")?.getJsonPrimitiveContent()

    // Matches ignoring case; a null or unmatched action leaves cloudConnectAction null.
    val cloudConnectAction = CloudConnectAction.entries.find {
        it.value.equals(loudJobAction, ignoreCase = true)
    }

    LH.cct.d(
        "launchWebViewFlow: processJobResult=${processJobResult} " +
            "isLoudJobFailed=${isLoudJobFailed} loudJobAction=${loudJobAction} " +
            "cloudConnectAction=${cloudConnectAction}"
    )

    processJobResult?.let {
        // A failed job with any other name takes the else branch, so its licenseResult is still
        // sent.
        if (isLoudJobFailed) {
            if (cloudConnectAction == null) {
                Provider.remoteLogMessage(
                    "unknown loudJobAction=$loudJobAction callbackContext=$callbackContext"
                )
                // trySend does not suspend; close and return end the flow before awaitClose, so
                // the web view is never loaded.
                trySend(
                    LicenseResult.Failure(
                        message = "unknown launch loud $loudJobAction"
                    )
                )
                close()
                return
            }
        } else {
            trySend(processJobResult.licenseResult)
            close()
            return
        }
    }

    // Rebuilt with the auth page, ccKey and receipt together, so the web view gets every available
    // input, not just the one used for the onboard call.
    val stepValues: CloudConnectSilent = handler.getCloudConnect(
        context = callbackContext,
        redirectUrl = authPage,
        ccKey = ccKey,
        receipt = storeReceipt,
    ).copy(acceptedConsents = acceptedConsentsJson).let { stepValues: CloudConnectSilent ->
        // use the failed loud job's action
        cloudConnectAction?.let { stepValues.copy(action = it.value) } ?: stepValues
    }

    // The JSON is built once here and passed to the client alongside the typed step values.
    val encode = CloudConnectSilentApi.jsonEncoder()
    val jsonObject = encode.encodeToJsonElement(
        CloudConnectSilent.serializer(),
        stepValues
    ).jsonObject.toMutableMap().let { JsonObject(it) }

    // the access token is only used for store and product key licenses
    val bearerToken = handler.getAccessToken()?.takeIf {
        (licenseAction == LicenseAction.GET_STORE_LICENSE || licenseAction == LicenseAction.GET_PRODUCT_KEY_LICENSE)
    }

    // The provider is called anew on each line, so a null web view skips that step. The client
    // gets this scope so it can send and close, plus a mutable holder seeded with the onboard
    // result.
    licenseWebView()?.setLicenseWebViewClient(
        LaunchWebViewFlowClient(
            stepValues,
            licenseWebView,
            handler,
            bearerToken,
            this,
            jsonObject,
            callbackContext,
            Ref.ObjectRef<CloudConnectJobHandler.ProcessJobResult?>().apply { element = processJobResult }
        )
    )
    licenseWebView()?.setWebViewVisibility(true)
    licenseWebView()?.setProgressVisibility(true)
    licenseWebView()?.let {
        // bearerToken is null unless the action is a store or product key license.
        handler.loadWebView(it, bearerToken)
    }

    LH.cct.d("launchWebViewFlow.awaitClose: before action=${stepValues.action}")
    // Keeps the producer alive until the client or the collector closes the channel; the block
    // only logs.
    awaitClose {
        LH.cct.d("launchWebViewFlow.awaitClose: closing action=${stepValues.action}")
    }
}
