/*
 * Gson reads web view URLs and an alert list icon path from the endpoints JSON object into these
 * mutable, nullable properties.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling models this is not a data class, so instances compare by reference.
 */
class EndPoints {
    @SerializedName("alertsDetailWebView")
    var alertsDetailWebViewUrl: String? = null

    @SerializedName("editPrimaryEmailWebView")
    var editPrimaryEmailWebViewUrl: String? = null

    @SerializedName("alertsDetailWebViewCSP")
    var alertsDetailCSPWebViewUrl: String? = null

    @SerializedName("memberChatWebViewCSP")
    var memberChatCSPWebViewUrl: String? = null

    @SerializedName("alertListIconPath")
    var alertListIconPath: String? = null
}
