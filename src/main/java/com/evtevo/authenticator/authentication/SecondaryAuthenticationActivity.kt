/*
 * Hosts secondary authentication. It reads its configuration from the launching intent and sets
 * the toolbar title. It then asks authenticationManager asynchronously which method is set up and
 * shows a biometric or PIN fragment, or reports NOT_SET_UP. Every outcome, back presses included,
 * ends in onAuthenticationComplete. That method stores the result under "extra_result", always
 * with RESULT_OK, and finishes the activity. Callers must therefore tell success from failure by
 * the parcelled result, not by the result code.
 */
package com.evtevo.authenticator.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import com.evtevo.authenticator.R
import kotlinx.coroutines.launch

internal open class SecondaryAuthenticationActivity : AuthenticationBaseActivity(), AuthenticationCallback {

    /**
     * Assigned in onCreate before any other use; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: SecondaryAuthenticationConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_secondary_authentication_base)

        // The !! throws if the activity is started without a configuration under
        // "extra_key_configuration".
        configuration = intent.getParcelableExtra<SecondaryAuthenticationConfiguration>("extra_key_configuration")!!
        setHeaderTitle(configuration)
        loadFragment(configuration)
    }

    private fun setHeaderTitle(configuration: SecondaryAuthenticationConfiguration?) = with(configuration) {
        if (this != null) {
            setToolbarTitle(featureName)
        }
    }

    private fun loadFragment(configuration: SecondaryAuthenticationConfiguration) {

        // The set-up method is looked up in a coroutine tied to the activity lifecycle, so the
        // lookup is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            when (authenticationManager.getSetupAuthTypeAsync()) {
                // This setResult is the extension taking a SecondaryAuthenticationResult. Because
                // this activity implements AuthenticationCallback, it forwards to
                // onAuthenticationComplete, which finishes the activity.
                SecondaryAuthenticationType.None -> setResult(
                    SecondaryAuthenticationResult.Error.GeneralError(
                        SecondaryAuthenticationResult.Error.GeneralError.GeneralErrorCode.NOT_SET_UP
                    )
                )
                SecondaryAuthenticationType.Biometric -> reloadFragment(createBiometricsFragment(configuration))
                SecondaryAuthenticationType.Pin -> reloadFragment(createPINFragment(configuration))
            }
        }

    }

    /**
     * Both titles insert featureName into string resources. A missing icon falls back to the
     * generic biometric drawable, and confirmation defaults to false when no prompt settings are
     * given.
     */
    private fun createBiometricsFragment(configuration: SecondaryAuthenticationConfiguration?): BiometricsAuthenticationFragment {
        val biometricArguments = if (configuration != null) {
            BiometricsAuthenticationFragment.Arguments(
                stringResourceMessage = getString(R.string.authenticator_authenticate_title, configuration.featureName),
                iconResourceId = configuration.featureIcon ?: R.drawable.ic_generic_bio_auth,
                biometricPrompt = BiometricsAuthenticationFragment.Arguments.BiometricPrompt(
                    title = getString(R.string.authenticator_authenticate_prompt_title, configuration.featureName),
                    subtitle = configuration.biometricPrompt?.subtitle,
                    description = configuration.biometricPrompt?.description,
                    negativeButtonText = configuration.biometricPrompt?.negativeButtonText,
                    isConfirmationRequired = configuration.biometricPrompt?.isConfirmationRequired ?: false
                )
            )
        } else {
            null
        }
        return BiometricsAuthenticationFragment.newInstance(biometricArguments)
    }

    /**
     * The PIN screen shows the feature icon, which may be null, above a fixed header string.
     */
    private fun createPINFragment(configuration: SecondaryAuthenticationConfiguration?): PINAuthenticationFragment {
        val pinArguments = if (configuration != null) {
            PINAuthenticationFragment.Arguments(
                image = configuration.featureIcon,
                text = R.string.authenticator_pin_authentication_header
            )
        } else {
            null
        }
        return PINAuthenticationFragment.newInstance(pinArguments)
    }

    /**
     * The default back handling is skipped, so the activity does not finish with RESULT_CANCELED.
     * It reports a cancel matching the set-up method instead: biometric gives ERROR_USER_CANCELED,
     * PIN gives CANCELED, and none gives INTERNAL_ERROR.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        lifecycleScope.launch {
            val result = when (authenticationManager.getSetupAuthTypeAsync()) {
                SecondaryAuthenticationType.Biometric -> SecondaryAuthenticationResult.Error.BiometricError(BiometricPrompt.ERROR_USER_CANCELED)
                SecondaryAuthenticationType.Pin -> SecondaryAuthenticationResult.Error.PinError(SecondaryAuthenticationResult.Error.PinError.PinErrorCode.CANCELED)
                SecondaryAuthenticationType.None -> SecondaryAuthenticationResult.Error.GeneralError(
                    SecondaryAuthenticationResult.Error.GeneralError.GeneralErrorCode.INTERNAL_ERROR
                )
            }
            onAuthenticationComplete(result)
        }
    }

    override fun onAuthenticationComplete(result: SecondaryAuthenticationResult) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_result", result)
        // RESULT_OK is used even for errors and cancels.
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
