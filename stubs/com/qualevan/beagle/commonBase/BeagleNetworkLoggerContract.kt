// Stand-in for the debug-menu library the tree names com.qualevan.beagle (no registry serves it
// under this name): a network logger. This is the library's release (no-op) form: there is no
// OkHttp interceptor and nothing is recorded.
package com.qualevan.beagle.commonBase

import com.qualevan.beagle.commonBase.model.NetworkLogEntry

interface BeagleNetworkLoggerContract {
    val logger: Any?
        get() = null

    fun clearNetworkLogEntries() = Unit

    fun logNetwork(isOutgoing: Boolean, url: String, payload: String?, headers: List<String>?, duration: Long?, timestamp: Long, id: String) = Unit

    fun register(onNewLog: (NetworkLogEntry) -> Unit, clearLogs: () -> Unit) = Unit
}
