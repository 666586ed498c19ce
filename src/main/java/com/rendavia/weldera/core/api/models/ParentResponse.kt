/*
 * Open serializable base giving response models three nullable error codes, each null when its
 * JSON key is absent.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class ParentResponse {
    @SerialName("errorCode")
    var errorCode: String? = null

    @SerialName("subscriptionErrorcode")
    val subscriptionErrorCode: String? = null

    @SerialName("inAppPurchaseLicenseErrorcode")
    val inAppPurchaseLicenseErrorcode: String? = null
}
