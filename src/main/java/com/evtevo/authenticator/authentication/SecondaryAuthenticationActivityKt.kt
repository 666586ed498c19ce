@file:JvmName("SecondaryAuthenticationActivityKt")

package com.evtevo.authenticator.authentication

import android.app.Activity

private const val EXTRA_KEY_CONFIGURATION = "extra_key_configuration"
/**
 * The result parcelable travels under this key, which is the same string the result parsers read.
 */
private const val EXTRA_RESULT = "extra_result"

/**
 * Extension function to set the result of an activity.
 *
 * @param result The result of the authentication process.
 */
fun Activity.setResult(result: SecondaryAuthenticationResult) {
    (this as? AuthenticationCallback)?.onAuthenticationComplete(result)
}
