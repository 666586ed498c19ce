/*
 * Extension helpers for the licensing screens turn store prices, trial periods and feature
 * identifiers into localized text, and build underlined legal phrases, notifications and
 * navigation actions. Price text starts in getPriceDescription, which relies on getFreeTrialDays
 * and getPeriodDescription; getTrialDescription reuses the same trial-day count and parses the
 * subscription period through getsSubscriptionPeriod. Resources can be looked up by name at
 * runtime, and the raw-resource reader feeds the allowed-domain regex list. Notifications are
 * posted and cancelled under the one shared NOTIFICATION_TAG, so an id given to notifyContent can
 * later be cancelled by cancelNotifyContent. The remaining helpers adapt account, consent,
 * property and campaign APIs into suspend calls or flows.
 */
package com.pritario.feature.licensing

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.BidiFormatter
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.ScreenType
import com.avast.android.notifications.TrackingNotificationData
import com.avast.android.notifications.cancelTrackingNotification
import com.avast.android.notifications.notify
import com.google.android.material.color.MaterialColors
import com.pritario.appsdk.putVerifyExtra
import com.pritario.consent.Consent
import com.pritario.consent.ConsentRepository
import com.pritario.consent.isAccepted
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.prompt.ErrorAction
import com.pritario.feature.licensing.prompt.ErrorPrompt
import com.pritario.feature.licensing.prompt.NotificationController
import com.pritario.feature.licensing.prompt.showErrorDialogFragment
import com.pritario.license.provider.model.LegalDocument
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StorePrice
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.lanretro.propertymanager.PropertyManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.security.MessageDigest
import java.time.Period
import java.time.format.DateTimeParseException
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Channel id passed to every notification built in notifyContent; on Android 8 and later a
 * notification posted to a channel that has not been created is not shown.
 */
internal const val NOTIFICATION_CHANNEL_ID = "com.pritario.feature.licensing"

/**
 * Shared by notifyContent and cancelNotifyContent, because a notification is identified by its tag
 * together with its id, and cancelling with another tag would not match it.
 */
internal const val NOTIFICATION_TAG = "LicensingNotification"

/**
 * ISO-8601 period strings, compared against StorePrice period fields in getPeriodDescription to
 * pick the month or year wording.
 */
const val SUBSCRIPTION_PER_YEAR = "P1Y"

const val SUBSCRIPTION_PER_MONTH = "P1M"

/**
 * Default upper bound for getExitOfferCampaign to wait for an exit overlay before giving up and
 * returning null.
 */
val DEFAULT_EXIT_OFFER_TIMEOUT = 100.toDuration(DurationUnit.MILLISECONDS)

/**
 * Encodes the string with the given charset, then hashes the bytes; the result is always 32 bytes
 * whatever the input length, including an empty string.
 */
internal fun String.toSha256Hash(charset: Charset = Charsets.UTF_8): ByteArray {
    return MessageDigest.getInstance("SHA-256").digest(this.toByteArray(charset))
}

/**
 * Wraps the text in Unicode direction marks matching the default locale, so a price such as a
 * currency symbol and digits keeps its order inside right-to-left sentences.
 */
internal fun String.unicodeWrap(): String {
    return BidiFormatter.getInstance().unicodeWrap(this)
}

/**
 * Regex.matches needs the whole string to match, not a substring; an empty list returns false, and
 * the loop stops at the first pattern that matches.
 */
internal fun String.matchesAnyOf(regexList: List<Regex>): Boolean {
    for (regex in regexList) {
        if (regex.matches(this)) return true
    }
    return false
}

/**
 * The quantity chooses the plural form, so ("P1M", 3) gives the plural month wording; any period
 * other than P1M, including unparsed ones, falls back to the year wording.
 */
private fun Context.getPeriodDescription(period: String, quantity: Int = 1): String {
    return when (period) {
        SUBSCRIPTION_PER_MONTH -> {
            resources.getQuantityString(R.plurals.license_price_period_month, quantity)
        }
        SUBSCRIPTION_PER_YEAR -> {
            resources.getQuantityString(R.plurals.license_price_period_year, quantity)
        }
        else -> {
            resources.getQuantityString(R.plurals.license_price_period_year, quantity)
        }
    }
}

/**
 * Chooses one of four templates: no introductory price with a trial, no introductory price without
 * one, an introductory price lasting more than one cycle, or a single-cycle introductory price.
 */
