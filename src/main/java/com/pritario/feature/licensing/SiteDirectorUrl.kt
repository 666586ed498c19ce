package com.pritario.feature.licensing

import android.content.Context
import android.net.Uri
import java.util.Locale

internal object SiteDirectorUrl {
    private const val DEFAULT_HOST = "https://sitedirector.example"
    private const val DEFAULT_LSA_SSDCAT = "175"
    private const val DEFAULT_PRIVACY_POLICY_SSDCAT = "158"
    private const val PLATFORM = "Android"

    private val baseUrl: String
        get() {
            // The property overrides the host. It is read on each access, so a changed value
            // applies to the next link built.
            val domain = Provider.propertyManager.getProperty("sitedirector.url") ?: DEFAULT_HOST
            return "$domain/932743328"
        }

    /**
     * Provides the license and agreement link.
     * @param context Application context
     * @param packageName Application id
     * @param locale java Locale object
     */
    fun getEulaLink(
        context: Context,
        packageName: String,
        locale: Locale = Locale.getDefault()
    ): String {
        // Static settings can override the category; the default applies only when none is set.
        val ssdcat = Provider.getStaticSettings(context).lsaSsdcat ?: DEFAULT_LSA_SSDCAT
        return buildLink(baseUrl, ssdcat, packageName, locale)
    }

    /**
     * Provides the privacy policy link.
     * @param context Application context
     * @param packageName Application id
     * @param locale java Locale object
     */
    fun getPrivacyPolicyLink(
        context: Context,
        packageName: String,
        locale: Locale = Locale.getDefault()
    ): String {
        val ssdcat = Provider.getStaticSettings(context).privacyPolicySsdcat
            ?: DEFAULT_PRIVACY_POLICY_SSDCAT
        return buildLink(baseUrl, ssdcat, packageName, locale)
    }

    /**
     * Provides the delete account link.
     * @param ssdcat SSD category id
     * @param env Environment
     * @param partnerId Partner Id
     * @param puid Unique Id
     * @param locale java Locale object
     */
    fun getDeleteAccountLink(
        ssdcat: String,
        env: String,
        partnerId: String,
        puid: String,
        locale: Locale = Locale.getDefault()
    ): String {
        // Uses displang, displocale and a lowercase origin ("android"), unlike the lang, country
        // and OS names in buildLink.
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("ssdcat", ssdcat)
            .appendQueryParameter(
                "origin",
                PLATFORM.lowercase(Locale.ROOT)
            )
            .appendQueryParameter(
                "displang",
                getEulaLanguage(locale)
            )
            .appendQueryParameter("displocale", locale.country)
            .appendQueryParameter("partnerid", partnerId)
            .appendQueryParameter("puid", puid)
            .appendQueryParameter("env", env)
        return uri.build().toString()
    }

    private fun buildLink(
        baseUrl: String,
        ssdcat: String,
        packageName: String,
        locale: Locale
    ): String {
        // For en_US and ssdcat 175 this yields
        // "<base>?ssdcat=175&lang=en&country=US&product=<package>&OS=Android". Values are
        // percent-encoded, so reserved characters stay inside one parameter.
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("ssdcat", ssdcat)
            .appendQueryParameter(
                "lang",
                getEulaLanguage(locale)
            )
            .appendQueryParameter("country", locale.country)
            .appendQueryParameter("product", packageName)
            .appendQueryParameter("OS", PLATFORM)
        return uri.build().toString()
    }

    // Java reports Hebrew with the legacy "iw" code
    private fun getEulaLanguage(locale: Locale): String =
        if (locale.language == "iw") "he" else locale.language
}
