/*
 * Log text for re-authenticating to obtain a SERS access token.
 */
package com.pritario.oxygenclient

internal object ReauthenticatingSersTokenMessage : () -> String {
    override fun invoke(): String {
        return "Re-authenticating for sers access token"
    }
}