fun Context.getPriceDescription(storePrice: StorePrice): String {
    return if (storePrice.introductoryPrice.isEmpty()) {
        // A non-empty result means the trial period parsed; an empty result from an unparseable
        // period selects the plain price template.
        val freeTrialDays = storePrice.getFreeTrialDays()
        if (freeTrialDays.isNotEmpty()) {
            getString(
                R.string.license_price_trial,
                storePrice.price.unicodeWrap(),
                getPeriodDescription(storePrice.subscriptionPeriod),
                freeTrialDays.toInt(),
            )
        } else {
            getString(
                R.string.license_price,
                storePrice.price.unicodeWrap(),
                getPeriodDescription(storePrice.subscriptionPeriod),
            )
        }
    } else {
        // For three cycles of a monthly intro price the template gets the intro price, the
        // singular period word, the count 3, the period word pluralized for 3, and then the
        // regular price with its period.
        if (storePrice.introductoryPriceCycles > 1) {
            getString(
                R.string.license_price_intro_cycles,
                storePrice.introductoryPrice.unicodeWrap(),
                getPeriodDescription(storePrice.introductoryPricePeriod),
                storePrice.introductoryPriceCycles,
                getPeriodDescription(
                    storePrice.introductoryPricePeriod,
                    storePrice.introductoryPriceCycles,
                ),
                storePrice.price.unicodeWrap(),
                getPeriodDescription(storePrice.subscriptionPeriod),
            )
        } else {
            getString(
                R.string.license_price_intro,
                storePrice.introductoryPrice.unicodeWrap(),
                getPeriodDescription(storePrice.subscriptionPeriod),
                storePrice.price.unicodeWrap(),
                getPeriodDescription(storePrice.subscriptionPeriod),
            )
        }
    }
}

/**
 * Any count of 1 or less, including 0, takes the mobile template; the count is formatted into the
 * string before the HTML markup is parsed into styled text.
 */
fun Context.getDevicesDescription(deviceCount: Int): CharSequence {
    return if (deviceCount > 1) {
        Html.fromHtml(
            getString(
                R.string.license_supported_device_allos,
                deviceCount,
            ),
            Html.FROM_HTML_MODE_LEGACY,
        )
    } else {
        Html.fromHtml(
            getString(
                R.string.license_supported_device_mobile,
                deviceCount,
            ),
            Html.FROM_HTML_MODE_LEGACY,
        )
    }
}

/**
 * The count is passed twice: once to choose the plural form and once as the format argument shown
 * in the text.
 */
fun Context.getDeviceCountDescription(deviceCount: Int): CharSequence {
    return resources.getQuantityString(
        R.plurals.license_device,
        deviceCount,
        deviceCount,
    )
}

fun Context.getDeviceCountDescription2(deviceCount: Int): CharSequence {
    return resources.getQuantityString(
        R.plurals.license_device_sentence,
        deviceCount,
        deviceCount,
    )
}

/**
 * Maps a feature id to zero or more bullet texts; unknown ids give an empty list, so callers can
 * flatten results without null checks.
 */
