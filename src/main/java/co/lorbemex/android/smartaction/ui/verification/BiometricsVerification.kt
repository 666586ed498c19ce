/*
 * Checks the user's identity for the verify smart action, using either a biometric prompt or the
 * device credential (keyguard) screen. startBiometrics picks the method. On success, the biometric
 * callback and the keyguard result handler both lead to sendVerificationResults; on cancel, both
 * lead to handleSmartActionCancel and then finishVerification. A failure counter in private shared
 * preferences decides when repeated biometric failures fall back to keyguard. finishVerification
 * resets that counter, the in-progress flag and the ongoing smart action.
 */
package co.lorbemex.android.smartaction.ui.verification

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import co.lorbemex.android.R
import co.lorbemex.android.api.request.VerifyRequest
import co.lorbemex.android.clean.presentation.psa.PsaPresenter
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.data.VerificationType
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate.SendVerificationResultsCallback
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.manager.VerificationManager
import co.lorbemex.android.smartaction.routers.SmartActionRouter

class BiometricsVerification(
    private val context: Context,
    private val fragment: Fragment
) {

    companion object {
        private const val PREFERENCES_NAME = "co.lorbemex.android.verification"
        private const val KEY_FAILED_COUNT = "failed_count"

        /**
         * A missing key counts as 0, so the first failure stores 1. apply() updates the in-memory
         * preferences at once, so the read right after it in onAuthenticationFailed sees the new
         * value.
         */
        private fun incrementFailedCount(verification: BiometricsVerification) {
            val preferences = verification.preferences
            val count = preferences.getInt(KEY_FAILED_COUNT, 0)
            preferences.edit().putInt(KEY_FAILED_COUNT, count + 1).apply()
        }

        /**
         * RESULT_OK marks the instance verified and submits results. Any other code, including the
         * user backing out, cancels the verification smart action.
         */
        private fun onKeyguardResult(verification: BiometricsVerification, result: ActivityResult) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    Logger.debug("onKeyguardResult")
                    verification.verified = true
                    verification.sendVerificationResults()
                }
                else -> {
                    Logger.warning("Failed keyguard identification")
                    SmartActionManager.handleSmartActionCancel("verification")
                    verification.finishVerification()
                }
            }
        }
    }

    /**
     * Holds only the failure counter. It is wiped at every start and finish, so counts do not
     * carry over between verifications.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    internal var verificationInProgress = false

    private var verified = false
    /**
     * Built on first use, so the prompt exists only once the biometric path is taken.
     */
    private val biometricDialog = lazy { BiometricDialog(context, fragment, BiometricCallback()) }

    private val verificationManager = VerificationManager(context)
    /**
     * Chosen once at construction: biometrics if available, else keyguard if a credential intent
     * can be made, else NONE. The keyguard branches re-check the intent themselves instead of
     * reading this value.
     */
    private val verificationType = if (verificationManager.isBiometricAvailable()) {
        VerificationType.BIOMETRICS
    } else if (verificationManager.createDeviceCredentialIntent() != null) {
        VerificationType.KEYGUARD
    } else {
        VerificationType.NONE
    }

    /**
     * Registered once at construction and reused by every keyguard launch here; results go to
     * onKeyguardResult.
     */
    private val keyguardLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onKeyguardResult(this, result)
    }

    /**
     * Without an ongoing communication, the result is recorded as a pre-session result; the result
     * callback must then be a PsaPresenter or null, or the cast throws. With one, the verification
     * is submitted to the API for that communication.
     */
    fun sendVerificationResults() {
        Logger.debug("Sending biometrics verification")
        val callback = SmartActionManager.smartActionResultCallback
        val communication = SmartActionResultsDelegate.localRepository.ongoingCommunication
        if (communication == null) {
            SmartActionResultsDelegate.sendVerification()
            SmartActionResultsDelegate.sendPreSessionResult(SmartActionType.VERIFY, null, callback as PsaPresenter?)
        } else {
            // Only a positive id is sent: 42 passes through, while 0 or a negative id becomes
            // null.
            val ongoingSmartActionId = if (SmartActionResultsDelegate.localRepository.ongoingSmartActionId > 0) {
                SmartActionResultsDelegate.localRepository.ongoingSmartActionId
            } else {
                null
            }
            SmartActionResultsDelegate.apiManager.submitVerification(
                communication.title,
                communication.id,
                VerifyRequest(ongoingSmartActionId),
                SendVerificationResultsCallback()
            )
        }
        // Runs on both branches once the submission is started, without waiting for its response.
        finishVerification()
    }

    fun startBiometrics() {
        // An instance that is already verified skips every prompt and just clears its state.
        if (verified) {
            finishVerification()
        } else {
            Logger.debug("Start biometrics")
            verificationInProgress = true
            preferences.edit().clear().apply()
            // The biometric prompt is used only with biometric hardware and a stored failure count
            // below 1. Otherwise keyguard is used if available; with neither, only a toast and a
            // warning appear.
            if (verificationType == VerificationType.BIOMETRICS && preferences.getInt(KEY_FAILED_COUNT, 0) < 1) {
                with(biometricDialog.value) { prompt.authenticate(promptInfo) }
            } else if (verificationManager.createDeviceCredentialIntent() != null) {
                keyguardLauncher.launch(verificationManager.createDeviceCredentialIntent())
            } else {
                Toast.makeText(context, R.string.ujet_verification_no_verification_method_android, Toast.LENGTH_LONG).show()
                Logger.warning("No identification method available")
            }
        }
    }

    /**
     * Common end point for the success and cancel paths. Clearing the ongoing smart action needs
     * an attached activity.
     */
    internal fun finishVerification() {
        preferences.edit().clear().apply()
        verificationInProgress = false
        fragment.activity?.let {
            SmartActionRouter.clearOngoingSmartAction(it)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    internal inner class BiometricCallback : BiometricPrompt.AuthenticationCallback() {
        /**
         * On lockout, the keyguard screen opens if possible; otherwise the system message is shown
         * as a toast. A user cancel or a negative-button tap ends the verification as cancelled.
         * Other error codes lead to no action here.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            when (errorCode) {
                BiometricPrompt.ERROR_LOCKOUT -> {
                    Logger.warning(errString.toString())
                    if (verificationManager.createDeviceCredentialIntent() != null) {
                        keyguardLauncher.launch(verificationManager.createDeviceCredentialIntent())
                    } else {
                        Toast.makeText(context, errString.toString(), Toast.LENGTH_LONG).show()
                    }
                }
                BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    Logger.warning("Biometrics canceled")
                    SmartActionManager.handleSmartActionCancel("verification")
                    finishVerification()
                }
            }
        }

        /**
         * The counter reads 1 after the first rejected attempt and 2 after the second. From the
         * second failure on, the keyguard screen is launched if available.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            incrementFailedCount(this@BiometricsVerification)
            val failedCount = preferences.getInt(KEY_FAILED_COUNT, 0)
            if (failedCount > 1) {
                // Try fallback identification method if available,
                // but don't FALLBACK to keyguard if it isn't available.
                if (verificationManager.createDeviceCredentialIntent() != null) {
                    keyguardLauncher.launch(verificationManager.createDeviceCredentialIntent())
                } else {
                    Logger.warning("Failed biometric verification")
                }
            }
        }

        /**
         * Setting verified first means a later startBiometrics call finishes at once.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            verified = true
            Logger.info("Biometric verification successful")
            sendVerificationResults()
        }
    }
}
