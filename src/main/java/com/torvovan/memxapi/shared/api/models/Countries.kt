/*
 * Holds a fixed table of countries, each with a two-letter code, a localized name resource from MR
 * and a calling-code string, and answers two kinds of query on it. The table is a private map
 * built once when the object is first touched; its keys are the codes used for lookup. A lookup by
 * code falls back to a second code and then to a hard-wired default, so callers always get a
 * Country back, never null. A listing call returns every entry in the map's order, optionally with
 * one chosen country pulled to the front. No state changes after setup, so calls may come in any
 * order.
 */
package com.torvovan.memxapi.shared.api.models

import com.torvovan.memxapi.shared.MR

/**
 * A singleton with no mutable state: the map is only read after it is built, so both functions
 * return the same answer for the same arguments on every call.
 */
object Countries {
    /**
     * mapOf keeps insertion order, and all() relies on that order for every entry that is not
     * pulled to the front: the 21 predefined Country constants come first, followed by the entries
     * built inline. With mapOf, a repeated key would silently keep only its last value and shrink
     * the list, so each key must appear once. For inline entries the key equals the code field,
     * which keeps countryWithCode (matches on keys) and all (matches on it.code) in agreement.
     * Calling codes are not unique: "+1" appears for DO, JM and PR, and "+44" for GG, IM and JE,
     * so a calling code cannot identify a single entry here.
     */
    private val mapping = mapOf(
        "US" to Country.UNITED_STATES,
        "JP" to Country.JAPAN,
        "CA" to Country.CANADA,
        "AU" to Country.AUSTRALIA,
        "NZ" to Country.NEW_ZEALAND,
        "GB" to Country.UNITED_KINGDOM,
        "DE" to Country.GERMANY,
        "AT" to Country.AUSTRIA,
        "BE" to Country.BEGIUM,
        "DK" to Country.DENMARK,
        "FI" to Country.FINLAND,
        "FR" to Country.FRANCE,
        "IN" to Country.INDIA,
        "IE" to Country.IRELAND,
        "IT" to Country.ITALY,
        "NL" to Country.NETHERLANDS,
        "NO" to Country.NORWAY,
        "PL" to Country.POLAND,
        "ES" to Country.SPAIN,
        "SE" to Country.SWEDEN,
        "CH" to Country.SWITZERLAND,
        "AF" to Country(
            code = "AF",
            name = MR.strings.country_name_af,
            callingCode = "+93"
        ),
        "AX" to Country(
            code = "AX",
            name = MR.strings.country_name_ax,
            callingCode = "+358"
        ),
        "AL" to Country(
            code = "AL",
            name = MR.strings.country_name_al,
            callingCode = "+355"
        ),
        "DZ" to Country(
            code = "DZ",
            name = MR.strings.country_name_dz,
            callingCode = "+213"
        ),
        "AS" to Country(
            code = "AS",
            name = MR.strings.country_name_as,
            callingCode = "+1684"
        ),
        "AD" to Country(
            code = "AD",
            name = MR.strings.country_name_ad,
            callingCode = "+376"
        ),
        "AO" to Country(
            code = "AO",
            name = MR.strings.country_name_ao,
            callingCode = "+244"
        ),
        "AI" to Country(
            code = "AI",
            name = MR.strings.country_name_ai,
            callingCode = "+1264"
        ),
        "AG" to Country(
            code = "AG",
            name = MR.strings.country_name_ag,
            callingCode = "+1268"
        ),
        "AR" to Country(
            code = "AR",
            name = MR.strings.country_name_ar,
            callingCode = "+54"
        ),
        "AM" to Country(
            code = "AM",
            name = MR.strings.country_name_am,
            callingCode = "+374"
        ),
        "AW" to Country(
            code = "AW",
            name = MR.strings.country_name_aw,
            callingCode = "+297"
        ),
        "AZ" to Country(
            code = "AZ",
            name = MR.strings.country_name_az,
            callingCode = "+994"
        ),
        "BS" to Country(
            code = "BS",
            name = MR.strings.country_name_bs,
            callingCode = "+1242"
        ),
        "BH" to Country(
            code = "BH",
            name = MR.strings.country_name_bh,
            callingCode = "+973"
        ),
        "BD" to Country(
            code = "BD",
            name = MR.strings.country_name_bd,
            callingCode = "+880"
        ),
        "BB" to Country(
            code = "BB",
            name = MR.strings.country_name_bb,
            callingCode = "+1246"
        ),
        "BY" to Country(
            code = "BY",
            name = MR.strings.country_name_by,
            callingCode = "+375"
        ),
        "BZ" to Country(
            code = "BZ",
            name = MR.strings.country_name_bz,
            callingCode = "+501"
        ),
        "BJ" to Country(
            code = "BJ",
            name = MR.strings.country_name_bj,
            callingCode = "+229"
        ),
        "BM" to Country(
            code = "BM",
            name = MR.strings.country_name_bm,
            callingCode = "+1441"
        ),
        "BT" to Country(
            code = "BT",
            name = MR.strings.country_name_bt,
            callingCode = "+975"
        ),
        "BO" to Country(
            code = "BO",
            name = MR.strings.country_name_bo,
            callingCode = "+591"
        ),
        "BA" to Country(
            code = "BA",
            name = MR.strings.country_name_ba,
            callingCode = "+387"
        ),
        "BW" to Country(
            code = "BW",
            name = MR.strings.country_name_bw,
            callingCode = "+267"
        ),
        "BR" to Country(
            code = "BR",
            name = MR.strings.country_name_br,
            callingCode = "+55"
        ),
        "IO" to Country(
            code = "IO",
            name = MR.strings.country_name_io,
            callingCode = "+246"
        ),
        "VG" to Country(
            code = "VG",
            name = MR.strings.country_name_vg,
            callingCode = "+1284"
        ),
        "BN" to Country(
            code = "BN",
            name = MR.strings.country_name_bn,
            callingCode = "+673"
        ),
        "BG" to Country(
            code = "BG",
            name = MR.strings.country_name_bg,
            callingCode = "+359"
        ),
        "BF" to Country(
            code = "BF",
            name = MR.strings.country_name_bf,
            callingCode = "+226"
        ),
        "BI" to Country(
            code = "BI",
            name = MR.strings.country_name_bi,
            callingCode = "+257"
        ),
        "KH" to Country(
            code = "KH",
            name = MR.strings.country_name_kh,
            callingCode = "+855"
        ),
        "CM" to Country(
            code = "CM",
            name = MR.strings.country_name_cm,
            callingCode = "+237"
        ),
        "CV" to Country(
            code = "CV",
            name = MR.strings.country_name_cv,
            callingCode = "+238"
        ),
        "BQ" to Country(
            code = "BQ",
            name = MR.strings.country_name_bq,
            callingCode = "+599"
        ),
        "KY" to Country(
            code = "KY",
            name = MR.strings.country_name_ky,
            callingCode = "+1345"
        ),
        "CF" to Country(
            code = "CF",
            name = MR.strings.country_name_cf,
            callingCode = "+236"
        ),
        "TD" to Country(
            code = "TD",
            name = MR.strings.country_name_td,
            callingCode = "+235"
        ),
        "CL" to Country(
            code = "CL",
            name = MR.strings.country_name_cl,
            callingCode = "+56"
        ),
        "CN" to Country(
            code = "CN",
            name = MR.strings.country_name_cn,
            callingCode = "+86"
        ),
        "CX" to Country(
            code = "CX",
            name = MR.strings.country_name_cx,
            callingCode = "+61"
        ),
        "CC" to Country(
            code = "CC",
            name = MR.strings.country_name_cc,
            callingCode = "+61"
        ),
        "CO" to Country(
            code = "CO",
            name = MR.strings.country_name_co,
            callingCode = "+57"
        ),
        "KM" to Country(
            code = "KM",
            name = MR.strings.country_name_km,
            callingCode = "+269"
        ),
        "CD" to Country(
            code = "CD",
            name = MR.strings.country_name_cd,
            callingCode = "+243"
        ),
        "CG" to Country(
            code = "CG",
            name = MR.strings.country_name_cg,
            callingCode = "+242"
        ),
        "CK" to Country(
            code = "CK",
            name = MR.strings.country_name_ck,
            callingCode = "+682"
        ),
        "CR" to Country(
            code = "CR",
            name = MR.strings.country_name_cr,
            callingCode = "+506"
        ),
        "CI" to Country(
            code = "CI",
            name = MR.strings.country_name_ci,
            callingCode = "+225"
        ),
        "HR" to Country(
            code = "HR",
            name = MR.strings.country_name_hr,
            callingCode = "+385"
        ),
        "CU" to Country(
            code = "CU",
            name = MR.strings.country_name_cu,
            callingCode = "+53"
        ),
        "CW" to Country(
            code = "CW",
            name = MR.strings.country_name_cw,
            callingCode = "+599"
        ),
        "CY" to Country(
            code = "CY",
            name = MR.strings.country_name_cy,
            callingCode = "+357"
        ),
        "CZ" to Country(
            code = "CZ",
            name = MR.strings.country_name_cz,
            callingCode = "+420"
        ),
        "DJ" to Country(
            code = "DJ",
            name = MR.strings.country_name_dj,
            callingCode = "+253"
        ),
        "DM" to Country(
            code = "DM",
            name = MR.strings.country_name_dm,
            callingCode = "+1767"
        ),
        "DO" to Country(
            code = "DO",
            name = MR.strings.country_name_do,
            callingCode = "+1"
        ),
        "EC" to Country(
            code = "EC",
            name = MR.strings.country_name_ec,
            callingCode = "+593"
        ),
        "EG" to Country(
            code = "EG",
            name = MR.strings.country_name_eg,
            callingCode = "+20"
        ),
        "SV" to Country(
            code = "SV",
            name = MR.strings.country_name_sv,
            callingCode = "+503"
        ),
        "GQ" to Country(
            code = "GQ",
            name = MR.strings.country_name_gq,
            callingCode = "+240"
        ),
        "ER" to Country(
            code = "ER",
            name = MR.strings.country_name_er,
            callingCode = "+291"
        ),
        "EE" to Country(
            code = "EE",
            name = MR.strings.country_name_ee,
            callingCode = "+372"
        ),
        "ET" to Country(
            code = "ET",
            name = MR.strings.country_name_et,
            callingCode = "+251"
        ),
        "FK" to Country(
            code = "FK",
            name = MR.strings.country_name_fk,
            callingCode = "+500"
        ),
        "FO" to Country(
            code = "FO",
            name = MR.strings.country_name_fo,
            callingCode = "+298"
        ),
        "FJ" to Country(
            code = "FJ",
            name = MR.strings.country_name_fj,
            callingCode = "+679"
        ),
        "GF" to Country(
            code = "GF",
            name = MR.strings.country_name_gf,
            callingCode = "+594"
        ),
        "PF" to Country(
            code = "PF",
            name = MR.strings.country_name_pf,
            callingCode = "+689"
        ),
        "GA" to Country(
            code = "GA",
            name = MR.strings.country_name_ga,
            callingCode = "+241"
        ),
        "GM" to Country(
            code = "GM",
            name = MR.strings.country_name_gm,
            callingCode = "+220"
        ),
        "GE" to Country(
            code = "GE",
            name = MR.strings.country_name_ge,
            callingCode = "+995"
        ),
        "GH" to Country(
            code = "GH",
            name = MR.strings.country_name_gh,
            callingCode = "+233"
        ),
        "GI" to Country(
            code = "GI",
            name = MR.strings.country_name_gi,
            callingCode = "+350"
        ),
        "GR" to Country(
            code = "GR",
            name = MR.strings.country_name_gr,
            callingCode = "+30"
        ),
        "GL" to Country(
            code = "GL",
            name = MR.strings.country_name_gl,
            callingCode = "+299"
        ),
        "GD" to Country(
            code = "GD",
            name = MR.strings.country_name_gd,
            callingCode = "+1473"
        ),
        "GP" to Country(
            code = "GP",
            name = MR.strings.country_name_gp,
            callingCode = "+590"
        ),
        "GU" to Country(
            code = "GU",
            name = MR.strings.country_name_gu,
            callingCode = "+1671"
        ),
        "GT" to Country(
            code = "GT",
            name = MR.strings.country_name_gt,
            callingCode = "+502"
        ),
        "GG" to Country(
            code = "GG",
            name = MR.strings.country_name_gg,
            callingCode = "+44"
        ),
        "GN" to Country(
            code = "GN",
            name = MR.strings.country_name_gn,
            callingCode = "+224"
        ),
        "GW" to Country(
            code = "GW",
            name = MR.strings.country_name_gw,
            callingCode = "+245"
        ),
        "GY" to Country(
            code = "GY",
            name = MR.strings.country_name_gy,
            callingCode = "+592"
        ),
        "HT" to Country(
            code = "HT",
            name = MR.strings.country_name_ht,
            callingCode = "+509"
        ),
        "HN" to Country(
            code = "HN",
            name = MR.strings.country_name_hn,
            callingCode = "+504"
        ),
        "HK" to Country(
            code = "HK",
            name = MR.strings.country_name_hk,
            callingCode = "+852"
        ),
        "HU" to Country(
            code = "HU",
            name = MR.strings.country_name_hu,
            callingCode = "+36"
        ),
        "IS" to Country(
            code = "IS",
            name = MR.strings.country_name_is,
            callingCode = "+354"
        ),
        "ID" to Country(
            code = "ID",
            name = MR.strings.country_name_id,
            callingCode = "+62"
        ),
        "IR" to Country(
            code = "IR",
            name = MR.strings.country_name_ir,
            callingCode = "+98"
        ),
        "IQ" to Country(
            code = "IQ",
            name = MR.strings.country_name_iq,
            callingCode = "+964"
        ),
        "IM" to Country(
            code = "IM",
            name = MR.strings.country_name_im,
            callingCode = "+44"
        ),
        "IL" to Country(
            code = "IL",
            name = MR.strings.country_name_il,
            callingCode = "+972"
        ),
        "JM" to Country(
            code = "JM",
            name = MR.strings.country_name_jm,
            callingCode = "+1"
        ),
        "JE" to Country(
            code = "JE",
            name = MR.strings.country_name_je,
            callingCode = "+44"
        ),
        "JO" to Country(
            code = "JO",
            name = MR.strings.country_name_jo,
            callingCode = "+962"
        ),
        "KZ" to Country(
            code = "KZ",
            name = MR.strings.country_name_kz,
            callingCode = "+7"
        ),
        "KE" to Country(
            code = "KE",
            name = MR.strings.country_name_ke,
            callingCode = "+254"
        ),
        "KI" to Country(
            code = "KI",
            name = MR.strings.country_name_ki,
            callingCode = "+686"
        ),
        "XK" to Country(
            code = "XK",
            name = MR.strings.country_name_xk,
            callingCode = "+383"
        ),
        "KW" to Country(
            code = "KW",
            name = MR.strings.country_name_kw,
            callingCode = "+965"
        ),
        "KG" to Country(
            code = "KG",
            name = MR.strings.country_name_kg,
            callingCode = "+996"
        ),
        "LA" to Country(
            code = "LA",
            name = MR.strings.country_name_la,
            callingCode = "+856"
        ),
        "LV" to Country(
            code = "LV",
            name = MR.strings.country_name_lv,
            callingCode = "+371"
        ),
        "LB" to Country(
            code = "LB",
            name = MR.strings.country_name_lb,
            callingCode = "+961"
        ),
        "LS" to Country(
            code = "LS",
            name = MR.strings.country_name_ls,
            callingCode = "+266"
        ),
        "LR" to Country(
            code = "LR",
            name = MR.strings.country_name_lr,
            callingCode = "+231"
        ),
        "LY" to Country(
            code = "LY",
            name = MR.strings.country_name_ly,
            callingCode = "+218"
        ),
        "LI" to Country(
            code = "LI",
            name = MR.strings.country_name_li,
            callingCode = "+423"
        ),
        "LT" to Country(
            code = "LT",
            name = MR.strings.country_name_lt,
            callingCode = "+370"
        ),
        "LU" to Country(
            code = "LU",
            name = MR.strings.country_name_lu,
            callingCode = "+352"
        ),
        "MO" to Country(
            code = "MO",
            name = MR.strings.country_name_mo,
            callingCode = "+853"
        ),
        "MK" to Country(
            code = "MK",
            name = MR.strings.country_name_mk,
            callingCode = "+389"
        ),
        "MG" to Country(
            code = "MG",
            name = MR.strings.country_name_mg,
            callingCode = "+261"
        ),
        "MW" to Country(
            code = "MW",
            name = MR.strings.country_name_mw,
            callingCode = "+265"
        ),
        "MY" to Country(
            code = "MY",
            name = MR.strings.country_name_my,
            callingCode = "+60"
        ),
        "MV" to Country(
            code = "MV",
            name = MR.strings.country_name_mv,
            callingCode = "+960"
        ),
        "ML" to Country(
            code = "ML",
            name = MR.strings.country_name_ml,
            callingCode = "+223"
        ),
        "MT" to Country(
            code = "MT",
            name = MR.strings.country_name_mt,
            callingCode = "+356"
        ),
        "MH" to Country(
            code = "MH",
            name = MR.strings.country_name_mh,
            callingCode = "+692"
        ),
        "MQ" to Country(
            code = "MQ",
            name = MR.strings.country_name_mq,
            callingCode = "+596"
        ),
        "MR" to Country(
            code = "MR",
            name = MR.strings.country_name_mr,
            callingCode = "+222"
        ),
        "MU" to Country(
            code = "MU",
            name = MR.strings.country_name_mu,
            callingCode = "+230"
        ),
        "YT" to Country(
            code = "YT",
            name = MR.strings.country_name_yt,
            callingCode = "+262"
        ),
        "MX" to Country(
            code = "MX",
            name = MR.strings.country_name_mx,
            callingCode = "+52"
        ),
        "FM" to Country(
            code = "FM",
            name = MR.strings.country_name_fm,
            callingCode = "+691"
        ),
        "MD" to Country(
            code = "MD",
            name = MR.strings.country_name_md,
            callingCode = "+373"
        ),
        "MC" to Country(
            code = "MC",
            name = MR.strings.country_name_mc,
            callingCode = "+377"
        ),
        "MN" to Country(
            code = "MN",
            name = MR.strings.country_name_mn,
            callingCode = "+976"
        ),
        "ME" to Country(
            code = "ME",
            name = MR.strings.country_name_me,
            callingCode = "+382"
        ),
        "MS" to Country(
            code = "MS",
            name = MR.strings.country_name_ms,
            callingCode = "+1664"
        ),
        "MA" to Country(
            code = "MA",
            name = MR.strings.country_name_ma,
            callingCode = "+212"
        ),
        "MZ" to Country(
            code = "MZ",
            name = MR.strings.country_name_mz,
            callingCode = "+258"
        ),
        "MM" to Country(
            code = "MM",
            name = MR.strings.country_name_mm,
            callingCode = "+95"
        ),
        "NA" to Country(
            code = "NA",
            name = MR.strings.country_name_na,
            callingCode = "+264"
        ),
        "NR" to Country(
            code = "NR",
            name = MR.strings.country_name_nr,
            callingCode = "+674"
        ),
        "NP" to Country(
            code = "NP",
            name = MR.strings.country_name_np,
            callingCode = "+977"
        ),
        "NC" to Country(
            code = "NC",
            name = MR.strings.country_name_nc,
            callingCode = "+687"
        ),
        "NI" to Country(
            code = "NI",
            name = MR.strings.country_name_ni,
            callingCode = "+505"
        ),
        "NE" to Country(
            code = "NE",
            name = MR.strings.country_name_ne,
            callingCode = "+227"
        ),
        "NG" to Country(
            code = "NG",
            name = MR.strings.country_name_ng,
            callingCode = "+234"
        ),
        "NU" to Country(
            code = "NU",
            name = MR.strings.country_name_nu,
            callingCode = "+683"
        ),
        "NF" to Country(
            code = "NF",
            name = MR.strings.country_name_nf,
            callingCode = "+672"
        ),
        "KP" to Country(
            code = "KP",
            name = MR.strings.country_name_kp,
            callingCode = "+850"
        ),
        "MP" to Country(
            code = "MP",
            name = MR.strings.country_name_mp,
            callingCode = "+1670"
        ),
        "OM" to Country(
            code = "OM",
            name = MR.strings.country_name_om,
            callingCode = "+968"
        ),
        "PK" to Country(
            code = "PK",
            name = MR.strings.country_name_pk,
            callingCode = "+92"
        ),
        "PW" to Country(
            code = "PW",
            name = MR.strings.country_name_pw,
            callingCode = "+680"
        ),
        "PS" to Country(
            code = "PS",
            name = MR.strings.country_name_ps,
            callingCode = "+970"
        ),
        "PA" to Country(
            code = "PA",
            name = MR.strings.country_name_pa,
            callingCode = "+507"
        ),
        "PG" to Country(
            code = "PG",
            name = MR.strings.country_name_pg,
            callingCode = "+675"
        ),
        "PY" to Country(
            code = "PY",
            name = MR.strings.country_name_py,
            callingCode = "+595"
        ),
        "PE" to Country(
            code = "PE",
            name = MR.strings.country_name_pe,
            callingCode = "+51"
        ),
        "PH" to Country(
            code = "PH",
            name = MR.strings.country_name_ph,
            callingCode = "+63"
        ),
        "PT" to Country(
            code = "PT",
            name = MR.strings.country_name_pt,
            callingCode = "+351"
        ),
        "PR" to Country(
            code = "PR",
            name = MR.strings.country_name_pr,
            callingCode = "+1"
        ),
        "QA" to Country(
            code = "QA",
            name = MR.strings.country_name_qa,
            callingCode = "+974"
        ),
        "RE" to Country(
            code = "RE",
            name = MR.strings.country_name_re,
            callingCode = "+262"
        ),
        "RO" to Country(
            code = "RO",
            name = MR.strings.country_name_ro,
            callingCode = "+40"
        ),
        "RU" to Country(
            code = "RU",
            name = MR.strings.country_name_ru,
            callingCode = "+7"
        ),
        "RW" to Country(
            code = "RW",
            name = MR.strings.country_name_rw,
            callingCode = "+250"
        ),
        "BL" to Country(
            code = "BL",
            name = MR.strings.country_name_bl,
            callingCode = "+590"
        ),
        "SH" to Country(
            code = "SH",
            name = MR.strings.country_name_sh,
            callingCode = "+290"
        ),
        "KN" to Country(
            code = "KN",
            name = MR.strings.country_name_kn,
            callingCode = "+1869"
        ),
        "LC" to Country(
            code = "LC",
            name = MR.strings.country_name_lc,
            callingCode = "+1758"
        ),
        "MF" to Country(
            code = "MF",
            name = MR.strings.country_name_mf,
            callingCode = "+590"
        ),
        "PM" to Country(
            code = "PM",
            name = MR.strings.country_name_pm,
            callingCode = "+508"
        ),
        "VC" to Country(
            code = "VC",
            name = MR.strings.country_name_vc,
            callingCode = "+1784"
        ),
        "WS" to Country(
            code = "WS",
            name = MR.strings.country_name_ws,
            callingCode = "+685"
        ),
        "SM" to Country(
            code = "SM",
            name = MR.strings.country_name_sm,
            callingCode = "+378"
        ),
        "ST" to Country(
            code = "ST",
            name = MR.strings.country_name_st,
            callingCode = "+239"
        ),
        "SA" to Country(
            code = "SA",
            name = MR.strings.country_name_sa,
            callingCode = "+966"
        ),
        "SN" to Country(
            code = "SN",
            name = MR.strings.country_name_sn,
            callingCode = "+221"
        ),
        "RS" to Country(
            code = "RS",
            name = MR.strings.country_name_rs,
            callingCode = "+381"
        ),
        "SC" to Country(
            code = "SC",
            name = MR.strings.country_name_sc,
            callingCode = "+248"
        ),
        "SL" to Country(
            code = "SL",
            name = MR.strings.country_name_sl,
            callingCode = "+232"
        ),
        "SG" to Country(
            code = "SG",
            name = MR.strings.country_name_sg,
            callingCode = "+65"
        ),
        "SX" to Country(
            code = "SX",
            name = MR.strings.country_name_sx,
            callingCode = "+1721"
        ),
        "SK" to Country(
            code = "SK",
            name = MR.strings.country_name_sk,
            callingCode = "+421"
        ),
        "SI" to Country(
            code = "SI",
            name = MR.strings.country_name_si,
            callingCode = "+386"
        ),
        "SB" to Country(
            code = "SB",
            name = MR.strings.country_name_sb,
            callingCode = "+677"
        ),
        "SO" to Country(
            code = "SO",
            name = MR.strings.country_name_so,
            callingCode = "+252"
        ),
        "ZA" to Country(
            code = "ZA",
            name = MR.strings.country_name_za,
            callingCode = "+27"
        ),
        "KR" to Country(
            code = "KR",
            name = MR.strings.country_name_kr,
            callingCode = "+82"
        ),
        "SS" to Country(
            code = "SS",
            name = MR.strings.country_name_ss,
            callingCode = "+211"
        ),
        "LK" to Country(
            code = "LK",
            name = MR.strings.country_name_lk,
            callingCode = "+94"
        ),
        "SD" to Country(
            code = "SD",
            name = MR.strings.country_name_sd,
            callingCode = "+249"
        ),
        "SR" to Country(
            code = "SR",
            name = MR.strings.country_name_sr,
            callingCode = "+597"
        ),
        "SJ" to Country(
            code = "SJ",
            name = MR.strings.country_name_sj,
            callingCode = "+47"
        ),
        "SZ" to Country(
            code = "SZ",
            name = MR.strings.country_name_sz,
            callingCode = "+268"
        ),
        "SY" to Country(
            code = "SY",
            name = MR.strings.country_name_sy,
            callingCode = "+963"
        ),
        "TW" to Country(
            code = "TW",
            name = MR.strings.country_name_tw,
            callingCode = "+886"
        ),
        "TJ" to Country(
            code = "TJ",
            name = MR.strings.country_name_tj,
            callingCode = "+992"
        ),
        "TZ" to Country(
            code = "TZ",
            name = MR.strings.country_name_tz,
            callingCode = "+255"
        ),
        "TH" to Country(
            code = "TH",
            name = MR.strings.country_name_th,
            callingCode = "+66"
        ),
        "TL" to Country(
            code = "TL",
            name = MR.strings.country_name_tl,
            callingCode = "+670"
        ),
        "TG" to Country(
            code = "TG",
            name = MR.strings.country_name_tg,
            callingCode = "+228"
        ),
        "TK" to Country(
            code = "TK",
            name = MR.strings.country_name_tk,
            callingCode = "+690"
        ),
        "TO" to Country(
            code = "TO",
            name = MR.strings.country_name_to,
            callingCode = "+676"
        ),
        "TT" to Country(
            code = "TT",
            name = MR.strings.country_name_tt,
            callingCode = "+1868"
        ),
        "TN" to Country(
            code = "TN",
            name = MR.strings.country_name_tn,
            callingCode = "+216"
        ),
        "TR" to Country(
            code = "TR",
            name = MR.strings.country_name_tr,
            callingCode = "+90"
        ),
        "TM" to Country(
            code = "TM",
            name = MR.strings.country_name_tm,
            callingCode = "+993"
        ),
        "TC" to Country(
            code = "TC",
            name = MR.strings.country_name_tc,
            callingCode = "+1649"
        ),
        "TV" to Country(
            code = "TV",
            name = MR.strings.country_name_tv,
            callingCode = "+688"
        ),
        "VI" to Country(
            code = "VI",
            name = MR.strings.country_name_vi,
            callingCode = "+1340"
        ),
        "UG" to Country(
            code = "UG",
            name = MR.strings.country_name_ug,
            callingCode = "+256"
        ),
        "UA" to Country(
            code = "UA",
            name = MR.strings.country_name_ua,
            callingCode = "+380"
        ),
        "AE" to Country(
            code = "AE",
            name = MR.strings.country_name_ae,
            callingCode = "+971"
        ),
        "UY" to Country(
            code = "UY",
            name = MR.strings.country_name_uy,
            callingCode = "+598"
        ),
        "UZ" to Country(
            code = "UZ",
            name = MR.strings.country_name_uz,
            callingCode = "+998"
        ),
        "VU" to Country(
            code = "VU",
            name = MR.strings.country_name_vu,
            callingCode = "+678"
        ),
        "VA" to Country(
            code = "VA",
            name = MR.strings.country_name_va,
            callingCode = "+39"
        ),
        "VE" to Country(
            code = "VE",
            name = MR.strings.country_name_ve,
            callingCode = "+58"
        ),
        "VN" to Country(
            code = "VN",
            name = MR.strings.country_name_vn,
            callingCode = "+84"
        ),
        "WF" to Country(
            code = "WF",
            name = MR.strings.country_name_wf,
            callingCode = "+681"
        ),
        "EH" to Country(
            code = "EH",
            name = MR.strings.country_name_eh,
            callingCode = "+212"
        ),
        "YE" to Country(
            code = "YE",
            name = MR.strings.country_name_ye,
            callingCode = "+967"
        ),
        "ZM" to Country(
            code = "ZM",
            name = MR.strings.country_name_zm,
            callingCode = "+260"
        ),
        "ZW" to Country(
            code = "ZW",
            name = MR.strings.country_name_zw,
            callingCode = "+263"
        ),
    )

