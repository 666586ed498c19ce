package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * Describes types of allowed time units.
 */
enum class FrequencyUnit {

    /**
     * Daily basis frequency.
     */
    @SerializedName("Days")
    DAILY,

    /**
     * Monthly basis frequency.
     */
    @SerializedName("Months")
    MONTHLY,

    /**
     * Annual basis frequency.
     */
    @SerializedName("Years")
    ANNUAL
}
