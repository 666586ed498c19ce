/*
 * Body for push registration; Gson serializes its private fields as well.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class PushRegisterBody(
        @SerializedName("appId")
        private val appId: String,
        @SerializedName("deviceToken")
        private val deviceToken: String,
        @SerializedName("deviceId")
        private val deviceId: String
) {
    /**
     * Declared in the class body, so copy and equals leave it out.
     */
    @SerializedName("os")
    val os = "Android"
}
