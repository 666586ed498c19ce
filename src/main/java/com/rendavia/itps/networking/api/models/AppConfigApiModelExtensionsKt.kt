package com.rendavia.itps.networking.api.models

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Methods in this file are for getting relevant data based on region for specific json objects
 * Any json configs added in the future should be added to these methods as well
 */

/**
 * Gets the relevant summary of rights based on country.
 * If their purchase country doesn't exist getSummaryOfRights field it falls back to the default
 */
fun EndPoints.getSummaryOfRights(countrySupport: Country? = null): String? =
        when(countrySupport) {
            Country.CANADA -> {
                // Each country-specific value falls back to the general summaryOfRights when null.
                // A null or unlisted country goes straight to the general value.
                this.summaryOfRightsCA ?: this.summaryOfRights
            }

            Country.AUSTRALIA -> {
                this.summaryOfRightsAU ?: this.summaryOfRights
            }

            Country.NEW_ZEALAND -> {
                this.summaryOfRightsNZ ?: this.summaryOfRights
            }

            else -> this.summaryOfRights
        }

/**
 * Gets the relevant TransUnion manage freeze url based on language code.
 * If the language is French it will return the French URL
 */
fun EndPoints.getCAManageFreezeUrl(languageCode: String? = null): String? =
        when (languageCode) {
            "fr" -> this.transunionManageFreezeCAFR
            else -> this.transunionManageFreezeCA
        }

/**
 * Gets the relevant privacy policy url based on country.
 * If their purchase country doesn't exist getPrivacyPolicy field it falls back to the default
 */
fun EndPoints.getPrivacyPolicy(purchaseCountry: Country? = null): String? =
        when (purchaseCountry){
            // Only Japan and Canada have their own privacy URL, and both fall back to the general
            // one when it is null.
            Country.JAPAN -> this.privacyPolicyJPWebViewUrl ?: this.privacyPolicyWebViewUrl
            Country.CANADA -> this.privacyPolicyCAWebViewUrl ?: this.privacyPolicyWebViewUrl
            else -> this.privacyPolicyWebViewUrl
        }

/**
 * Gets the relevant TransUnion freeze support url based on language code.
 * If the language is French it will return the French URL
 */
fun EndPoints.getCAFreezeSupportUrl(languageCode: String? = null): String? =
        when (languageCode) {
            "fr" -> this.transunionSupportFreezeCAFR
            else -> this.transunionSupportFreezeCA
        }
/**
 * Gets the relevant Terms and Conditions Url for a country and language
 */
fun EndPoints.getTermsAndConditions(subscriptionCounty: Country = Country.UNITED_STATES,
                                    language: String = "en"): String? = this.termsAndConditionsWebViewUrl?.let {
    // The result is null only when termsAndConditionsWebViewUrl is null. append adds values rather
    // than replacing them, so a stored URL that already has country or lang ends up carrying both
    // the old and the new value.
    URLBuilder().apply {
        takeFrom(it)
        // The country code is lowercased but language is passed as given. With CANADA and "fr",
        // the URL gains "?country=ca&lang=fr", or "&country=ca&lang=fr" if it already has a query.
        parameters.append("country", subscriptionCounty.code.lowercase())
        parameters.append("lang", language)
    }.buildString()
}

/**
 * Gets the relevant norton help url based on country amd language code.
 * If their country doesn't exist getNortonHelpUrl field it falls back to the default
 */
fun EndPoints.getNortonHelp(langCode: String = "en", country: Country? = null): String? {

    return when (country) {
        Country.JAPAN -> this.nortonHelpJPUrl ?: this.nortonHelpUrl
        Country.MEXICO -> this.nortonHelpMXUrl ?: this.nortonHelpUrl
        Country.BRAZIL -> this.nortonHelpBRUrl ?: this.nortonHelpUrl
        // All listed countries share one URL and fall back to nortonHelpUrl when it is null. A
        // country missing from this list and from the other branches gets nortonHelpUrl directly.
        Country.AUSTRALIA, Country.NEW_ZEALAND, Country.UNITED_KINGDOM,
        Country.GERMANY, Country.AUSTRIA, Country.BELGIUM, Country.DENMARK,
        Country.FINLAND, Country.IRELAND, Country.ITALY, Country.NETHERLANDS,
        Country.NORWAY, Country.POLAND, Country.SPAIN, Country.SWEDEN,
        Country.SWITZERLAND, Country.FRANCE, Country.INDIA, Country.HONG_KONG,
        Country.MALAYSIA, Country.SINGAPORE, Country.CHILE, Country.COLOMBIA,
        Country.ARGENTINA, Country.PERU, Country.ARUBA, Country.BELIZE, Country.BOLIVIA,
        Country.CAYMAN_ISLAND, Country.COSTA_RICA, Country.DOMINICAN_REPUBLIC,
        Country.ECUADOR, Country.EL_SALVADOR, Country.GUATEMALA, Country.HONDURAS,
        Country.CURACAO, Country.SINT_MAARTEN, Country.NICARAGUA, Country.PANAMA,
        Country.PARAGUAY, Country.TRINIDAD_AND_TOBAGO, Country.URUGUAY, Country.VENEZUELA -> this.nortonHelpSharedUrl ?: this.nortonHelpUrl
        // If both the Canadian and the general help URL are null, the return inside takeFrom exits
        // the whole function with null, so no URL is built from nothing. Canada is the only branch
        // that adds the "lg" parameter, so langCode has no effect for other countries. For
        // example, a Canadian URL ending in "/help" with langCode "fr" comes back ending in
        // "/help?lg=fr".
        Country.CANADA -> URLBuilder().apply {
            takeFrom(this@getNortonHelp.nortonHelpCAUrl ?:
                    this@getNortonHelp.nortonHelpUrl ?:
                    return null)
            parameters.append("lg", langCode)
        }.buildString()
        else -> this.nortonHelpUrl
    }
}

