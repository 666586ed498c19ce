/*
 * Links the phone number lookup to requestAuthToken, keeping the request id, signed token and end
 * user of the current attempt.
 */
package co.lorbemex.android.api.lib

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.entity.enduser.EndUser

internal class RequestTokenCallback(
    private val authenticator: Authenticator,
    private val requestId: Int,
    private val token: String,
    private val endUser: EndUser
) : UseCase.UseCaseCallback<GetPhoneNumber.ResponseValue> {
    override fun onSuccess(response: GetPhoneNumber.ResponseValue) {
        val formattedNumber = response.phoneNumber.formattedNumber
        authenticator.requestAuthToken(requestId, token, endUser, formattedNumber)
    }

    /**
     * A failed lookup does not stop authentication; the request goes on without a phone number.
     */
    override fun onError() {
        authenticator.requestAuthToken(requestId, token, endUser, null)
    }
}
