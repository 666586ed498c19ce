package com.rendavia.itps.networking.api.models

import com.rendavia.itps.networking.resources.MR
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * A country of the picker and of the subscription: its ISO 3166-1 alpha-2 code, the resource of
 * its name and its dial code. [Countries] holds the table; the countries callers name are here.
 */
data class Country(
    val code: String,
    val displayNameResId: StringResource,
    val dialCode: String
) {
    companion object {
        val UNITED_STATES = Country("US", MR.strings.country_name_us, "+1")
        val JAPAN = Country("JP", MR.strings.country_name_jp, "+81")
        val CANADA = Country("CA", MR.strings.country_name_ca, "+1")
        val AUSTRALIA = Country("AU", MR.strings.country_name_au, "+61")
        val NEW_ZEALAND = Country("NZ", MR.strings.country_name_nz, "+64")
        val UNITED_KINGDOM = Country("GB", MR.strings.country_name_gb, "+44")
        val GERMANY = Country("DE", MR.strings.country_name_de, "+49")
        val AUSTRIA = Country("AT", MR.strings.country_name_at, "+43")
        val BELGIUM = Country("BE", MR.strings.country_name_be, "+32")
        val DENMARK = Country("DK", MR.strings.country_name_dk, "+45")
        val FINLAND = Country("FI", MR.strings.country_name_fi, "+358")
        val FRANCE = Country("FR", MR.strings.country_name_fr, "+33")
        val INDIA = Country("IN", MR.strings.country_name_in, "+91")
        val IRELAND = Country("IE", MR.strings.country_name_ie, "+353")
        val ITALY = Country("IT", MR.strings.country_name_it, "+39")
        val NETHERLANDS = Country("NL", MR.strings.country_name_nl, "+31")
        val NORWAY = Country("NO", MR.strings.country_name_no, "+47")
        val POLAND = Country("PL", MR.strings.country_name_pl, "+48")
        val SPAIN = Country("ES", MR.strings.country_name_es, "+34")
        val SWEDEN = Country("SE", MR.strings.country_name_se, "+46")
        val SWITZERLAND = Country("CH", MR.strings.country_name_ch, "+41")
        val HONG_KONG = Country("HK", MR.strings.country_name_hk, "+852")
        val MALAYSIA = Country("MY", MR.strings.country_name_my, "+60")
        val SINGAPORE = Country("SG", MR.strings.country_name_sg, "+65")
        val CHILE = Country("CL", MR.strings.country_name_cl, "+56")
        val COLOMBIA = Country("CO", MR.strings.country_name_co, "+57")
        val ARGENTINA = Country("AR", MR.strings.country_name_ar, "+54")
        val PERU = Country("PE", MR.strings.country_name_pe, "+51")
        val ARUBA = Country("AW", MR.strings.country_name_aw, "+297")
        val BELIZE = Country("BZ", MR.strings.country_name_bz, "+501")
        val BOLIVIA = Country("BO", MR.strings.country_name_bo, "+591")
        val CAYMAN_ISLAND = Country("KY", MR.strings.country_name_ky, "+1345")
        val COSTA_RICA = Country("CR", MR.strings.country_name_cr, "+506")
        val DOMINICAN_REPUBLIC = Country("DO", MR.strings.country_name_do, "+1")
        val ECUADOR = Country("EC", MR.strings.country_name_ec, "+593")
        val EL_SALVADOR = Country("SV", MR.strings.country_name_sv, "+503")
        val GUATEMALA = Country("GT", MR.strings.country_name_gt, "+502")
        val HONDURAS = Country("HN", MR.strings.country_name_hn, "+504")
        val CURACAO = Country("CW", MR.strings.country_name_cw, "+599")
        val SINT_MAARTEN = Country("SX", MR.strings.country_name_sx, "+1721")
        val NICARAGUA = Country("NI", MR.strings.country_name_ni, "+505")
        val PANAMA = Country("PA", MR.strings.country_name_pa, "+507")
        val PARAGUAY = Country("PY", MR.strings.country_name_py, "+595")
        val TRINIDAD_AND_TOBAGO = Country("TT", MR.strings.country_name_tt, "+1868")
        val URUGUAY = Country("UY", MR.strings.country_name_uy, "+598")
        val VENEZUELA = Country("VE", MR.strings.country_name_ve, "+58")
        val MEXICO = Country("MX", MR.strings.country_name_mx, "+52")
        val BRAZIL = Country("BR", MR.strings.country_name_br, "+55")
        val TAIWAN = Country("TW", MR.strings.country_name_tw, "+886")
        val BANGLADESH = Country("BD", MR.strings.country_name_bd, "+880")
        val SRI_LANKA = Country("LK", MR.strings.country_name_lk, "+94")
        val MALDIVES = Country("MV", MR.strings.country_name_mv, "+960")
        val NEPAL = Country("NP", MR.strings.country_name_np, "+977")
        val BHUTAN = Country("BT", MR.strings.country_name_bt, "+975")
    }

    /** The localized name and the dial code, in the picker's format. */
    fun displayString(): StringDesc = StringDesc.ResourceFormatted(
        MR.strings.country_picker_string_format, StringDesc.Resource(displayNameResId), dialCode
    )
}
