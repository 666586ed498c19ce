package com.torvovan.analytics.shared

/**
 * What the analytics facade offers its callers.
 */
interface Logger {
    fun log(message: String)
    fun log(message: String, force: Boolean)
    fun flush()
}
