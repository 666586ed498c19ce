/*
 * Bundles the device, app, account, credential and trace values passed together to set up a vault;
 * only locale and context have defaults.
 */
package com.torvovan.idvault.data

import com.torvovan.idvault.Platform

data class VaultInitRequest(

    val environment: AppEnvironment,

    val mid: String,

    val deviceName: String,
    val userAgent: String,
    val version: String,
    val platform: Platform,
    val locale: String = "en_US",

    val accountId: String,
    val context: Any? = null,

    val accessToken: String,
    val accountKeys: List<AccountKey>,

    val partnerUnitId: String,

    val subscriptionCountryCode: String,

    val traceID: String
)
