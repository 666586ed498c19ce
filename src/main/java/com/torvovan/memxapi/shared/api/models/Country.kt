/*
 * Describes a country by its two-letter code, a localized name resource and its dial code, and
 * builds the text a country picker shows for it. The companion holds one shared instance per
 * supported country. displayString joins the localized name and the dial code through one
 * formatted string resource, so no text is produced until the resulting StringDesc is rendered for
 * a locale.
 */
package com.torvovan.memxapi.shared.api.models

import com.torvovan.memxapi.shared.MR
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Equality and hashing use all three fields. Dial codes are not unique (US and CA both use +1), so
 * only the code and name tell such entries apart.
 */
data class Country(
    val code: String,
    val displayNameResId: StringResource,
    val dialCode: String
) {
    /** The form the country table is written in. */
    constructor(name: StringResource, code: String, callingCode: String) : this(code, name, callingCode)

    /**
     * The entries are created once, with the companion, and shared. Each code is an uppercase
     * two-letter string, and each dial code is a string that starts with a plus sign.
     */
    companion object {
        val UNITED_STATES =
            Country(code = "US", displayNameResId = MR.strings.country_name_us, dialCode = "+1")
        val JAPAN =
            Country(code = "JP", displayNameResId = MR.strings.country_name_jp, dialCode = "+81")
        val CANADA =
            Country(code = "CA", displayNameResId = MR.strings.country_name_ca, dialCode = "+1")
        val AUSTRALIA =
            Country(code = "AU", displayNameResId = MR.strings.country_name_au, dialCode = "+61")
        val NEW_ZEALAND =
            Country(code = "NZ", displayNameResId = MR.strings.country_name_nz, dialCode = "+64")
        val UNITED_KINGDOM =
            Country(code = "GB", displayNameResId = MR.strings.country_name_gb, dialCode = "+44")
        val GERMANY =
            Country(code = "DE", displayNameResId = MR.strings.country_name_de, dialCode = "+49")
        val AUSTRIA =
            Country(code = "AT", displayNameResId = MR.strings.country_name_at, dialCode = "+43")
        val BEGIUM =
            Country(code = "BE", displayNameResId = MR.strings.country_name_be, dialCode = "+32")
        val DENMARK =
            Country(code = "DK", displayNameResId = MR.strings.country_name_dk, dialCode = "+45")
        val FINLAND =
            Country(code = "FI", displayNameResId = MR.strings.country_name_fi, dialCode = "+358")
        val FRANCE =
            Country(code = "FR", displayNameResId = MR.strings.country_name_fr, dialCode = "+33")
        val INDIA =
            Country(code = "IN", displayNameResId = MR.strings.country_name_in, dialCode = "+91")
        val IRELAND =
            Country(code = "IE", displayNameResId = MR.strings.country_name_ie, dialCode = "+353")
        val ITALY =
            Country(code = "IT", displayNameResId = MR.strings.country_name_it, dialCode = "+39")
        val NETHERLANDS =
            Country(code = "NL", displayNameResId = MR.strings.country_name_nl, dialCode = "+31")
        val NORWAY =
            Country(code = "NO", displayNameResId = MR.strings.country_name_no, dialCode = "+47")
        val POLAND =
            Country(code = "PL", displayNameResId = MR.strings.country_name_pl, dialCode = "+48")
        val SPAIN =
            Country(code = "ES", displayNameResId = MR.strings.country_name_es, dialCode = "+34")
        val SWEDEN =
            Country(code = "SE", displayNameResId = MR.strings.country_name_se, dialCode = "+46")
        val SWITZERLAND =
            Country(code = "CH", displayNameResId = MR.strings.country_name_ch, dialCode = "+41")
    }

    /**
     * The name goes in as a nested resource descriptor and the dial code as a plain string, in
     * that order. The format's first argument therefore receives the localized name and its second
     * the dial code.
     */
    fun displayString(): StringDesc = StringDesc.ResourceFormatted(
        MR.strings.country_picker_string_format, StringDesc.Resource(displayNameResId), dialCode
    )
}
