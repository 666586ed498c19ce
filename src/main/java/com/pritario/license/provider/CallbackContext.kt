/*
 * Wraps a LicenseAction so that two contexts are equal only when they hold the same action
 * instance.
 */
package com.pritario.license.provider

class CallbackContext(
    val licenseAction: LicenseAction
) {

    override fun equals(other: Any?): Boolean {
        // Identity check with ===, so distinct but equal actions do not match.
        return other is CallbackContext && licenseAction === other.licenseAction
    }

    override fun hashCode(): Int {
        // Identical actions hash alike, so this stays consistent with equals.
        return licenseAction.hashCode()
    }

    override fun toString(): String {
        return "CallbackContext(LicenseAction=$licenseAction)"
    }
}
