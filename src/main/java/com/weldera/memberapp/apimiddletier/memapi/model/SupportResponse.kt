/*
 * Open base holding an optional error message and success flag, both null until set.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

open class SupportResponse {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("success")
    var success: Boolean? = null
}