    /**
     * Resolves a code through up to three steps and never returns null or throws. Matching is an
     * exact, case-sensitive key comparison, so "us", " US" or an empty string miss the first step.
     * For example, countryWithCode("XX", "FR") finds no "XX" key, then finds "FR" and returns
     * Country.FRANCE. countryWithCode("XX") tries the default fallback,
     * Country.UNITED_STATES.code, and returns whatever that key maps to. A caller-supplied
     * fallback that also misses ends at the final default.
     */
    fun countryWithCode(countryCode: String, fallbackCode: String = Country.UNITED_STATES.code): Country {
        // Each elvis operator runs only when the lookup to its left returns null. The final
        // Country.UNITED_STATES is returned directly rather than looked up, so the result stays
        // non-null even when fallbackCode matches no key, including when the constant's own code
        // is absent from the map.
        return mapping[countryCode] ?: mapping[fallbackCode] ?: Country.UNITED_STATES
    }

    // Stable sort that moves the country matching sortWithCountryCode to the front.
    fun all(sortWithCountryCode: String? = null): List<Country> {
        // The sort key is a Boolean. Entries whose code equals the argument get false, and all
        // others get true; because false sorts before true, matches come first. A code matching no
        // entry, including the default null when no entry's code is null, gives every entry the
        // key true, so the list keeps the map's order. Matching uses it.code, not the map key, and
        // is case-sensitive. For example, all("FR") returns France first, then the United States,
        // Japan, Canada and the rest in table order. Each call builds a new list, so callers may
        // modify the result without touching the map.
        return mapping.values.sortedBy { it.code != sortWithCountryCode }
    }
}
