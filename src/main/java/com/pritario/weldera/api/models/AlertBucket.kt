/*
 * Gson maps each bucket to and from its lowercase SerializedName string.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

enum class AlertBucket {
    @SerializedName("inbox")
    INBOX,

    @SerializedName("archived")
    ARCHIVED,

    @SerializedName("disputed")
    DISPUTED,
}
