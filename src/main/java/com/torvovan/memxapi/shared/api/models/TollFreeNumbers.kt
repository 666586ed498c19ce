/*
 * Holds a general toll-free number plus five country-specific overrides read from serialized data,
 * and picks the number for a subscription country, falling back to the general number.
 */
package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TollFreeNumbers {
    var defaultNum: String? = null
    /**
     * The override fields use underscore-suffixed serial names such as defaultNum_JP, which differ
     * from their Kotlin property names.
     */
    @SerialName("defaultNum_JP")
    var defaultNumJP: String? = null
    @SerialName("defaultNum_CA")
    var defaultNumCA: String? = null
    @SerialName("defaultNum_AU")
    var defaultNumAU: String? = null
    @SerialName("defaultNum_NZ")
    var defaultNumNZ: String? = null
    @SerialName("defaultNum_IN")
    var defaultNumIN: String? = null

    /**
     * For example, JAPAN with defaultNumJP null returns defaultNum, and null or an unlisted
     * country also returns defaultNum.
     */
    fun getDefaultNum(subscriptionCounty: Country? = null): String? {
        return if (subscriptionCounty == Country.JAPAN) defaultNumJP ?: defaultNum
        else if (subscriptionCounty == Country.CANADA) defaultNumCA ?: defaultNum
        else if (subscriptionCounty == Country.AUSTRALIA) defaultNumAU ?: defaultNum
        else if (subscriptionCounty == Country.NEW_ZEALAND) defaultNumNZ ?: defaultNum
        else if (subscriptionCounty == Country.INDIA) defaultNumIN ?: defaultNum
        else defaultNum
    }
}
