// Stand-in for the debug-menu library the tree names com.qualevan.beagle: one logged message.
package com.qualevan.beagle.commonBase.model

data class LogEntry(val id: String, val label: String?, val message: CharSequence, val payload: CharSequence?, val timestamp: Long)
