/*
 * Context helpers for locale and device details, string lookup by resource name, phone number
 * length checks, and opening the legacy app, a feedback form and the store page. Feedback goes
 * either to a web form whose URL carries brand, source, app and device parameters, or to a native
 * form given only the subject. Most locale helpers read the first configured locale, but
 * isPhoneNumberValid reads the single older locale field.
 */
package com.weldera.memberapp.ui.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.TypedValue
import androidx.core.net.toUri
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.getVersionName
import com.rendavia.weldera.util.openBrowser as openUrlInBrowser
import com.weldera.memberapp.Actions
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity
import com.weldera.memberapp.ui.settings.WebViewActivity
import java.util.Locale

const val BRAND_WELDERA = "WeldeRa"
const val BRAND_NORTON = "Norton"

/**
 * A missing package makes getPackageInfo throw NameNotFoundException, which becomes false.
 */
fun Context.isWeldeRaLegacyAppInstalled(): Boolean {
    return try {
        packageManager.getPackageInfo(WELDERA_LEGACY_APP_ID, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.openWeldeRaLegacyApp() {
    // getLaunchIntentForPackage returns null when the package is missing or has no launcher
    // activity, so check isWeldeRaLegacyAppInstalled first.
    val intent = packageManager.getLaunchIntentForPackage(WELDERA_LEGACY_APP_ID)
    startActivity(intent)
}

private const val WELDERA_LEGACY_APP_ID = "com.weldera.memberapp"

fun Context.country(): Country =
    Countries.countryWithCode(resources.configuration.locales[0].country)

fun Context.locale(): Locale =
    resources.configuration.locales[0]

/**
 * Converts dp to pixels for this display: 16 dp at density 2.0 gives 32.0, and the result stays a
 * Float.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.getDisplayLanguage(): String = resources.configuration.locales[0].displayLanguage

fun Context.getUserAgent(): String {
    // Each doubled backslash is one literal backslash, giving for example
    // MODEL\MANUFACTURER\Android\14\English.
    return "${Build.MODEL}\\${Build.MANUFACTURER}\\Android\\${Build.VERSION.RELEASE}\\${getDisplayLanguage()}"
}

fun Context.getPlatform(): String {
    return "Android_CSP_MemberApp(${this.getVersionName()})"
}

/**
 * Only length is checked, chosen by country: at least 10 characters for US, 9 for GB, any
 * non-empty string elsewhere; a 9-digit number passes in GB but fails in US.
 */
fun Context.isPhoneNumberValid(number: String): Boolean {
    val country = resources.configuration.locale.country
    return when {
        country == Locale.US.country -> {
            number.length >= 10
        }
        country == Locale.UK.country -> {
            number.length >= 9
        }
        else -> number.isNotEmpty()
    }
}

fun Context.getStringWithId(text: String, premierName: String? = null): String {
    // A non-blank premierName is prefixed with an underscore and the name lowercased, so Gold and
    // Title look up gold_title; getIdentifier returns 0 when nothing matches.
    val textId = (if (!premierName.isNullOrBlank()) "${premierName}_${text}" else text).let {
        resources.getIdentifier(it.lowercase(), "string", packageName)
    }
    // With no matching resource the key itself is shown.
    return if (textId != 0) getString(textId) else text
}

fun Context.goToFeedback(
    subject: String,
    showWebViewFeedbackForm: Boolean,
    url: String,
    brand: String,
    source: String,
    naguid: String,
    sku: String,
    planName: String,
) {
    if (showWebViewFeedbackForm) {
        // The web form gets tracking values appended as query parameters, including the app
        // version name and the numeric SDK level.
        val feedbackUrl = url.toUri().buildUpon()
            .appendQueryParameter("Brand", brand)
            .appendQueryParameter("Source", source)
            .appendQueryParameter("NAGUID", naguid)
            .appendQueryParameter("Platform", QUALTRICS_PLATFORM)
            .appendQueryParameter("sku", sku)
            .appendQueryParameter("version", getVersionName())
            .appendQueryParameter("OSversion", SDK_INT.toString())
            .appendQueryParameter("Actions", Actions.getList())
            .appendQueryParameter("Plan", planName)
            .build().toString()

        val intent = Intent(this, WebViewActivity::class.java)
            .putExtra("hide_nav", true)
            .putExtra("url", feedbackUrl)
        startActivity(intent)
    } else {
        // The native form receives only the subject; every other argument is unused on this path.
        val intent = Intent(this, FeedbackCrmActivity::class.java)
            .putExtra("FeedbackCrmActivity.subject", subject)
        startActivity(intent)
    }
}

const val QUALTRICS_PLATFORM = "Android"

const val SOURCE_MENU = "AndroidLLMenu"
const val SOURCE_RATE = "AndroidRateTheApp"

private const val GOOGLE_PLAY_PREFIX = "market://details?id="

/**
 * Opens this app's own store page through a market URI, which needs an installed app that handles
 * that scheme.
 */
fun Context.rateApp() {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            (GOOGLE_PLAY_PREFIX + packageName).toUri()
        )
    )
}

/**
 * Opens [url] in the browser from [activity] (a malformed or missing address shows a message).
 */
fun openBrowser(activity: Context, url: String?) = activity.openUrlInBrowser(url)
