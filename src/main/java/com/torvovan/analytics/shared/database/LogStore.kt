package com.torvovan.analytics.shared.database

/**
 * Saved log lines waiting to be sent.
 */
interface LogStore {
    /** Saves the message and returns the number of saved logs. */
    fun count(message: String): Long
    /** Moves the saved logs to the pending batch and returns that batch. */
    fun getLogs(): List<String>
    /** Drops the pending batch once it was sent. */
    fun clear()
}
