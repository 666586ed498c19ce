/*
 * Holds toll-free numbers read from JSON by Gson: a general default plus optional overrides for
 * four countries, and picks the one to show for a given country.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.data.Country

data class TollFreeNumbers(
    @SerializedName("defaultNum") val defaultNum: String? = null,
    @SerializedName("defaultNum_JP") val defaultNumJP: String? = null,
    @SerializedName("defaultNum_CA") val defaultNumCA: String? = null,
    @SerializedName("defaultNum_AU") val defaultNumAU: String? = null,
    @SerializedName("defaultNum_NZ") val defaultNumNZ: String? = null
) {
    /**
     * Returns the country specific number, falling back to the default number
     */
    fun getDefaultNum(subscriptionCounty: Country? = null): String? {
        // A null or unlisted country gives defaultNum, and so does a listed country whose override
        // is null: JAPAN with defaultNumJP null returns defaultNum, which may itself be null.
        return when (subscriptionCounty) {
            Country.JAPAN -> defaultNumJP ?: defaultNum
            Country.CANADA -> defaultNumCA ?: defaultNum
            Country.AUSTRALIA -> defaultNumAU ?: defaultNum
            Country.NEW_ZEALAND -> defaultNumNZ ?: defaultNum
            else -> defaultNum
        }
    }
}
