package com.evtevo.authenticator.authentication

import android.os.Bundle
import androidx.annotation.StringRes
import com.evtevo.authenticator.R

/**
 * The [ResetCallBack] interface allow communication out of the secondary authentication process.
 * At the end of the process, [onResetComplete] is called.
 */
interface ResetCallBack {
    /**
     * Called the reset complete.
     *
     * @param type - The [SecondaryAuthenticationType].
     * @param result - The [SecondaryAuthenticationResult].
     * @param bundle - The [Bundle] containing another important setup values, such as the input itself.
     * For the pin type, the entered pin is stored under "key_pin".
     *
     * **Note:** The result could contain errors, check [SecondaryAuthenticationResult] for further details.
     */
    fun onResetComplete(type: SecondaryAuthenticationType, result: SecondaryAuthenticationResult, bundle: Bundle = Bundle())

    /**
     * Called to switch to another [SecondaryAuthenticationType]; [header] is a string resource.
     */
    fun onSwitchType(type: SecondaryAuthenticationType, @StringRes header: Int = R.string.authenticator_reset_pin_header)
}
