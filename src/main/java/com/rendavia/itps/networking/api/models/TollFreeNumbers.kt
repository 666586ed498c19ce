/*
 * Holds phone numbers decoded by kotlinx.serialization from a payload whose keys end in a suffix
 * for region or purpose. Each property is a mutable nullable string defaulting to null, so a key
 * missing from the payload leaves its property null instead of failing decoding.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TollFreeNumbers {
    /**
     * Each SerialName string is the wire key. Renaming a Kotlin property leaves decoding
     * unchanged, but editing a SerialName changes which key is read.
     */
    @SerialName("defaultNum")
    var defaultNum: String? = null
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
    @SerialName("defaultNum_GB")
    var defaultNumGB: String? = null
    @SerialName("defaultNum_DE")
    var defaultNumDE: String? = null
    @SerialName("defaultNum_FR")
    var defaultNumFR: String? = null
    @SerialName("defaultNum_MX")
    var defaultNumMX: String? = null
    @SerialName("defaultNum_BR")
    var defaultNumBR: String? = null
    @SerialName("defaultNum_BE")
    var defaultNumBE: String? = null
    @SerialName("defaultNum_PL")
    var defaultNumPL: String? = null
    @SerialName("defaultNum_SE")
    var defaultNumSE: String? = null
    @SerialName("defaultNum_CH")
    var defaultNumCH: String? = null
    @SerialName("defaultNum_IE")
    var defaultNumIE: String? = null
    @SerialName("defaultNum_IT")
    var defaultNumIT: String? = null
    @SerialName("defaultNum_NL")
    var defaultNumNL: String? = null
    @SerialName("defaultNum_ES")
    var defaultNumES: String? = null
    @SerialName("defaultNum_20008")
    var defaultNum20008: String? = null
    /**
     * Unlike the entries above, this wire key does not use the defaultNum prefix, and its property
     * name drops the wire key's prefix.
     */
    @SerialName("contactNumber_TxMJP")
    var txmJP: String? = null
    @SerialName("scamSupportAgentNumber")
    var scamSupportAgentNumber: String? = null
    @SerialName("scamProtectLiveAgent_JP")
    var scamProtectLiveAgentJP: String? = null
}