/**
 * Gets the relevant ID Restoration Support Url for country the user is in
 */
fun EndPoints.getIdRestorationSupportUrl(country: Country? = null): String? {

    return when (country) {
        // A null per-country entry falls back to idRestorationSupport, so the result is null only
        // when both are null.
        Country.JAPAN -> this.idRestorationSupport_JP ?: this.idRestorationSupport
        Country.CANADA -> this.idRestorationSupport_CA ?: this.idRestorationSupport
        Country.AUSTRALIA -> this.idRestorationSupport_AU ?: this.idRestorationSupport
        Country.NEW_ZEALAND -> this.idRestorationSupport_NZ ?: this.idRestorationSupport
        Country.UNITED_KINGDOM -> this.idRestorationSupport_GB ?: this.idRestorationSupport
        Country.GERMANY -> this.idRestorationSupport_DE ?: this.idRestorationSupport
        Country.FRANCE -> this.idRestorationSupport_FR ?: this.idRestorationSupport
        Country.MEXICO -> this.idRestorationSupport_MX ?: this.idRestorationSupport
        Country.BRAZIL -> this.idRestorationSupport_BR ?: this.idRestorationSupport
        Country.BELGIUM -> this.idRestorationSupport_BE ?: this.idRestorationSupport
        Country.POLAND -> this.idRestorationSupport_PL ?: this.idRestorationSupport
        Country.SWEDEN -> this.idRestorationSupport_SE ?: this.idRestorationSupport
        Country.SWITZERLAND -> this.idRestorationSupport_CH ?: this.idRestorationSupport
        Country.IRELAND -> this.idRestorationSupport_IE ?: this.idRestorationSupport
        Country.ITALY -> this.idRestorationSupport_IT ?: this.idRestorationSupport
        Country.NETHERLANDS -> this.idRestorationSupport_NL ?: this.idRestorationSupport
        Country.SPAIN -> this.idRestorationSupport_ES ?: this.idRestorationSupport
        else -> this.idRestorationSupport
    }
}

/**
 * Gets the relevant ID TXM Default error info url for the country the user is in
 */
fun EndPoints.getTxmErrorInfoUrl(country: Country? = null): String? {

    return when (country) {
        // Only the United Kingdom and Japan have their own error page, and both fall back to
        // txmErrorInfoUrl.
        Country.UNITED_KINGDOM -> this.txmErrorInfoGB ?: this.txmErrorInfoUrl
        Country.JAPAN -> this.txmErrorInfoJP ?: this.txmErrorInfoUrl
        else -> this.txmErrorInfoUrl
    }
}

/**
 * Gets the relevant isIapEnabled flag value based on country.
 * If their purchase country doesn't exist getIapEnabled field (country) it falls back to the default
 */
fun FeatureSwitch.isIapEnabled(country: Country? = null): Boolean =
        when(country){
            // The US flag is used on its own with no fallback, so a false iapEnabled_US turns IAP
            // off for the US even when iapEnabled is true. A null country takes the general flag.
            Country.UNITED_STATES -> this.iapEnabled_US
            else -> this.iapEnabled
        }

/**
 * Gets the relevant iapCreditEnabled flag value based on country.
 * If their purchase country doesn't exist getIapCreditEnabled field (country) it falls back to the default
 */
fun FeatureSwitch.isIapCreditEnabled(country: Country? = null): Boolean =
        when(country){
            // As with isIapEnabled, the US value wins outright and every other country, including
            // null, reads iapCreditEnabled.
            Country.UNITED_STATES -> this.iapCreditEnabled_US
            else -> this.iapCreditEnabled
        }

