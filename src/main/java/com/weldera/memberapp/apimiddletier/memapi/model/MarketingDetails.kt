/*
 * Gson-mapped wrapper whose homeTitle key holds nested HtMarketingDetails, or null when absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class MarketingDetails(
    @SerializedName("homeTitle") val homeTitle: HtMarketingDetails? = null
)
