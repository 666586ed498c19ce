/*
 * Turns each CCRequest into Cloud Connect action params, fetching the signed-in access token first
 * for the kinds that carry one. It then starts CloudConnectActivity for a result through a one-off
 * launcher on the activity's result registry, and wraps the result code and action result into a
 * CCResponse. send posts that response to the fragment; launch lets a caller such as
 * PurchaseNavigator handle the response itself. Both steps run in the fragment's lifecycle scope,
 * so the token wait and the launch happen inside that scope.
 */
package com.pritario.licensing.iap

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.CCActionResult
import com.lanretro.nlt.INTENT_EXTRA_CC_FLOW_RESULT
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity
import com.lanretro.symlog.Logger
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends a [CCRequest] to Cloud Connect (CloudConnectActivity) for a fragment and hands the
 * outcome back to it as a [CCResponse] through [FragmentResult], to every listener of that type.
 */
object CCRequestSender {

    /**
     * The response is dropped when the fragment is no longer added by the time Cloud Connect
     * answers.
     */
    fun send(fragment: Fragment, request: CCRequest) = launch(fragment, request) { response ->
        if (fragment.isAdded) FragmentResult.setResult(fragment, response, CCResponse::class.java)
    }

    internal fun launch(fragment: Fragment, request: CCRequest, onResponse: (CCResponse) -> Unit) {
        // The activity is taken before the coroutine starts, so a detached fragment makes
        // requireActivity throw here, in the caller, rather than inside the coroutine.
        val activity = fragment.requireActivity()
        fragment.lifecycleScope.launch {
            // Suspends here while the access token is fetched for the kinds that need it.
            // ResumeOnboarding throws, so it ends the coroutine before any launcher is registered.
            val params = toActionParams(request)
            Logger.info("licensing", "CCRequestSender.send: $request ${params.action}")
            // Registered on the activity's registry (not the fragment's), so a request can be sent
            // at any point of the fragment's life; the launcher is released once it answers.
            var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
            // Each call registers under a fresh random key, so two requests in flight get separate
            // callbacks.
            launcher = activity.activityResultRegistry.register(
                "cc_request_${UUID.randomUUID()}", ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                // A missing result intent or extra, for example after the user backs out, becomes
                // CCActionResult(action, -1, ""). onResponse therefore always receives a result.
                val actionResult = result.data?.getParcelableExtra<CCActionResult>(INTENT_EXTRA_CC_FLOW_RESULT)
                    ?: CCActionResult(params.action, -1, "")
                val response = CCResponse(result.resultCode, request, actionResult)
                Logger.info("licensing", "CCRequestSender.result: $response")
                onResponse(response)
            }
            launcher.launch(
                Intent(activity, CloudConnectActivity::class.java).apply {
                    putExtra("cc.parameters", params)
                    // Sets the extras class loader to the one that defined the params class, so
                    // the parcelable params can be unmarshalled from the intent.
                    setExtrasClassLoader(params::class.java.classLoader)
                }
            )
        }
    }

    /**
     * Onboarding with a receipt or CC key, reactivation, product key, subscription refresh and
     * upgrade carry the access token. Sign-in onboarding, partner code, add device, register,
     * login and create account do not.
     */
    private suspend fun toActionParams(request: CCRequest): CCActionParams = when (request) {
        is CCRequest.OnboardWithReceipt -> request.toActionParams(accessToken())
        is CCRequest.OnboardWithCCKey -> request.toActionParams(accessToken())
        is CCRequest.OnboardWithSignIn -> request.toActionParams()
        CCRequest.OnboardToReactivate -> CCRequest.OnboardToReactivate.toActionParams(accessToken())
        CCRequest.EnterProductKey -> CCRequest.EnterProductKey.toActionParams(accessToken())
        CCRequest.EnterPartnerCode -> CCRequest.EnterPartnerCode.toActionParams()
        CCRequest.RefreshSubscription -> CCRequest.RefreshSubscription.toActionParams(accessToken())
        CCRequest.PmvUpgrade -> CCRequest.PmvUpgrade.toActionParams(accessToken())
        CCRequest.AddDevice -> CCRequest.AddDevice.toActionParams()
        CCRequest.Register -> CCRequest.Register.toActionParams()
        is CCRequest.Login -> request.toSignInParams()
        is CCRequest.CreateAccount -> request.toLoginParams()
        CCRequest.ResumeOnboarding -> throw IllegalArgumentException("No Cloud Connect action for $request")
    }

    /** The signed-in account's access token; "" when no account is signed in or none can be had. */
    private suspend fun accessToken(): String = suspendCancellableCoroutine { cont ->
        val callback = object : OidcTokens.AccessTokenCallback {
            // Exactly one callback resumes the coroutine. An invalid or failed token gives ""
            // instead of an exception, so the request still goes out.
            override fun onOidcAccessTokenSuccess(accessToken: String) = cont.resume(accessToken)
            override fun onOidcAccessTokenInvalid() = cont.resume("")
            override fun onOidcAccessTokenFailure() = cont.resume("")
        }
        // When AccountManager.instance throws or getAccessToken yields null, the coroutine resumes
        // with "" at once and does not wait for a callback.
        runCatching { AccountManager.instance }.getOrNull()?.getAccessToken(null, false, callback)
            ?: cont.resume("")
    }
}

/** Sends [request] to Cloud Connect for [fragment] (see [CCRequestSender]). */
fun send(fragment: Fragment, request: CCRequest) = CCRequestSender.send(fragment, request)
