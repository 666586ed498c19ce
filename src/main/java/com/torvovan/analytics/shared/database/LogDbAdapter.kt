package com.torvovan.analytics.shared.database

/**
 * MMM is locale-dependent month text, so parsing these strings depends on the locale.
 */
private const val DATE_FORMAT_LOGGING = "yyyy MMM dd HH:mm:ss.SSS zzz"
