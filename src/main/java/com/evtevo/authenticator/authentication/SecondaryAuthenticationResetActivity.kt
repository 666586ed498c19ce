package com.evtevo.authenticator.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.evtevo.authenticator.R
import com.evtevo.authenticator.authentication.BiometricsAuthenticationFragment.Arguments
import com.evtevo.authenticator.authentication.SecondaryAuthenticationResult.Error
import com.evtevo.authenticator.authentication.SecondaryAuthenticationResult.Success
import kotlinx.coroutines.launch

class SecondaryAuthenticationResetActivity : AuthenticationBaseActivity(), ResetCallBack,
	AuthenticationCallback {

	private lateinit var configuration: SecondaryAuthenticationResetConfiguration

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_secondary_authentication_base)

		// The configuration extra is required, and a missing extra throws here. It must be
		// assigned before loadFragment and the other methods read it.
		configuration = intent.getParcelableExtra("extra_key_configuration")!!

		setToolbarTitle(configuration.featureName)

		loadFragment(
			SecondaryAuthenticationConfiguration(
				configuration.featureName,
				configuration.featureIcon,
				configuration.biometricPrompt
			)
		)
	}

	/**
	 * Load the authentication fragment for the saved secondary authentication type. This function
	 * should not create fragments, but switch to fragments created by other functions
	 */
	private fun loadFragment(
		configuration: SecondaryAuthenticationConfiguration?
	) {
		lifecycleScope.launch {
			// The fragment is chosen from the auth type already saved. Any type other than Pin or
			// Biometric, including None, only sets a NOT_SET_UP result.
			when (authenticationManager.getSetupAuthTypeAsync()) {
				SecondaryAuthenticationType.Pin -> reloadFragment(createPINFragment(configuration))
				SecondaryAuthenticationType.Biometric -> reloadFragment(
					createBiometricsFragment(
						configuration
					)
				)
				else -> setResult(
					Error.GeneralError(
						Error.GeneralError.GeneralErrorCode.NOT_SET_UP
					)
				)
			}
		}
	}

	/**
	 * Create and return a BiometricsAuthenticationFragment using the given configuration, if one
	 * was provided
	 */
	private fun createBiometricsFragment(configuration: SecondaryAuthenticationConfiguration?): BiometricsAuthenticationFragment {
		// A null configuration yields null arguments. Otherwise the feature icon falls back to the
		// generic biometric icon and confirmation defaults to false.
		val arguments = configuration?.let {
			Arguments(
				stringResourceMessage = getString(
					R.string.authenticator_authenticate_title,
					configuration.featureName
				),
				iconResourceId = (configuration.featureIcon
					?: R.drawable.ic_generic_bio_auth),
				biometricPrompt = Arguments.BiometricPrompt(
					title = getString(
						R.string.authenticator_authenticate_prompt_title,
						configuration.featureName
					),
					subtitle = configuration.biometricPrompt?.subtitle,
					description = configuration.biometricPrompt?.description,
					negativeButtonText = configuration.biometricPrompt?.negativeButtonText,
					isConfirmationRequired = configuration.biometricPrompt?.isConfirmationRequired
						?: false
				)
			)
		}

		return BiometricsAuthenticationFragment.newInstance(arguments)
	}

	/**
	 * Create and return a PinAuthenticationFragment using the given configuration, if one
	 * was provided
	 */
	private fun createPINFragment(configuration: SecondaryAuthenticationConfiguration?): PINAuthenticationFragment {
		return PINAuthenticationFragment.newInstance(
			if (configuration != null) {
				PINAuthenticationFragment.Arguments(
					image = configuration.featureIcon,
					text = R.string.authenticator_pin_authentication_header_sign_in
				)
			} else null
		)
	}

	/**
	 * Load the reset fragment. If the device is capable of using biometrics and biometrics is
	 * requested, it loads the biometrics reset fragment, otherwise it goes to PIN entry.
	 */
	private fun loadResetFragment(
		authType: SecondaryAuthenticationType = SecondaryAuthenticationType.Biometric,
		@StringRes message: Int
	) {
		lifecycleScope.launch {
			// The biometric reset screen needs both biometric capability and a Biometric request.
			// Either one failing sends the user to PIN setup in validation mode, titled with the
			// given message.
			if (authenticationManager.canBiometricAuthenticate && authType == SecondaryAuthenticationType.Biometric) {
				setToolbarTitle(configuration.featureName)
				reloadFragment(
					BiometricsResetFragment.newInstance(
						BiometricsResetFragment.Arguments(
							featureName = configuration.featureName,
							authType = authenticationManager.getSetupAuthTypeAsync(),
							canBiometricAuthenticate = authenticationManager.canBiometricAuthenticate
						)
					)
				)
			} else {
				setToolbarTitle(
					getString(message)
				)
				reloadFragment(
					PINSetupFragment.newInstance(
						PINSetupFragment.Arguments(
							image = configuration.featureIcon,
							title = applicationContext.getString(R.string.authenticator_setup_pin_description),
							isReset = true
						)
					)
				)
			}
		}
	}

	/**
	 * After resetting the method of authentication, save the resultant authentication type.
	 * If successful and PIN was chosen, save the PIN as well. If unsuccessful, save None. Finish
	 * the activity by returning a result to the caller
	 */
	override fun onResetComplete(
		authType: SecondaryAuthenticationType,
		result: SecondaryAuthenticationResult,
		data: Bundle
	) {
		lifecycleScope.launch {
			// On failure the saved type is cleared to None, so no stale method stays saved after a
			// failed reset.
			if (result is Success) {
				if (authType == SecondaryAuthenticationType.Pin) {
					// A successful PIN reset must put "key_pin" in data, or this throws. The PIN
					// is saved before the type that refers to it.
					Provider.getPINManager(applicationContext)
						.savePinAsync(data.getString("key_pin")!!)
				}

				authenticationManager.setupAuthType = authType
			} else {
				authenticationManager.setupAuthType = SecondaryAuthenticationType.None
			}

			// The reported type is the one passed in, even when the reset failed and None was
			// saved.
			setResult(authType, result)
			finish()
		}
	}

	/**
	 * If authentication was successful, load the reset fragment without saving anything.
	 * Otherwise return the result to the caller and finish the activity.
	 */
	override fun onAuthenticationComplete(result: SecondaryAuthenticationResult) {
		// Passing the current method unlocks the reset screen and saves nothing yet.
		if (result is Success) {
			lifecycleScope.launch {
				reloadFragment(
					BiometricsResetFragment.newInstance(
						BiometricsResetFragment.Arguments(
							featureName = configuration.featureName,
							authType = authenticationManager.getSetupAuthTypeAsync(),
							canBiometricAuthenticate = authenticationManager.canBiometricAuthenticate
						)
					)
				)
			}
		} else {
			// A failed authentication is returned directly, so no analytics event is sent, unlike
			// the setResult helper.
			val myIntent = Intent()
			myIntent.putExtra("extra_result", result)
			setResult(RESULT_OK, myIntent)
			finish()
		}
	}

	/**
	 * Back always cancels the whole flow with a PIN CANCELED error and type None, whichever
	 * fragment is showing. The super call is skipped so the back press does not just pop a
	 * fragment.
	 */
	@SuppressLint("MissingSuperCall")
	@Deprecated("Deprecated in Java")
	override fun onBackPressed() {
		setResult(
			SecondaryAuthenticationType.None, Error.PinError(
				Error.PinError.PinErrorCode.CANCELED
			)
		)
		finish()
	}

	/**
	 * Send analytics and set the activity result
	 */
	private fun setResult(type: SecondaryAuthenticationType, result: SecondaryAuthenticationResult) {
		// Every result set through this helper also logs one analytics event.
		sendAnalytics(type)

		val intent = Intent()
		intent.putExtra("extra_result", result)
		setResult(RESULT_OK, intent)
	}


	/**
	 * Send the result of the operation to analytics
	 */
	private fun sendAnalytics(
		authenticatorType: SecondaryAuthenticationType
	) {
		val eventName = "authenticator:setup complete"
		val extras = mapOf(
			"hashtags" to buildHashTagsForAnalytics(authenticatorType)
		)

		Provider.getAnalyticsDispatcher()
			.logEvent(eventName, extras)
	}

	/**
	 * buildHashTagsForAnalytics assemble the data about device capabilities that we want to send,
	 * as hashTags, to analytics.
	 */
	private fun buildHashTagsForAnalytics(
		authenticatorType: SecondaryAuthenticationType
	): String {
		val hashTags = mutableListOf<String>()

		when (authenticatorType) {
			SecondaryAuthenticationType.Pin -> {
				hashTags.add("#PINAuthType")
			}
			SecondaryAuthenticationType.Biometric -> {
				hashTags.add("#BiometricAuthType")
			}
			SecondaryAuthenticationType.None -> {
				// nothing
			}
		}

		if (deviceHasFaceAuthenticationHardware()) {
			hashTags.add("#DeviceHasFaceAuthenticationHardware")
		}

		if (deviceHasFingerprintHardware()) {
			hashTags.add("#DeviceHasFingerprintHardware")
		}

		if (userIsEnrolledInBiometrics()) {
			hashTags.add("#UserIsEnrolledInBiometrics")
		}

		// Purpose tags are appended after a space and trailing spaces are trimmed. For example,
		// tags "#PINAuthType" and purpose "#login " give "#PINAuthType #login".
		return hashTags.joinToString(" ") +
			(configuration.purposeHashTags?.let { (" " + configuration.purposeHashTags).trimEnd() }
				?: "")
	}

	/**
	 * deviceHasFaceAuthenticationHardware tests for the presence of face biometrics hardware.
	 */
	private fun deviceHasFaceAuthenticationHardware(): Boolean =
		packageManager.hasSystemFeature("android.hardware.biometrics.face")

	/**
	 * deviceHasFingerprintHardware tests for the presence of fingerprint reader hardware.
	 * */
	private fun deviceHasFingerprintHardware(): Boolean =
		packageManager.hasSystemFeature("android.hardware.fingerprint")

	/**
	 * userIsEnrolledInBiometrics tests if the user has enrolled some form of biometric
	 * authentication (e.g. fingerprint, face, etc.).
	 */
	private fun userIsEnrolledInBiometrics(): Boolean =
		authenticationManager.canBiometricAuthenticate

	/**
	 * A fragment asks to switch methods here. The message becomes the toolbar title only on the
	 * PIN path.
	 */
	override fun onSwitchType(newType: SecondaryAuthenticationType, message: Int) {
		loadResetFragment(newType, message)
	}
}
