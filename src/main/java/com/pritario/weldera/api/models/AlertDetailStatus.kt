/*
 * Alert detail statuses; Gson reads and writes each as its SerializedName string, and an unmatched
 * string deserializes to null.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

enum class AlertDetailStatus {
    @SerializedName("acknowledged")
    ACKNOWLEDGED,

    @SerializedName("resolved")
    RESOLVED,

    @SerializedName("investigation")
    INVESTIGATION,

    @SerializedName("disputed")
    DISPUTED,

    @SerializedName("read")
    READ,

    @SerializedName("generated")
    GENERATED,
}
