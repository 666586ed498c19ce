/*
 * Wraps two device-security helpers around a Context: reporting whether biometric authentication
 * is available, after logging the detected biometric type, and building the system intent that
 * asks the user to confirm the device credential.
 */
package co.lorbemex.android.smartaction.manager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.helper.BiometricHelper

internal class VerificationManager(val context: Context) {

    fun isBiometricAvailable(): Boolean {
        Logger.debug("Available biometric type is: ${BiometricHelper.getBiometricType(context).name}")
        return BiometricHelper.isBiometricAuthAvailable(context)
    }

    fun createDeviceCredentialIntent(): Intent {
        // Null title and description leave the confirmation screen's wording to the system
        // defaults.
        return (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
            .createConfirmDeviceCredentialIntent(null, null)
    }
}
