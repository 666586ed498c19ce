/*
 * Contract for sending log messages under a token and flushing them.
 */
package com.torvovan.analytics.shared

interface RemoteLogging {

    fun log(token: String, message: String, flush: Boolean)
    fun log(token: String, message: String)
    fun flush(token: String)
}