fun Context.getFeatureDescription(
    featureId: String,
    product: StoreCatalogItem,
    included: Boolean
): List<CharSequence> {
    // Some features have text both when included and when excluded, others only when included, and
    // the listed itps ids return the raw id itself whether or not they are included.
    return when (featureId) {
        "cleaner:trial" -> if (included) getTrialDescription(this, product) else listOf()
        "cleaner:summary_windows" -> if (included) listOf(getText(R.string.license_cleaner_xplatform_windows)) else listOf()
        "cleaner:all_android" -> if (included) listOf(getText(R.string.license_cleaner_xplatform_android)) else listOf()
        "cleaner:summary_ios" -> if (included) listOf(getText(R.string.license_cleaner_xplatform_ios)) else listOf()
        "cleaner:browser_clean" -> if (included) listOf(getText(R.string.license_cleaner_browser_clean)) else listOf()
        "cleaner:photo_optimizer" -> if (included) listOf(getText(R.string.license_cleaner_photo_optimizer)) else listOf()
        "cleaner:sleep_mode" -> if (included) listOf(getText(R.string.license_cleaner_sleep_mode)) else listOf()
        "cleaner:deep_clean" -> if (included) listOf(getText(R.string.license_cleaner_deep_clean)) else listOf()

        "vpn" -> if (included) listOf(getText(R.string.license_vpn_feature_included)) else listOf(getText(R.string.license_vpn_feature_excluded))
        "itps:dwm" -> if (included) listOf(getText(R.string.license_dwm_feature_included)) else listOf(getText(R.string.license_dwm_feature_excluded))
        "pma" -> if (included) listOf(getText(R.string.license_pm_feature_included_request), getText(R.string.license_pm_feature_included_rescan)) else listOf()
        "privacy_monitor" -> if (included) listOf(getText(R.string.license_pm_feature_included_scan)) else listOf()
        "antitrack" -> if (included) listOf(getText(R.string.license_at_feature_included)) else listOf()
        "security" -> if (included) listOf(getText(R.string.license_security_feature_included)) else listOf(getText(R.string.license_security_feature_excluded))
        "itps:ht" -> listOf(featureId)
        "itps:smm" -> listOf(featureId)
        "itps:bankAlerts" -> listOf(featureId)
        "itps:idAlerts" -> listOf(featureId)
        "itps:usidrs" -> listOf(featureId)
        "itps:sfr25K" -> listOf(featureId)
        "itps:dbn" -> listOf(featureId)
        "itps:sfr100K" -> listOf(featureId)
        "itps:sfr1M" -> listOf(featureId)
        "itps:c3b" -> listOf(featureId)
        "itps:24x7" -> listOf(featureId)
        else -> listOf()
    }
}

/**
 * Returns an empty list when either the trial days or the subscription period fail to parse, and
 * also for periods that are neither one month nor one year.
 */
private fun getTrialDescription(context: Context, item: StoreCatalogItem): List<CharSequence> {
    val days = item.storePrice.getFreeTrialDays().toIntOrNull() ?: return listOf()
    val subscription = item.storePrice.getsSubscriptionPeriod() ?: return listOf()
    // Only the months field is checked, so "P1M" picks the monthly text and "P1Y" the annual text,
    // while "P3M" or "P2Y" yields no text.
    return if (subscription.months == 1) {
        listOf(
            Html.fromHtml(
                context.resources.getQuantityString(
                    R.plurals.license_feature_trial_monthly,
                    days,
                    days,
                ),
                Html.FROM_HTML_MODE_LEGACY,
            ),
        )
    } else if (subscription.years == 1) {
        listOf(
            Html.fromHtml(
                context.resources.getQuantityString(
                    R.plurals.license_feature_trial_annual,
                    days,
                    days,
                ),
                Html.FROM_HTML_MODE_LEGACY,
            ),
        )
    } else {
        listOf()
    }
}

/**
 * Period.parse throws on text that is not an ISO-8601 period; this converts that case to null so
 * callers can bail out with the elvis operator.
 */
fun StorePrice.getsSubscriptionPeriod(): Period? {
    return try {
        Period.parse(subscriptionPeriod)
    } catch (e: DateTimeParseException) {
        return null
    }
}

/**
 * Returns a title and description pair for a feature id; two auto-scan ids share one pair, and
 * unknown ids get a pair of empty strings.
 */
