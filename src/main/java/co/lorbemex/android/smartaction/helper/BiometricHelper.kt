/*
 * Answers two questions about the device: which biometric hardware it advertises, and whether
 * weak-class biometric authentication can currently succeed.
 */
package co.lorbemex.android.smartaction.helper

import android.content.Context
import android.content.pm.PackageManager

import androidx.biometric.BiometricManager

internal object BiometricHelper {

    enum class BiometricType {
        FINGERPRINT,
        FACE,
        IRIS,
        NONE
    }

    fun getBiometricType(context: Context): BiometricType {
        val pm = context.packageManager
        // Checks run in a fixed order, so a device reporting both face and fingerprint features is
        // classed as FACE, and IRIS likewise wins over FINGERPRINT.
        return when {
            pm.hasSystemFeature(PackageManager.FEATURE_FACE) -> BiometricType.FACE
            pm.hasSystemFeature(PackageManager.FEATURE_IRIS) -> BiometricType.IRIS
            pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) -> BiometricType.FINGERPRINT
            else -> BiometricType.NONE
        }
    }

    fun isBiometricAuthAvailable(context: Context): Boolean {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                BiometricManager.BIOMETRIC_SUCCESS
    }
}
