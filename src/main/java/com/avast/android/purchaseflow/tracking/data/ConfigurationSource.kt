package com.avast.android.purchaseflow.tracking.data

/**
 * Where a screen's theme configuration came from.
 */
enum class ConfigurationSource {
    APPLICATION,
    APPLICATION_OVERRIDE,
    REMOTE_CONFIGURATION
}