fun Context.getFeatureTitleAndDescription(featureId: String): Pair<String, String> {
    return when (featureId) {
        "message_filter" -> Pair(
            getString(R.string.license_sms_guard_feature_title),
            getString(R.string.license_sms_guard_feature_description),
        )
        "link_guard" -> Pair(
            getString(R.string.license_link_guard_feature_title),
            getString(R.string.license_link_guard_feature_description),
        )
        "call_protection" -> Pair(
            getString(R.string.license_call_guard_feature_title),
            getString(R.string.license_call_guard_feature_description),
        )
        "vpn" -> Pair(
            getString(R.string.license_vpn_feature_title),
            getString(R.string.license_vpn_feature__description),
        )
        "vpn:unlimited" -> Pair(
            getString(R.string.license_vpn_unlimited_title),
            getString(R.string.license_vpn_unlimited_description),
        )
        "app_lock" -> Pair(
            getString(R.string.license_app_lock_feature_title),
            getString(R.string.license_app_lock_feature_description),
        )
        "privacy_monitor" -> Pair(
            getString(R.string.license_privacy_monitor_feature_title),
            getString(R.string.license_privacy_monitor_feature_description),
        )
        "email_guardian" -> Pair(
            getString(R.string.license_email_guard_feature_title),
            getString(R.string.license_email_guard_feature_description),
        )
        "antitrack" -> Pair(
            getString(R.string.license_antitrack_feature_title),
            getString(R.string.license_antitrack_feature_description),
        )
        "security" -> Pair(
            getString(R.string.license_security_feature_title),
            getString(R.string.license_security_feature_description),
        )
        "pma" -> Pair(
            getString(R.string.license_pma_feature_title),
            getString(R.string.license_pma_feature_description),
        )
        "app_security:auto_scan",
        "wifi_security:auto_scan",
        -> Pair(
            getString(R.string.license_automatic_scan_title),
            getString(R.string.license_automatic_scan_description),
        )
        "itps:ht" -> Pair(
            getString(R.string.license_feature_ht_title),
            getString(R.string.license_feature_ht_description),
        )
        "itps:smm" -> Pair(
            getString(R.string.license_feature_smm_title),
            getString(R.string.license_feature_smm_description),
        )
        "itps:bankAlerts" -> Pair(
            getString(R.string.license_feature_bankAlerts_title),
            getString(R.string.license_feature_bankAlerts_description),
        )
        "itps:idAlerts" -> Pair(
            getString(R.string.license_feature_idAlerts_title),
            getString(R.string.license_feature_idAlerts_description),
        )
        "itps:usidrs" -> Pair(
            getString(R.string.license_feature_usidrs_title),
            getString(R.string.license_feature_usidrs_description),
        )
        "itps:sfr25K" -> Pair(
            getString(R.string.license_feature_sfr25K_title),
            getString(R.string.license_feature_sfr25K_description),
        )
        "itps:dbn" -> Pair(
            getString(R.string.license_feature_dbn_title),
            getString(R.string.license_feature_dbn_description),
        )
        "itps:sfr100K" -> Pair(
            getString(R.string.license_feature_sfr100K_title),
            getString(R.string.license_feature_sfr100K_description),
        )
        "itps:dwm" -> Pair(
            getString(R.string.license_feature_dwm_title),
            getString(R.string.license_feature_dwm_description),
        )
        "itps:sfr1M" -> Pair(
            getString(R.string.license_feature_sfr1M_title),
            getString(R.string.license_feature_sfr1M_description),
        )
        "itps:c1b" -> Pair(
            getString(R.string.license_feature_c1b_title),
            getString(R.string.license_feature_c1b_description),
        )
        "itps:c3b" -> Pair(
            getString(R.string.license_feature_c3b_title),
            getString(R.string.license_feature_c3b_description),
        )
        "itps:24x7" -> Pair(
            getString(R.string.license_feature_24x7_title),
            getString(R.string.license_feature_24x7_description),
        )
        "direct_support" -> Pair(
            getString(R.string.license_direct_support_title),
            getString(R.string.license_direct_support_description),
        )
        "feed:no_ads" -> Pair(
            getString(R.string.license_no_ads_title),
            getString(R.string.license_no_ads_description),
        )
        else -> Pair("", "")
    }
}

/**
 * Inserts the link text into the agreement phrase, then underlines and colours just that part.
 */
fun Context.getEulaText(): SpannableStringBuilder {
    val eulaLink = getString(R.string.license_paywall_eula_link_string)
    val eulaText = getString(
        R.string.license_paywall_eula_agree_phrase,
        eulaLink,
    )
    val eulaSpannableString = SpannableStringBuilder(eulaText)
    // The link text must appear inside the formatted phrase; indexOf gives the first occurrence,
    // so repeated link text would mark only the first copy.
    val eulaStartIndex = eulaSpannableString.indexOf(eulaLink)
    val eulaEndIndex = eulaStartIndex + eulaLink.length
    // Flags 0 leaves span extension on later insertion to the default; the builder is not edited
    // afterwards here.
    eulaSpannableString.setSpan(
        getUnderlineSpan(this),
        eulaStartIndex,
        eulaEndIndex,
        0,
    )
    return eulaSpannableString
}

