package com.rendavia.credit.network.client.logging

/** Where the host app sends the credit library's remote log lines (set through CreditLoggerHelper.setRemoteLogger). */
interface CreditRemoteLogger {
    fun logRemote(message: String)
}
