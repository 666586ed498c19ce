/*
 * Keeps one process-wide client info that is set once by initialize; a second call throws until
 * reset clears it, and clientInfoForClient throws while nothing is set.
 */
package com.rendavia.financialmonitoring.network.api

object FinancialMonitoringNetworkInitializer {
    private var initialized: Boolean = false
    private var _clientInfo: MemberNetworkClientInfo? = null

    fun initialize(clientInfo: MemberNetworkClientInfo) {
        // Repeated setup is rejected rather than silently replacing the stored info.
        if (initialized) throw IllegalStateException("FinancialMonitoringNetworkInitializer already initialized")
        initialized = true
        _clientInfo = clientInfo
    }

    val isInitialized: Boolean
        get() = initialized

    fun reset() {
        initialized = false
        _clientInfo = null
    }

    val clientInfoForClient: MemberNetworkClientInfo
        get() = _clientInfo ?: throw IllegalStateException("Not initialized")

}
