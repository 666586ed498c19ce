/*
 * Gson request body for accepting terms, with mutable nullable fields that all default to null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class AcceptTermsBody(
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("packageName")
    var packageName: String? = null,
    @SerializedName("fcraAccepted")
    var fcraAccepted: Boolean? = null
)
