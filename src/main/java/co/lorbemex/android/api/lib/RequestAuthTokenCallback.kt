/*
 * Takes the result of the auth/token HTTP call and routes it back into Authenticator. It carries
 * the request id and request data so that a retry can rebuild the same call. A transport failure
 * is reported at once, while a readable response body is posted to the main looper and handed to
 * Authenticator.handleAuthResponse.
 */
package co.lorbemex.android.api.lib

import co.lorbemex.android.clean.entity.enduser.EndUser
import co.lorbemex.android.commons.util.IOUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.libs.logger.Logger
import java.io.IOException

internal class RequestAuthTokenCallback(
    private val authenticator: Authenticator,
    private val requestId: Int,
    private val endUser: EndUser,
    private val token: String,
    private val phoneNumber: String?
) : HttpCallback {
    override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
        // IO failures skip handleAuthResponse, so they never trigger the nonce retry.
        authenticator.notifyFailure(requestId, exception)
        Logger.warningWithThrowable(exception, "Failed to authenticate")
    }

    override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
        val statusCode = response.statusCode
        val responseBody = IOUtil.readString(response.inputStream)

        // When the body cannot be read, neither handler runs.
        if (responseBody != null) {
            MainLooper.post {
                handleAuthResponseOnMain(
                    authenticator,
                    requestId,
                    statusCode,
                    responseBody,
                    endUser,
                    token,
                    phoneNumber
                )
            }
        }
    }

    companion object {

        private fun handleAuthResponseOnMain(
            authenticator: Authenticator,
            requestId: Int,
            statusCode: Int,
            responseBody: String,
            endUser: EndUser,
            token: String,
            phoneNumber: String?
        ) {
            Authenticator.handleAuthResponse(authenticator, requestId, statusCode, responseBody, endUser, token, phoneNumber)
        }
    }
}