fun Context.getPrivacyPolicyText(): SpannableStringBuilder {
    val privacyPolicyLink = getString(R.string.license_paywall_privacy_policy_link_string)
    val privacyPolicyText = getString(
        R.string.license_paywall_privacy_policy_phrase,
        privacyPolicyLink,
    )
    val privacyPolicySpannableString = SpannableStringBuilder(privacyPolicyText)
    // The link is expected at the end of the phrase, followed by a single trailing character.
    val privacyPolicyStartIndex = privacyPolicySpannableString.length -
        privacyPolicyLink.length - 1
    // For a 40-character phrase whose link is 12 characters, the span covers indices 27 to 39,
    // leaving the last character unstyled.
    val privacyPolicyEndIndex = privacyPolicySpannableString.length - 1
    privacyPolicySpannableString.setSpan(
        getUnderlineSpan(this),
        privacyPolicyStartIndex,
        privacyPolicyEndIndex,
        0,
    )
    return privacyPolicySpannableString
}

/**
 * Colour and underline are applied in updateDrawState, so the colour is resolved from the theme
 * each time the text is drawn; if the attribute is not found the colour is transparent.
 */
private fun getUnderlineSpan(context: Context): CharacterStyle {
    return object : CharacterStyle() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = MaterialColors.getColor(context, com.avast.android.ui.R.attr.colorAccentHighContrast, Color.TRANSPARENT)
            ds.isUnderlineText = true
        }
    }
}

/**
 * Suspends until the image request ends and returns a drawable wrapping the loaded bitmap, or null
 * on failure; with offline set, only cached copies are used.
 */
suspend fun Context.getDrawableFromUrl(url: String, offline: Boolean): Drawable? {
    return suspendCancellableCoroutine { continuation ->
        val picasso = Picasso.get()
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                LH.lf.d("Successfully downloaded url=$url from=$from")
                // The isActive checks keep a callback arriving after cancellation from resuming
                // the continuation, which may only be resumed once.
                if (continuation.isActive) {
                    continuation.resume(bitmap?.let { BitmapDrawable(resources, it) })
                }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                LH.lf.d("Failed to load url=$url")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // When offline is false the request builder passes through unchanged and the default
        // network policy applies.
        picasso.load(Uri.parse(url))
            .let {
                if (offline) {
                    it.networkPolicy(NetworkPolicy.OFFLINE)
                } else {
                    it
                }
            }
            .into(target)

        // Cancelling the calling coroutine also cancels the pending request for this target, so no
        // callback runs for a caller that is gone.
        continuation.invokeOnCancellation {
            picasso.cancelRequest(target)
        }
    }
}

/**
 * With a null type, the name has to carry its own type prefix, such as "drawable/icon"; a result
 * of 0 means no such resource and gives null.
 */
@SuppressLint("DiscouragedApi")
fun Context.getDrawableByName(resourceName: String): Drawable? {
    val id = resources.getIdentifier(resourceName, null, packageName)
    return if (id != 0) {
        ContextCompat.getDrawable(this, id)
    } else {
        null
    }
}

/**
 * Returns an empty string when the name does not resolve; without arguments it calls getString(id)
 * directly, so the text is used as stored with no format pass.
 */
@SuppressLint("DiscouragedApi")
fun Context.getStringByName(resourceName: String, vararg formatArgs: Any?): String {
    val id = resources.getIdentifier(resourceName, "string", packageName)
    return if (id != 0) {
        if (formatArgs.isEmpty()) {
            getString(id)
        } else {
            getString(id, *formatArgs)
        }
    } else {
        ""
    }
}

/**
 * Reads the raw resource on the IO dispatcher and appends each line with no separator, so the line
 * breaks of the file are not kept in the result.
 */
@SuppressLint("DiscouragedApi")
suspend fun Context.getRawResByName(resourceName: String): String {
    val id = resources.getIdentifier(resourceName, "raw", packageName)
    return withContext(Dispatchers.IO) {
        val stringBuilder = StringBuilder()
        try {
            resources.openRawResource(id).use { inputStream ->
                val reader = BufferedReader(InputStreamReader(inputStream))
                var line = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
            }
        } catch (e: IOException) {
            LH.lf.e("getRawResByName: $e")
        }
        stringBuilder.toString()
    }
}

/**
 * Reads the whole resource with the platform default charset on the calling thread, keeping line
 * breaks; an unknown name is not handled here.
 */
@SuppressLint("DiscouragedApi")
fun Context.getRawResByNameBlocking(resourceName: String): String {
    val id = resources.getIdentifier(resourceName, "raw", packageName)
    return resources.openRawResource(id).bufferedReader(Charset.defaultCharset()).use { it.readText() }
}

/**
 * Builds an immutable PendingIntent that opens the app's launcher activity, carrying the hashtags
 * extra and, when a url is given, the url as data plus the verification extra.
 */
