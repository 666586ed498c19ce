/*
 * Runs PIN or biometric setup for one feature, driven by a configuration read from the launching
 * intent. The biometric fragment is shown when the authentication manager reports biometric
 * authentication is possible; otherwise the PIN fragment is shown. The fragments report back
 * through SetupCallBack: onSwitchType reloads a fragment, and onSetupComplete records the set-up
 * type, saving the PIN first when PIN was chosen. Every outcome, including back press, logs one
 * analytics event, returns the result under "extra_result" and finishes.
 */
package com.evtevo.authenticator.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.evtevo.authenticator.R
import kotlinx.coroutines.launch

/**
 * The Activity used to setup PIN or biometric authentication.
 */
open class SecondaryAuthenticationSetupActivity : AuthenticationBaseActivity(), SetupCallBack {

    /**
     * Assigned in onCreate before any fragment loads; the analytics hashtag builder reads
     * purposeHashTags from it, so it must be set before any result is produced.
     */
    private lateinit var configuration: SecondaryAuthenticationSetupConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secondary_authentication_base)

        // This intent extras should be provided. If it doesn't exist, that is a programming error.
        // Throwing an exception is probably best.
        val data = intent.extras!!
        // Missing extras or a missing "extra_key_configuration" entry fails the !! checks and
        // throws, so the activity cannot start without a configuration.
        configuration =
            data.getParcelable("extra_key_configuration")!!
        loadSetupFragment()
    }

    /**
     * Loads the fragment used to setup PIN and/or fingerprint authentication.
     *
     * Specifying PIN should only be done for switching auth types. Initial loading should always use device default
     * type.
     */
    private fun loadSetupFragment(
        specifiedAuthType: SecondaryAuthenticationType = SecondaryAuthenticationType.Biometric,
        @StringRes stringRes: Int = R.string.authenticator_setup_pin_header
    ) {
        val configuration = configuration
        // Biometric is the default type, so the biometric fragment appears only when the device
        // can biometric-authenticate and the caller did not ask for another type. A request for
        // Pin or None, or a device without usable biometrics, shows the PIN fragment titled with
        // stringRes.
        val fragment = when {
            authenticationManager.canBiometricAuthenticate && specifiedAuthType == SecondaryAuthenticationType.Biometric -> {
                setToolbarTitle(configuration.featureName, false)
                BiometricsSetupFragment.newInstance(BiometricsSetupFragment.Arguments())
            }
            else -> {
                setToolbarTitle(getString(stringRes))

                PINSetupFragment.newInstance(
                    PINSetupFragment.Arguments(
                        configuration.featureIcon,
                        applicationContext.getString(R.string.authenticator_setup_pin_only_description)
                    )
                )
            }
        }

        reloadFragment(fragment)
    }

    override fun onSetupComplete(
        authType: SecondaryAuthenticationType,
        result: SecondaryAuthenticationSetupResult,
        data: Bundle
    ) {
        // setResult and finish run inside this coroutine, after the branch that stores
        // setupAuthType, so the caller receives its result only once that state is updated.
        lifecycleScope.launch {
            when {
                // Any non-Success result resets setupAuthType to None, whatever authType the
                // fragment reported.
                result !is SecondaryAuthenticationSetupResult.Success -> {
                    // The setup failed
                    authenticationManager.setupAuthType = SecondaryAuthenticationType.None
                }
                authType == SecondaryAuthenticationType.Pin -> {
                    // The user successfully setup with PIN. Let's store their PIN.
                    val pin = data.getString("key_pin")!!

                    val manager = Provider.getPINManager(applicationContext)
                    manager.savePinAsync(pin)

                    authenticationManager.setupAuthType = SecondaryAuthenticationType.Pin
                }
                else -> {
                    // The user successfully setup with a non-PIN authentication type
                    authenticationManager.setupAuthType = authType
                }
            }

            // The reported authType is passed even on failure, so the analytics tags still name
            // the type that was attempted.
            setResult(authType, result)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The override does not call super, so backing out ends the activity only through this
        // path. It returns a CANCELED error with type None, which adds no auth-type hashtag.
        val result = SecondaryAuthenticationSetupResult.Error(SecondaryAuthenticationSetupResult.Error.ErrorCode.CANCELED)
        setResult(SecondaryAuthenticationType.None, result)
        finish()
    }

    private fun setResult(
        setupType: SecondaryAuthenticationType,
        result: SecondaryAuthenticationSetupResult
    ) {
        sendAnalytics(setupType, result)

        with(Intent()) {
            putExtra("extra_result", result)
            // RESULT_OK is used for success and failure alike, so callers must inspect the
            // "extra_result" parcelable to tell them apart.
            setResult(RESULT_OK, this)
        }
    }

    private fun sendAnalytics(
        setupType: SecondaryAuthenticationType,
        result: SecondaryAuthenticationSetupResult
    ) {
        val hashtags = buildHashTagsForAnalytics(setupType, result)
        Provider.getAnalyticsDispatcher().logEvent(
            "authenticator:setup complete",
            mapOf("hashtags" to hashtags)
        )
    }

    private fun buildHashTagsForAnalytics(
        setupType: SecondaryAuthenticationType,
        result: SecondaryAuthenticationSetupResult
    ): String {
        // A sample hashtag set might be:
        // #ErrorResult #ErrorCode_CANCELED #BiometricAuthType
        // #DeviceHasFaceAuthenticationHardware #UserIsEnrolledInBiometrics

        val tags = mutableListOf<String>()

        if (result is SecondaryAuthenticationSetupResult.Success) tags.add("#SuccessResult")
        else {
            tags.add("#ErrorResult")
            tags.add("#ErrorCode_${(result as SecondaryAuthenticationSetupResult.Error).errorCode}")
        }


        when (setupType) {
            SecondaryAuthenticationType.Biometric -> tags.add("#BiometricAuthType")
            SecondaryAuthenticationType.Pin -> tags.add("#PINAuthType")
            SecondaryAuthenticationType.None -> {
            }
        }


        if (deviceHasFaceAuthenticationHardware()) tags.add("#DeviceHasFaceAuthenticationHardware")
        if (deviceHasFingerprintHardware()) tags.add("#DeviceHasFingerprintHardware")
        if (userIsEnrolledInBiometrics()) tags.add("#UserIsEnrolledInBiometrics")

        // Non-null purposeHashTags get a leading space and lose trailing whitespace. For example,
        // tags #SuccessResult and #PINAuthType with purposeHashTags "#Login " give "#SuccessResult
        // #PINAuthType #Login"; null appends nothing.
        val requestingBundleHashTags: String = configuration.purposeHashTags?.let {
            " $it".trimEnd()
        } ?: ""

        return tags.joinToString(" ") + requestingBundleHashTags
    }

    private fun deviceHasFaceAuthenticationHardware(): Boolean {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)) {
            return true
        }
        return false
    }

    private fun deviceHasFingerprintHardware() =
        packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

    private fun userIsEnrolledInBiometrics(): Boolean {
        // The enrollment tag reuses canBiometricAuthenticate, the same check that decides whether
        // the biometric fragment is shown.
        return authenticationManager.canBiometricAuthenticate
    }

    // SetupCallBack
    override fun onSwitchType(newType: SecondaryAuthenticationType, toolbarTitle: Int) {
        // The title resource is used only when this call leads to the PIN fragment; the biometric
        // branch titles the toolbar with the feature name.
        loadSetupFragment(newType, toolbarTitle)
    }
}
