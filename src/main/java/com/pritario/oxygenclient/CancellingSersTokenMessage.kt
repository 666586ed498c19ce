/*
 * Supplies the log text for cancelling the SERS token retrieval.
 */
package com.pritario.oxygenclient

internal object CancellingSersTokenMessage : () -> String {
    override fun invoke(): String {
        return "Cancelling retrieval of SERS token"
    }
}
