/*
 * Defines a closed set of three environment constants; declaration order fixes their ordinals.
 */
package com.torvovan.memxapi.shared

enum class AppEnvironment {
    DEV, STAGE, PROD
}
