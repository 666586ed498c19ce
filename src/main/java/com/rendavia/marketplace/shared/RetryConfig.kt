/*
 * Holds the delay, backoff, retry-count and time limits for a retry or polling loop, all in
 * milliseconds.
 */
package com.rendavia.marketplace.shared

data class RetryConfig(
    val initialDelayMs: Long = 2000L,
    val maxDelayMs: Long = 10000L,
    val backoffMultiplier: Double = 1.5,
    val maxRetries: Int = 20,
    val maxPollingDurationMs: Long = 120000L, // 2 minutes max polling
    val statusChangeThresholdMs: Long = 30000L
)
