/*
 * Holds the device and app details gathered for client parameters; language, regional info and
 * carrier are functions, so each call returns the current value.
 */
package com.rendavia.mobile.params

data class DeviceInfo(
    val language: () -> String,
    val platform: Platform,
    val regionalInfo: () -> String,
    val installationTimestamp: Long,
    val mobileCarrier: () -> String?,
    val deviceModel: String,
    val deviceManufacturer: String,
    val deviceOsVersion: String,
    val applicationId: String,
    val androidBuildApiLevel: Int?,
    val androidBuildBrand: String?,
    val androidBuildNumber: String?,
)
