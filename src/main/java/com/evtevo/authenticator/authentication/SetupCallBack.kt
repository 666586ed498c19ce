/*
 * Listener for the setup flow: a request to switch authentication type, or the final result with
 * extra Bundle data.
 */
package com.evtevo.authenticator.authentication

import android.os.Bundle
import androidx.annotation.StringRes
import com.evtevo.authenticator.R

interface SetupCallBack {

    /**
     * Without a title, the PIN setup header string is used.
     */
    fun onSwitchType(type: SecondaryAuthenticationType, @StringRes title: Int = R.string.authenticator_setup_pin_header)
    fun onSetupComplete(
        type: SecondaryAuthenticationType,
        result: SecondaryAuthenticationSetupResult,
        bundle: Bundle = Bundle()
    )
}
