package com.avast.android.campaigns.events.data

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class holding all required and optional parameters for license info event data.
 *
 * @param expiration license expiration date
 * @param duration license validity duration
 * @param autoRenewal license auto renewal flag
 * @param discount license discount (default 0)
 * @param sku license SKU (default "")
 * @param features list of license features (default null)
 * @param licenseMode license mode
 * @param licenseState license state
 * @param productName product name
 * @param createdTimestamp license created timestamp
 */
@Serializable
public data class LicenseInfoEventData(
    val expiration: Long,
    val duration: Float,
    @SerialName(value = "auto_renew")
    val autoRenewal: Boolean,
    val discount: Int = 0,
    val sku: String? = "",
    val features: ArrayList<String>? = null,
    @SerialName(value = "license_mode")
    val licenseMode: LicenseMode = LicenseMode.NOT_SET,
    @SerialName(value = "license_state")
    val licenseState: LicenseState = LicenseState.UNKNOWN,
    @SerialName(value = "product_name")
    val productName: String? = null,
    @SerialName(value = "created_timestamp")
    val createdTimestamp: Long = 0L
)
