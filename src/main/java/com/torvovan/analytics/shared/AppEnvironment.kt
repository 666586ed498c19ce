/*
 * Deployment targets; NetworkingClient picks its host and log level from each.
 */
package com.torvovan.analytics.shared

enum class AppEnvironment {
    DEV,

    STAGE,

    PROD
}
