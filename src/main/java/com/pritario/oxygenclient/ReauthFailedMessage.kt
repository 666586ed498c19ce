/*
 * Log text reported when re-authentication throws an exception.
 */
package com.pritario.oxygenclient

internal object ReauthFailedMessage : () -> String {
    override fun invoke(): String {
        return "Exception in re-authentication."
    }
}