fun Context.launcherIntent(url: String? = null, hashtags: String = ""): PendingIntent {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    LH.lf.d("launcherIntent: $launchIntent")
    launchIntent?.putExtra("intent.extra.hashtags", hashtags)
    url?.let {
        launchIntent?.data = Uri.parse(it)
        launchIntent?.putVerifyExtra(this)
    }

    // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent updates the
    // extras of the existing PendingIntent; intents with a different data url are not equal, so
    // each url keeps its own.
    return PendingIntent.getActivity(
        this,
        0,
        launchIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
}

/**
 * Resolves a theme attribute against the application's default theme and returns the resource id
 * it points to, or 0 if the attribute does not resolve to one.
 */
fun Context.getIconFromTheme(attr: Int): Int {
    // A missing application theme is only logged, and the lookup still runs with theme id 0.
    if (applicationInfo.theme == 0) {
        LH.lf.e("Default theme is not defined for Application")
    }
    val wrapper = ContextThemeWrapper(
        this,
        applicationInfo.theme,
    )
    val outValue = TypedValue()
    wrapper.theme.resolveAttribute(attr, outValue, true)
    return outValue.resourceId
}

fun Fragment.openLsaUrl() =
    openUrl(SiteDirectorUrl.getEulaLink(requireContext(), requireContext().packageName))

fun Fragment.openPrivacyPolicyUrl() =
    openUrl(SiteDirectorUrl.getPrivacyPolicyLink(requireContext(), requireContext().packageName))

/**
 * If no installed app can handle the view intent, the error is logged and nothing is shown to the
 * user.
 */
fun Fragment.openUrl(url: String) {
    try {
        startActivity(Uri.parse(url).toIntent())
    } catch (e: ActivityNotFoundException) {
        LH.lf.e("activity not found url=$url")
    }
}

fun Uri.toIntent(): Intent {
    return Intent(Intent.ACTION_VIEW, this)
}

fun Fragment.finishActivity() {
    requireActivity().finish()
}

/**
 * Routes a license failure to a dialog or a callback: network errors always offer retry,
 * cancellation shows nothing, and other failures offer retry only when showRetry is set.
 */
fun Fragment.handleLicenseActionFailure(
    @StringRes titleRes: Int,
    licenseResult: LicenseResult.Failure,
    showRetry: Boolean = false,
    closeAction: () -> Unit,
    retryAction: () -> Unit,
    cancelledAction: () -> Unit,
) {
    when (licenseResult.type) {
        is LicenseResult.Failure.Network -> {
            // Button one retries, while button two and dismissing the dialog both run closeAction.
            showErrorDialogFragment(
                ErrorPrompt(
                    titleRes,
                    R.string.license_network_error,
                    licenseResult.errorDetails(),
                    R.string.license_try_again,
                    R.string.license_close,
                ),
            ) { errorAction ->
                when (errorAction) {
                    ErrorAction.BUTTON1 -> retryAction.invoke()
                    ErrorAction.BUTTON2, ErrorAction.CANCEL -> closeAction.invoke()
                }
            }
        }
        is LicenseResult.Failure.Canceled -> {
            // A cancelled action is handed straight to the caller with no dialog.
            cancelledAction()
        }
        else -> {
            showErrorDialogFragment(
                ErrorPrompt(
                    titleRes,
                    R.string.license_server_error,
                    licenseResult.errorDetails(),
                    if (showRetry) R.string.license_try_again else 0,
                    R.string.license_close,
                ),
            ) { errorAction ->
                when (errorAction) {
                    ErrorAction.BUTTON1 -> retryAction.invoke()
                    ErrorAction.BUTTON2, ErrorAction.CANCEL -> closeAction.invoke()
                }
            }
        }
    }
}

/**
 * Sends both the toolbar home button and the system back gesture to one block; it has to be called
 * once the fragment's view exists, since viewLifecycleOwner is only available then.
 */
fun Fragment.onBackPressed(block: () -> Unit) {
    val toolbarMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            LH.lf.d("${this@onBackPressed}.onMenuItemSelected ${menuItem.itemId}")
            return when (menuItem.itemId) {
                // Returning true marks the home item as handled; other items return false so
                // remaining menu providers still see them.
                android.R.id.home -> {
                    block.invoke()
                    true
                }
                else -> false
            }
        }
    }
    requireActivity().apply {
        addMenuProvider(toolbarMenuProvider, viewLifecycleOwner)
    }

    // The callback is created enabled, so it consumes back presses instead of the default pop or
    // finish, and it is removed when the view lifecycle is destroyed.
    requireActivity().onBackPressedDispatcher
        .addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LH.lf.d("${this@onBackPressed}.handleOnBackPressed")
                    block.invoke()
                }
            },
        )
}

