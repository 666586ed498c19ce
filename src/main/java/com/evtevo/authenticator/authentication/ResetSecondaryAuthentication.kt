/*
 * Launches SecondaryAuthenticationResetActivity with the reset configuration stored in an intent
 * extra, and turns that activity's reply into a SecondaryAuthenticationResetResult. A RESULT_OK
 * reply is first read as a setup result. If that read throws ClassCastException, the same
 * "extra_result" entry is read again as an authentication result. Any other result code maps to a
 * general internal error.
 */
package com.evtevo.authenticator.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evtevo.authenticator.LH

/**
 * Reset contract.
 */
class ResetSecondaryAuthentication : ActivityResultContract<SecondaryAuthenticationResetConfiguration, SecondaryAuthenticationResetResult>() {

    override fun createIntent(context: Context, configuration: SecondaryAuthenticationResetConfiguration): Intent {
        val intent = Intent(context, SecondaryAuthenticationResetActivity::class.java)
        intent.putExtra("extra_key_configuration", configuration)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SecondaryAuthenticationResetResult {
        return if (resultCode == Activity.RESULT_OK) {
            try {
                // A missing intent, bundle or entry falls back to a setup Error with
                // INTERNAL_ERROR, so conversion always receives a value.
                val result = intent?.extras?.getParcelable<SecondaryAuthenticationSetupResult>("extra_result")
                    ?: SecondaryAuthenticationSetupResult.Error(SecondaryAuthenticationSetupResult.Error.ErrorCode.INTERNAL_ERROR)
                SecondaryAuthenticationResetResult.convertFromSecondaryAuthenticationSetupResult(result)
            } catch (e: ClassCastException) {
                LH.authentication.e("ClassCastException", e)
                // Reached when the reply under "extra_result" is a SecondaryAuthenticationResult
                // rather than a setup result; a missing value again falls back to an
                // INTERNAL_ERROR result.
                val result = intent?.extras?.getParcelable<SecondaryAuthenticationResult>("extra_result") ?: SecondaryAuthenticationResult.Error.GeneralError(
                        SecondaryAuthenticationResult.Error.GeneralError.GeneralErrorCode.INTERNAL_ERROR
                    )
                SecondaryAuthenticationResetResult.convertFromSecondaryAuthenticationResult(result)
            }
        } else {
            // For example, RESULT_CANCELED lands here, and its reply extras are ignored.
            SecondaryAuthenticationResetResult.VerifyError.GeneralError(
                SecondaryAuthenticationResetResult.VerifyError.GeneralError.GeneralErrorCode.INTERNAL_ERROR
            )
        }
    }
}
