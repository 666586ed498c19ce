package co.lorbemex.android.smartaction.data

/**
 * How the end user can be verified on this device: biometrics, else the lock screen, else not.
 */
enum class VerificationType {
    BIOMETRICS,
    KEYGUARD,
    NONE
}
