package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Web addresses the app config names; absent keys stay null.
 */
@Serializable
class EndPoints {
    @SerialName("alertListIconPath")
    var alertListIconPath: String? = null
}
