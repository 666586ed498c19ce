package com.rendavia.credit.model.utils

/**
 * Remembers that a credit-on-demand refresh ended in a gateway timeout, so the pull button stays
 * hidden until a later refresh succeeds.
 */
object CodTimeoutGate {
    @Volatile
    private var timedOut = false

    fun setGatewayTimeout() {
        timedOut = true
    }

    fun clearGatewayTimeout() {
        timedOut = false
    }

    fun isTimeoutActive(): Boolean = timedOut
}
