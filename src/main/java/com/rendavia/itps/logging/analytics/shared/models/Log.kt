/*
 * Pairs a log message with its creation time and prints the message first, then the time.
 */
package com.rendavia.itps.logging.analytics.shared.models

data class Log(private val createTime: String, val log: String) {
    override fun toString(): String {
        return "$log $createTime"
    }
}