fun NavController.navigateToLicensingHome() {
    val deeplink = DeepLink.Type.ONBOARD.toUri()
    navigate(deeplink)
}

/**
 * Hashes the account guid with SHA-256 and writes each byte as two lowercase hex digits, giving 64
 * characters; Byte formatting with %x adds 256 to negative values, so 0xAB prints as "ab".
 */
fun Account.getHashedGuid(): String {
    return this.accountGuid
        .toSha256Hash()
        .joinToString("") { String.format("%02x", it) }
}

/**
 * Reads only the first value of the account flow: a null profile or empty guid gives NONE,
 * otherwise token validity decides between USER and EXPIRED.
 */
suspend fun AccountManager.getLoginState(): LoginState {
    val profile = accountFlow.first()

    if (profile?.accountGuid.isNullOrEmpty()) {
        return LoginState.NONE
    }
    return if (isOidcTokenValid()) {
        LoginState.USER
    } else {
        LoginState.EXPIRED
    }
}

/**
 * Starts the token request once collection begins; awaitClose keeps the flow open until the
 * channel is closed or the collector cancels.
 */
fun AccountManager.getOidcAccessToken(scope: String): Flow<String> = callbackFlow {
    LH.lf.d("getOidcAccessToken: scope=$scope")
    getAccessToken(scope, OidcAccessTokenCallback(this))
    awaitClose()
}

/**
 * Returns the profile state first and the identity provider second; a null account gives
 * ("signed_in_none", "unknown"), and an empty provider name is replaced by a fixed default label.
 */
fun Account?.toUserContextData(): Pair<String, String> {
    val idp = this?.idp?.ifEmpty { "norton" } ?: "unknown"
    val profile = when {
        this == null -> "signed_in_none"
        // Token validity is checked on the globally held account manager, not on this account.
        Provider.accountManager.isOidcTokenValid() -> "signed_in"
        else -> "signed_in_expired"
    }
    return profile to idp
}

/**
 * Builds and posts a notification from the content description, with actions added in list order
 * and the long text style used only for expandable content.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun NotificationManager.notifyContent(context: Context, content: NotificationController.Content) {
    val builder = TrackingNotificationData.Builder(
        context.getIconFromTheme(com.avast.android.ui.R.attr.companyNotificationSmallLogo),
        content.trackingName,
        NOTIFICATION_CHANNEL_ID,
    ).apply {
        setTicker(content.text)
        // An accent colour attribute that cannot be resolved gives a transparent colour instead of
        // failing.
        setColor(MaterialColors.getColor(context, content.accentColor, Color.TRANSPARENT))
        setContentTitle(content.title)
        setContentText(content.text)
        setAutoCancel(true)
        // A large icon that cannot be loaded is passed as null, and the notification is built
        // without one.
        setLargeIcon(context.getDrawable(content.largeIcon)?.toBitmap())
        setContentIntent(content.pendingIntent)
    }
    content.actions.forEach {
        builder.addAction(it.icon, it.text, it.pendingIntent, it.trackingName)
    }
    if (content.isExpandable) {
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(content.text))
    }
    notify(notification = builder.build(), id = content.notificationId, tag = NOTIFICATION_TAG)
}

/**
 * Uses the same tag as notifyContent, so the same id cancels the notification posted there.
 */
fun NotificationManager.cancelNotifyContent(notificationId: Int) {
    cancelTrackingNotification(id = notificationId, tag = NOTIFICATION_TAG)
}

/**
 * Records acceptance of the LSA document type only, with no document id or version set.
 */
suspend fun ConsentRepository.acceptLsa() = this.acceptConsents(
    consentList = listOf(Consent { documentType = "LSA" }),
)

fun List<ConsentRepository.Consent>.isLsaAccepted(): Boolean =
    this.firstOrNull { it.documentType == "LSA" }.isAccepted

/**
 * Accepts only documents marked REQUIRED whose type maps to a known document type; optional
 * documents and UNKNOWN types are dropped by mapNotNull.
 */
