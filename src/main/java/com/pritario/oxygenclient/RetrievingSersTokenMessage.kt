/*
 * Log text for starting retrieval of a SERS access token.
 */
package com.pritario.oxygenclient

internal object RetrievingSersTokenMessage : () -> String {
    override fun invoke(): String {
        return "Retrieving SERS access token"
    }
}
