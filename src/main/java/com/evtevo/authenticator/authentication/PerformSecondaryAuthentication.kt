/*
 * Starts SecondaryAuthenticationActivity with the configuration under "extra_key_configuration"
 * and turns its reply into a SecondaryAuthenticationResult. Only RESULT_OK together with a
 * parcelable under "extra_result" passes that result through. Every other outcome becomes a
 * general INTERNAL_ERROR.
 */
package com.evtevo.authenticator.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class PerformSecondaryAuthentication :
    ActivityResultContract<SecondaryAuthenticationConfiguration, SecondaryAuthenticationResult>() {

    override fun createIntent(context: Context, configuration: SecondaryAuthenticationConfiguration): Intent {
        return Intent(context, SecondaryAuthenticationActivity::class.java).apply {
            putExtra("extra_key_configuration", configuration)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SecondaryAuthenticationResult {
        // An activity that finishes without setting a result returns RESULT_CANCELED, which is
        // reported here as INTERNAL_ERROR and not as a separate cancel result.
        return if (resultCode == Activity.RESULT_OK) {
            val extras = intent?.extras

            extras?.getParcelable<SecondaryAuthenticationResult>("extra_result")
                ?: SecondaryAuthenticationResult.Error.GeneralError(
                    SecondaryAuthenticationResult.Error.GeneralError.GeneralErrorCode.INTERNAL_ERROR)
        }
            else {
                SecondaryAuthenticationResult.Error.GeneralError(
                    SecondaryAuthenticationResult.Error.GeneralError.GeneralErrorCode.INTERNAL_ERROR)
            }
    }
}
