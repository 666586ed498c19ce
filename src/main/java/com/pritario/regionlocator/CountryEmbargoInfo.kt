/*
 * Holds the country code and embargo flag that Gson reads from the geolocation response.
 */
package com.pritario.regionlocator

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class CountryEmbargoInfo(
        @SerializedName("countryCode") val countryCode: String,
        @SerializedName("isEmbargoed") val isEmbargo: Boolean = false)
