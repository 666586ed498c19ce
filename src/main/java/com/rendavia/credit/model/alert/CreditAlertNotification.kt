/*
 * Holds one credit alert for kotlinx JSON, with guid read and written under the key
 * providerCustomerId.
 */
package com.rendavia.credit.model.alert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only guid and date may be missing when decoding; each then becomes an empty string.
 */
@Serializable
data class CreditAlertNotification(
    val model : String,
    val version : String,
    val provider : String,
    val id : String,
    @SerialName("providerCustomerId") // Ensures JSON mapping
    val guid : String = "",
    val type : String,
    val date : String = "",
)