suspend fun ConsentRepository.acceptRequired(legalDocuments: List<LegalDocument>) =
    this.acceptConsents(
        consentList = legalDocuments.mapNotNull { legalDocument ->
            val documentType = legalDocument.getDocumentType()
            if (legalDocument.acceptance == LegalDocument.Acceptance.REQUIRED && documentType != null)
                Consent {
                    this.documentType = documentType
                    this.documentId = legalDocument.id
                    this.documentVersion = legalDocument.version
                }
            else null
        },
    )

/**
 * Takes one snapshot of the stored consents and keeps those whose document type matches any of the
 * given documents; consents with no match are left out.
 */
suspend fun ConsentRepository.getAccepted(legalDocuments: List<LegalDocument>): List<ConsentRepository.Consent> =
    this.getConsentFlow().first()
        .filter { consent ->
            legalDocuments.any { it.getDocumentType() == consent.documentType }
        }

/**
 * UNKNOWN maps to null, which callers use to skip the document.
 */
fun LegalDocument.getDocumentType(): String? = when (type) {
    LegalDocument.Type.UNKNOWN -> null
    LegalDocument.Type.LSA -> "LSA"
    LegalDocument.Type.FCRA -> "FCRA"
}

/**
 * Falls back to the default only when the property is missing, not when it is present but empty.
 */
fun PropertyManager.getProperty(property: String, defaultValue: String) =
    this.getProperty(property) ?: defaultValue

/**
 * Any value other than "true" ignoring case, and a missing property, both give false.
 */
fun PropertyManager.authOnly() = this.getProperty("authOnly")?.toBoolean() ?: false

/**
 * The property names a raw resource with a JSON array of regex strings; a missing or empty
 * property, bad JSON or an invalid pattern all fall back to a single built-in domain pattern.
 */
fun PropertyManager.getAllowedDomainRegexList(context: Context): List<Regex> {
    return this.getProperty("gen.allowed.domain.regex.list")
        ?.takeIf { it.isNotEmpty() }
        ?.let { fileName ->
            val allowedDomainRegexListString = context.getRawResByNameBlocking(fileName)
            // The try covers JSON decoding and pattern compilation, so one bad pattern discards
            // the whole list and not just that entry.
            try {
                Json.decodeFromString<List<String>>(allowedDomainRegexListString)
                    .map { pattern -> Regex(pattern) }
            } catch (e: Throwable) {
                null
            }
        }
        ?: listOf(Regex(".*\\.norton\\.com"))
}

/**
 * Keeps items whose ipm flag is false or null and removes those where it is true.
 */
fun List<StoreCatalogItem>.filterIpm() = filter { !(it.storeProduct.ipm ?: false) }

// Approximates a year as 365 days and a month as 30 days.
fun StorePrice.getFreeTrialDays(): String {
    // Examples: "P7D" gives "7", "P1M" gives "30" and "P1Y2M3D" gives "428"; text that does not
    // parse gives an empty string, which callers read as no trial.
    return try {
        val period = Period.parse(freeTrialPeriod)
        (period.years * 365 + period.months * 30 + period.days).toString()
    } catch (e: DateTimeParseException) {
        ""
    }
}

/**
 * Waits for the first exit overlay screen request and turns its parameters into a Campaign; a
 * missing origin becomes an empty string.
 */
suspend fun Campaigns.getExitOfferCampaign(
    timeout: Duration = DEFAULT_EXIT_OFFER_TIMEOUT,
): Campaign? = try {
    // If the screen flow completes without an exit overlay, firstOrNull yields null; if nothing
    // arrives within the timeout, the timeout exception is caught below and null is returned.
    withTimeout(timeout) {
        showScreen
            .filter { it.type == ScreenType.EXIT_OVERLAY }
            .map {
                val params = it.screenRequestKeyResult.params
                Campaign(
                    category = params.campaignCategory,
                    origin = params.origin.orEmpty(),
                    originType = params.originType,
                    exitOverlay = true,
                    messagingId = params.messagingId,
                )
            }
            .firstOrNull()
    }
} catch (e: TimeoutCancellationException) {
    LH.lf.w("getExitOfferCampaign: failed $e")
    null
}

/**
 * Divides a value in millionths of a currency unit, so 1990000 becomes 1.99; as a Float, large
 * amounts lose precision beyond about seven significant digits.
 */
fun Long.microsToPrice() = this.toFloat().div(1000000F)
