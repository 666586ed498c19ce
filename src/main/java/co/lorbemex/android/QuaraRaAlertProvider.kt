/*
 * Declares overridable dialog hooks, each given a Context, a callback to receive a DialogFragment
 * and a callback for a Boolean result.
 */
package co.lorbemex.android

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * No member is abstract, so a subclass overrides only the hooks it needs.
 */
abstract class QuaraRaAlertProvider {

    /**
     * The body is empty, so neither callback fires unless a subclass overrides this method; the
     * hooks below behave the same way.
     */
    open fun showQuaraRaSessionActivationRequestDialog(context: Context, dialogInstance: (DialogFragment) -> Unit, consentStatus: (Boolean) -> Unit) {
    }

    open fun showQuaraRaSessionFullDeviceRequestDialog(context: Context, dialogInstance: (DialogFragment) -> Unit, consentStatus: (Boolean) -> Unit) {
    }

    open fun showQuaraRaSessionRemoteControlRequestDialog(context: Context, dialogInstance: (DialogFragment) -> Unit, consentStatus: (Boolean) -> Unit) {
    }

    open fun showStopQuaraRaConfirmationDialog(context: Context, dialogInstance: (DialogFragment) -> Unit, consentStatus: (Boolean) -> Unit) {
    }

    open fun showQuaraRaConfirmationDialog(context: Context, dialogInstance: (DialogFragment) -> Unit, consentStatus: (Boolean) -> Unit) {
    }
}
