// Stand-in for the debug-menu library the tree names com.qualevan.beagle (no registry serves it
// under this name): one logged network call.
package com.qualevan.beagle.commonBase.model

data class NetworkLogEntry(
    val id: String,
    val isOutgoing: Boolean,
    val url: String,
    val payload: String?,
    val headers: List<String>?,
    val duration: Long?,
    val timestamp: Long
)