/**
 * Gets the relevant defaultNum flag value based on country.
 * If their purchase country doesn't exist getDefaultNum field (country) it falls back to the default
 */
fun TollFreeNumbers.getDefaultNum(country: Country? = null): String? =
        when(country) {
            // Listed countries use their own number when present, otherwise defaultNum.
            Country.JAPAN -> this.defaultNumJP ?: this.defaultNum
            Country.CANADA -> this.defaultNumCA ?: this.defaultNum
            Country.AUSTRALIA -> this.defaultNumAU ?: this.defaultNum
            Country.NEW_ZEALAND -> this.defaultNumNZ ?: this.defaultNum
            Country.INDIA -> this.defaultNumIN ?: this.defaultNum
            Country.UNITED_KINGDOM -> this.defaultNumGB ?: this.defaultNum
            Country.GERMANY -> this.defaultNumDE ?: this.defaultNum
            Country.FRANCE -> this.defaultNumFR ?: this.defaultNum
            Country.MEXICO -> this.defaultNumMX ?: this.defaultNum
            Country.BRAZIL -> this.defaultNumBR ?: this.defaultNum
            Country.BELGIUM -> this.defaultNumBE ?: this.defaultNum
            Country.POLAND -> this.defaultNumPL ?: this.defaultNum
            Country.SWEDEN -> this.defaultNumSE ?: this.defaultNum
            Country.SWITZERLAND -> this.defaultNumCH ?: this.defaultNum
            Country.IRELAND -> this.defaultNumIE ?: this.defaultNum
            Country.ITALY -> this.defaultNumIT ?: this.defaultNum
            Country.NETHERLANDS -> this.defaultNumNL ?: this.defaultNum
            Country.SPAIN -> this.defaultNumES ?: this.defaultNum
            else -> this.defaultNum
        }

/**
 * Gets the defaultNum20008 value. The country is currently not used.
 */
fun TollFreeNumbers.getDefault20008Num(country: Country? = null): String? =
        when(country){
            else -> this.defaultNum20008
        }

/**
 * Gets the relevant txm number based on country.
 * For Japan it falls back to the Japanese default number, otherwise the default number is returned
 */
fun TollFreeNumbers.getContactNumberTxm(country: Country? = null): String? =
        when(country){
            // For Japan the fallback is defaultNumJP, never defaultNum. If both txmJP and
            // defaultNumJP are null, this returns null even when defaultNum is set. Every other
            // country, and null, gets defaultNum without consulting txmJP.
            Country.JAPAN -> this.txmJP ?: this.defaultNumJP
            else -> this.defaultNum
        }

/**
 * Gets the relevant Scam Protect Live Agent value based on country.
 * For Japan it falls back to the Japanese default number, otherwise the default number is returned
 */
fun TollFreeNumbers.getScamProtectLiveAgentNumber(country: Country? = null): String? =
        when(country){
            // The same rule applies as for the TXM number. Japan falls back only to defaultNumJP,
            // and every other country gets defaultNum.
            Country.JAPAN -> this.scamProtectLiveAgentJP ?: this.defaultNumJP
            else -> this.defaultNum
        }


/**
 * Gets the button action with the %DEFAULT_TFN% placeholder replaced by the default
 * toll free number for the given country.
 */
fun ActivateUpsellContent.getButtonAction(subscriptionCounty: Country, tollFreeNumbers: TollFreeNumbers?): String? =
        when (subscriptionCounty){
            else -> tollFreeNumbers?.getDefaultNum(subscriptionCounty)?.let { this.buttonAction?.replace("%DEFAULT_TFN%", it) } ?: this.buttonAction
        }

/**
 * Gets the relevant Button URL.
 */
fun ActivateUpsellContent.getButtonUrl(): String? = this.buttonAction

/**
 * Gets the LSA details based on country.
 * Returns null for countries other than the United States
 */
fun InAppPurchaseConfig.getLSADetails(purchaseCountry: Country? = null): LSADetails? =
        when (purchaseCountry) {
            // Every country except the United States, and a null country, gets null rather than
            // the US details.
            Country.UNITED_STATES -> this.lsaDetails_US
            else -> null
        }

/**
 * Gets the relevant products ids based on country.
 * Returns an empty list for countries other than the United States
 */
fun InAppPurchaseConfig.getProductIds(purchaseCountry: Country? = null): List<String> =
        when (purchaseCountry) {
            // Non-US and null countries get a new empty list, never the US product IDs.
            Country.UNITED_STATES -> this.iapProductIds_US
            else -> arrayListOf()
        }
