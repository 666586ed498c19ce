/*
 * Gson-mapped holder of one nullable isStandalone flag, which MarketingDetails nests under
 * homeTitle.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class HtMarketingDetails(
    @SerializedName("isStandalone") val isStandalone: Boolean? = null
)
