/*
 * Activity result contract that starts the setup activity with its configuration and turns the
 * returned Intent back into a setup result.
 */
package com.evtevo.authenticator.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SetUpSecondaryAuthentication :
    ActivityResultContract<SecondaryAuthenticationSetupConfiguration, SecondaryAuthenticationSetupResult>() {

    override fun createIntent(
        context: Context,
        configuration: SecondaryAuthenticationSetupConfiguration
    ): Intent {
        val intent = Intent(context, SecondaryAuthenticationSetupActivity::class.java)
        // Stored under a plain string key, so whatever reads it must use this same key.
        intent.putExtra("extra_key_configuration", configuration)
        return intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): SecondaryAuthenticationSetupResult {
        if (resultCode == Activity.RESULT_OK) {
            // An OK result is passed through only when a result parcelable is found under
            // "extra_result".
            intent?.extras?.getParcelable<SecondaryAuthenticationSetupResult>("extra_result")
                ?.let {
                    return it
                }
        }

        // Every other case, including a user cancel or a missing extra, is reported as
        // INTERNAL_ERROR, not CANCELED.
        return SecondaryAuthenticationSetupResult.Error(SecondaryAuthenticationSetupResult.Error.ErrorCode.INTERNAL_ERROR)
    }
}
