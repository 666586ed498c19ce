package com.torvovan.memxapi.shared

/**
 * Names the platform the SDK runs on; the HTTP client sends it as its user agent and keeps the
 * iOS-only error mapping off on "android".
 */
class PlatformInfo {
    fun getPlatform(): String = "android"
}
