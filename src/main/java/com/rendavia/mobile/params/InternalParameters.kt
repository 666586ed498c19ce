/*
 * Pairs version parameters and device info in one immutable data class.
 */
package com.rendavia.mobile.params

data class InternalParameters(
    val versionParameters: VersionParameters,
    val deviceInfo: DeviceInfo
)
