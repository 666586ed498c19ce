package com.weldera.idppm;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Maps ISO 3166-1 alpha-3 codes to alpha-2 codes, for example "DEU" to "DE". Keys are upper case
 * and matched exactly, so get("deu") or an unlisted code returns null, and callers must handle
 * that. Kotlin's mapOf keeps insertion order, and if a key appeared twice the later pair would
 * win. Hong Kong ("HKG") and Macao ("MAC") are separate keys from "CHN". "ANT" to "AN" is a code
 * withdrawn from the standard, and "XKX" to "XK" is a user-assigned code for Kosovo; neither comes
 * from the current official list. The map only goes one way, so turning an alpha-2 code back into
 * alpha-3 means scanning the values.
 */
public final class ISOCountryCodeKt {
    // ISO 3166-1 alpha-3 to alpha-2 country codes
    @NotNull
    private static final Map<String, String> isoCountryCode = MapsKt.mapOf(
            TuplesKt.to("AFG", "AF"), TuplesKt.to("ALA", "AX"), TuplesKt.to("ALB", "AL"),
                    TuplesKt.to("DZA", "DZ"), TuplesKt.to("ASM", "AS"), TuplesKt.to("AND", "AD"),
                    TuplesKt.to("AGO", "AO"), TuplesKt.to("AIA", "AI"), TuplesKt.to("ATA", "AQ"),
                    TuplesKt.to("ATG", "AG"), TuplesKt.to("ARG", "AR"), TuplesKt.to("ARM", "AM"),
                    TuplesKt.to("ABW", "AW"), TuplesKt.to("AUS", "AU"), TuplesKt.to("AUT", "AT"),
                    TuplesKt.to("AZE", "AZ"), TuplesKt.to("BHS", "BS"), TuplesKt.to("BHR", "BH"),
                    TuplesKt.to("BGD", "BD"), TuplesKt.to("BRB", "BB"), TuplesKt.to("BLR", "BY"),
                    TuplesKt.to("BEL", "BE"), TuplesKt.to("BLZ", "BZ"), TuplesKt.to("BEN", "BJ"),
                    TuplesKt.to("BMU", "BM"), TuplesKt.to("BTN", "BT"), TuplesKt.to("BOL", "BO"),
                    TuplesKt.to("BES", "BQ"), TuplesKt.to("BIH", "BA"), TuplesKt.to("BWA", "BW"),
                    TuplesKt.to("BVT", "BV"), TuplesKt.to("BRA", "BR"), TuplesKt.to("VGB", "VG"),
                    TuplesKt.to("IOT", "IO"), TuplesKt.to("BRN", "BN"), TuplesKt.to("BGR", "BG"),
                    TuplesKt.to("BFA", "BF"), TuplesKt.to("BDI", "BI"), TuplesKt.to("KHM", "KH"),
                    TuplesKt.to("CMR", "CM"), TuplesKt.to("CAN", "CA"), TuplesKt.to("CPV", "CV"),
                    TuplesKt.to("CYM", "KY"), TuplesKt.to("CAF", "CF"), TuplesKt.to("TCD", "TD"),
                    TuplesKt.to("CHL", "CL"), TuplesKt.to("CHN", "CN"), TuplesKt.to("HKG", "HK"),
                    TuplesKt.to("MAC", "MO"), TuplesKt.to("CXR", "CX"), TuplesKt.to("CCK", "CC"),
                    TuplesKt.to("COL", "CO"), TuplesKt.to("COM", "KM"), TuplesKt.to("COG", "CG"),
                    TuplesKt.to("COD", "CD"), TuplesKt.to("COK", "CK"), TuplesKt.to("CRI", "CR"),
                    TuplesKt.to("CIV", "CI"), TuplesKt.to("HRV", "HR"), TuplesKt.to("CUB", "CU"),
                    TuplesKt.to("CUW", "CW"), TuplesKt.to("CYP", "CY"), TuplesKt.to("CZE", "CZ"),
                    TuplesKt.to("DNK", "DK"), TuplesKt.to("DJI", "DJ"), TuplesKt.to("DMA", "DM"),
                    TuplesKt.to("DOM", "DO"), TuplesKt.to("ECU", "EC"), TuplesKt.to("EGY", "EG"),
                    TuplesKt.to("SLV", "SV"), TuplesKt.to("GNQ", "GQ"), TuplesKt.to("ERI", "ER"),
                    TuplesKt.to("EST", "EE"), TuplesKt.to("ETH", "ET"), TuplesKt.to("FLK", "FK"),
                    TuplesKt.to("FRO", "FO"), TuplesKt.to("FJI", "FJ"), TuplesKt.to("FIN", "FI"),
                    TuplesKt.to("FRA", "FR"), TuplesKt.to("GUF", "GF"), TuplesKt.to("PYF", "PF"),
                    TuplesKt.to("ATF", "TF"), TuplesKt.to("GAB", "GA"), TuplesKt.to("GMB", "GM"),
                    TuplesKt.to("GEO", "GE"), TuplesKt.to("DEU", "DE"), TuplesKt.to("GHA", "GH"),
                    TuplesKt.to("GIB", "GI"), TuplesKt.to("GRC", "GR"), TuplesKt.to("GRL", "GL"),
                    TuplesKt.to("GRD", "GD"), TuplesKt.to("GLP", "GP"), TuplesKt.to("GUM", "GU"),
                    TuplesKt.to("GTM", "GT"), TuplesKt.to("GGY", "GG"), TuplesKt.to("GIN", "GN"),
                    TuplesKt.to("GNB", "GW"), TuplesKt.to("GUY", "GY"), TuplesKt.to("HTI", "HT"),
                    TuplesKt.to("HMD", "HM"), TuplesKt.to("VAT", "VA"), TuplesKt.to("HND", "HN"),
                    TuplesKt.to("HUN", "HU"), TuplesKt.to("ISL", "IS"), TuplesKt.to("IND", "IN"),
                    TuplesKt.to("IDN", "ID"), TuplesKt.to("IRN", "IR"), TuplesKt.to("IRQ", "IQ"),
                    TuplesKt.to("IRL", "IE"), TuplesKt.to("IMN", "IM"), TuplesKt.to("ISR", "IL"),
                    TuplesKt.to("ITA", "IT"), TuplesKt.to("JAM", "JM"), TuplesKt.to("JPN", "JP"),
                    TuplesKt.to("JEY", "JE"), TuplesKt.to("JOR", "JO"), TuplesKt.to("KAZ", "KZ"),
                    TuplesKt.to("KEN", "KE"), TuplesKt.to("KIR", "KI"), TuplesKt.to("PRK", "KP"),
                    TuplesKt.to("KOR", "KR"), TuplesKt.to("KWT", "KW"), TuplesKt.to("KGZ", "KG"),
                    TuplesKt.to("LAO", "LA"), TuplesKt.to("LVA", "LV"), TuplesKt.to("LBN", "LB"),
                    TuplesKt.to("LSO", "LS"), TuplesKt.to("LBR", "LR"), TuplesKt.to("LBY", "LY"),
                    TuplesKt.to("LIE", "LI"), TuplesKt.to("LTU", "LT"), TuplesKt.to("LUX", "LU"),
                    TuplesKt.to("MKD", "MK"), TuplesKt.to("MDG", "MG"), TuplesKt.to("MWI", "MW"),
                    TuplesKt.to("MYS", "MY"), TuplesKt.to("MDV", "MV"), TuplesKt.to("MLI", "ML"),
                    TuplesKt.to("MLT", "MT"), TuplesKt.to("MHL", "MH"), TuplesKt.to("MTQ", "MQ"),
                    TuplesKt.to("MRT", "MR"), TuplesKt.to("MUS", "MU"), TuplesKt.to("MYT", "YT"),
                    TuplesKt.to("MEX", "MX"), TuplesKt.to("FSM", "FM"), TuplesKt.to("MDA", "MD"),
                    TuplesKt.to("MCO", "MC"), TuplesKt.to("MNG", "MN"), TuplesKt.to("MNE", "ME"),
                    TuplesKt.to("MSR", "MS"), TuplesKt.to("MAR", "MA"), TuplesKt.to("MOZ", "MZ"),
                    TuplesKt.to("MMR", "MM"), TuplesKt.to("NAM", "NA"), TuplesKt.to("NRU", "NR"),
                    TuplesKt.to("NPL", "NP"), TuplesKt.to("NLD", "NL"), TuplesKt.to("ANT", "AN"),
                    TuplesKt.to("NCL", "NC"), TuplesKt.to("NZL", "NZ"), TuplesKt.to("NIC", "NI"),
                    TuplesKt.to("NER", "NE"), TuplesKt.to("NGA", "NG"), TuplesKt.to("NIU", "NU"),
                    TuplesKt.to("NFK", "NF"), TuplesKt.to("MNP", "MP"), TuplesKt.to("NOR", "NO"),
                    TuplesKt.to("OMN", "OM"), TuplesKt.to("PAK", "PK"), TuplesKt.to("PLW", "PW"),
                    TuplesKt.to("PSE", "PS"), TuplesKt.to("PAN", "PA"), TuplesKt.to("PNG", "PG"),
                    TuplesKt.to("PRY", "PY"), TuplesKt.to("PER", "PE"), TuplesKt.to("PHL", "PH"),
                    TuplesKt.to("PCN", "PN"), TuplesKt.to("POL", "PL"), TuplesKt.to("PRT", "PT"),
                    TuplesKt.to("PRI", "PR"), TuplesKt.to("QAT", "QA"), TuplesKt.to("REU", "RE"),
                    TuplesKt.to("ROU", "RO"), TuplesKt.to("RUS", "RU"), TuplesKt.to("RWA", "RW"),
                    TuplesKt.to("BLM", "BL"), TuplesKt.to("SHN", "SH"), TuplesKt.to("KNA", "KN"),
                    TuplesKt.to("LCA", "LC"), TuplesKt.to("MAF", "MF"), TuplesKt.to("SPM", "PM"),
                    TuplesKt.to("VCT", "VC"), TuplesKt.to("WSM", "WS"), TuplesKt.to("SMR", "SM"),
                    TuplesKt.to("STP", "ST"), TuplesKt.to("SAU", "SA"), TuplesKt.to("SEN", "SN"),
                    TuplesKt.to("SRB", "RS"), TuplesKt.to("SYC", "SC"), TuplesKt.to("SLE", "SL"),
                    TuplesKt.to("SGP", "SG"), TuplesKt.to("SXM", "SX"), TuplesKt.to("SVK", "SK"),
                    TuplesKt.to("SVN", "SI"), TuplesKt.to("SLB", "SB"), TuplesKt.to("SOM", "SO"),
                    TuplesKt.to("ZAF", "ZA"), TuplesKt.to("SGS", "GS"), TuplesKt.to("SSD", "SS"),
                    TuplesKt.to("ESP", "ES"), TuplesKt.to("LKA", "LK"), TuplesKt.to("SDN", "SD"),
                    TuplesKt.to("SUR", "SR"), TuplesKt.to("SJM", "SJ"), TuplesKt.to("SWZ", "SZ"),
                    TuplesKt.to("SWE", "SE"), TuplesKt.to("CHE", "CH"), TuplesKt.to("SYR", "SY"),
                    TuplesKt.to("TWN", "TW"), TuplesKt.to("TJK", "TJ"), TuplesKt.to("TZA", "TZ"),
                    TuplesKt.to("THA", "TH"), TuplesKt.to("TLS", "TL"), TuplesKt.to("TGO", "TG"),
                    TuplesKt.to("TKL", "TK"), TuplesKt.to("TON", "TO"), TuplesKt.to("TTO", "TT"),
                    TuplesKt.to("TUN", "TN"), TuplesKt.to("TUR", "TR"), TuplesKt.to("TKM", "TM"),
                    TuplesKt.to("TCA", "TC"), TuplesKt.to("TUV", "TV"), TuplesKt.to("UGA", "UG"),
                    TuplesKt.to("UKR", "UA"), TuplesKt.to("ARE", "AE"), TuplesKt.to("GBR", "GB"),
                    TuplesKt.to("USA", "US"), TuplesKt.to("UMI", "UM"), TuplesKt.to("URY", "UY"),
                    TuplesKt.to("UZB", "UZ"), TuplesKt.to("VUT", "VU"), TuplesKt.to("VEN", "VE"),
                    TuplesKt.to("VNM", "VN"), TuplesKt.to("VIR", "VI"), TuplesKt.to("WLF", "WF"),
                    TuplesKt.to("ESH", "EH"), TuplesKt.to("YEM", "YE"), TuplesKt.to("ZMB", "ZM"),
                    TuplesKt.to("ZWE", "ZW"), TuplesKt.to("XKX", "XK"));

    /**
     * Returns the same map instance on every call; nothing is rebuilt or copied.
     */
    @NotNull
    public static final Map<String, String> getIsoCountryCode() {
        return isoCountryCode;
    }
}
