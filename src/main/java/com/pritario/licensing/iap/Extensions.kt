/*
 * Provides extension helpers for the licensing and purchase screens. They cover lifecycle-bound
 * flow collection and coroutine launching, remote-config reads for colors, test offers, the plans
 * period and the onboarding call-to-action, and resource text for seat limits, features and
 * prices. They also resolve the login state and turn the callback-based access-token request into
 * a Flow through TokenCallback. getPriceText builds its price strings from Product fields, using
 * getPeriodText for units and wrapForBidi for amounts.
 */
package com.pritario.licensing.iap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.BidiFormatter
import android.text.Html
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.Logger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * A missing property, or any value other than a case-insensitive "true", gives false.
 */
internal fun PropertyManager.isAuthOnly(): Boolean = getProperty("authOnly")?.toBoolean() ?: false

@SuppressLint("RepeatOnLifecycleWrongUsage")
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job =
    owner.lifecycleScope.launch {
        // repeatOnLifecycle starts collection each time the owner reaches state and cancels it
        // when the owner drops below that state. Cancelling the returned outer Job stops
        // collection for good.
        owner.repeatOnLifecycle(state) {
            this@collectIn.collect {
                action(it)
            }
        }
    }

/**
 * Binds to the fragment's view lifecycle rather than the fragment itself, so it must be called
 * while the view exists, because reading viewLifecycleOwner throws otherwise.
 */
fun <T> Flow<T>.collectInViewLifecycle(
    fragment: Fragment,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job =
    fragment.viewLifecycleOwner.let { viewLifecycleOwner ->
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@collectInViewLifecycle.collect {
                    action(it)
                }
            }
        }
    }

/**
 * Returns null both for an unset key and for a value Color.parseColor rejects. For example,
 * "#FF0000" yields 0xFFFF0000, while a malformed string is logged and gives null.
 */
internal fun FirebaseRemoteConfigFetcher.getColor(key: String): Int? {
    val color = getString(key)

    return try {
        if (color.isNotEmpty()) {
            Color.parseColor(color)
        } else {
            null
        }
    } catch (ex: IllegalArgumentException) {
        Logger.d("licensing", "getColor: $ex $key $color")
        null
    }
}

/**
 * The seat limit both selects the plural form and fills the format argument, so 1 and 5 can
 * resolve to different strings.
 */
fun Context.getSeatLimitSummary(seatLimit: Int): CharSequence =
    resources.getQuantityString(R.plurals.seat_limit_summary, seatLimit, seatLimit)

fun Context.getSeatLimitDetail(seatLimit: Int): CharSequence =
    resources.getQuantityString(R.plurals.seat_limit_detail, seatLimit, seatLimit)

/**
 * Any limit of 1 or less, including 0, uses the single-seat template.
 */
fun Context.getSeatLimitHtml(seatLimit: Int): CharSequence =
    if (seatLimit > 1) {
        Html.fromHtml(getString(R.string.seat_limit_html_multiple, seatLimit), Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(getString(R.string.seat_limit_html_single, seatLimit), Html.FROM_HTML_MODE_LEGACY)
    }

/**
 * Known IDs map to resource text, sometimes with a separate excluded variant. Several "itps:" IDs
 * return the raw ID whatever included says. Unknown IDs, and some features when not included, give
 * an empty list.
 */
fun Context.getFeatureDescriptions(featureId: String, included: Boolean): List<CharSequence?> =
    when (featureId) {
        "antitrack" -> if (included) listOf(getText(R.string.antitrack_included)) else listOf()
        "itps:idAlerts" -> listOf(featureId)
        "itps:bankAlerts" -> listOf(featureId)
        "itps:24x7" -> listOf(featureId)
        "pma" -> if (included) listOf(getText(R.string.pma_included_1), getText(R.string.pma_included_2)) else listOf()
        "vpn" -> if (included) listOf(getText(R.string.vpn_included)) else listOf(getText(R.string.vpn_excluded))
        "itps:sfr1M" -> listOf(featureId)
        "itps:sfr25K" -> listOf(featureId)
        "privacy_monitor" -> if (included) listOf(getText(R.string.privacy_monitor_included)) else listOf()
        "itps:usidrs" -> listOf(featureId)
        "itps:sfr100K" -> listOf(featureId)
        "security" -> if (included) listOf(getText(R.string.security_included)) else listOf(getText(R.string.security_excluded))
        "itps:c3b" -> listOf(featureId)
        "itps:dbn" -> listOf(featureId)
        "itps:dwm" -> if (included) listOf(getText(R.string.dwm_included)) else listOf(getText(R.string.dwm_excluded))
        "itps:smm" -> listOf(featureId)
        "itps:ht" -> listOf(featureId)
        else -> listOf()
    }

/**
 * Returns a title and description pair. Unknown IDs give two empty strings.
 */
fun Context.getFeatureTitles(featureId: String): Pair<String, String> =
    when (featureId) {
        "antitrack" -> Pair(getString(R.string.antitrack_title), getString(R.string.antitrack_description))
        "itps:idAlerts" -> Pair(getString(R.string.id_alerts_title), getString(R.string.id_alerts_description))
        "itps:bankAlerts" -> Pair(getString(R.string.bank_alerts_title), getString(R.string.bank_alerts_description))
        "itps:24x7" -> Pair(getString(R.string.alerts_24x7_title), getString(R.string.alerts_24x7_description))
        "pma" -> Pair(getString(R.string.pma_title), getString(R.string.pma_description))
        "vpn" -> Pair(getString(R.string.vpn_title), getString(R.string.vpn_description))
        "itps:sfr1M" -> Pair(getString(R.string.sfr_1m_title), getString(R.string.sfr_1m_description))
        "itps:sfr25K" -> Pair(getString(R.string.sfr_25k_title), getString(R.string.sfr_25k_description))
        "privacy_monitor" -> Pair(getString(R.string.privacy_monitor_title), getString(R.string.privacy_monitor_description))
        "itps:usidrs" -> Pair(getString(R.string.usidrs_title), getString(R.string.usidrs_description))
        "itps:sfr100K" -> Pair(getString(R.string.sfr_100k_title), getString(R.string.sfr_100k_description))
        "security" -> Pair(getString(R.string.security_title), getString(R.string.security_description))
        "itps:c1b" -> Pair(getString(R.string.c1b_title), getString(R.string.c1b_description))
        "itps:c3b" -> Pair(getString(R.string.c3b_title), getString(R.string.c3b_description))
        "itps:dbn" -> Pair(getString(R.string.dbn_title), getString(R.string.dbn_description))
        "itps:dwm" -> Pair(getString(R.string.dwm_title), getString(R.string.dwm_description))
        "itps:smm" -> Pair(getString(R.string.smm_title), getString(R.string.smm_description))
        "itps:ht" -> Pair(getString(R.string.ht_title), getString(R.string.ht_description))
        else -> Pair ("", "")
    }

/**
 * Turns an unset or empty remote value into null.
 */
fun FirebaseRemoteConfigFetcher.getPlansProductPeriod(): String? =
    getString("plans_product_period").takeIf { it.isNotEmpty() }

/**
 * The order matters. A missing account or an empty account GUID yields NONE before token validity
 * is checked, and an account with an invalid token yields EXPIRED. first() suspends until
 * accountFlow emits.
 */
suspend fun AccountManager.getLoginState(): LoginState =
    if (accountFlow.first()?.accountGuid.isNullOrEmpty()) {
        LoginState.NONE
    } else if (isOidcTokenValid()) {
        LoginState.USER
    } else {
        LoginState.EXPIRED
    }

/**
 * Yields remote-config test products only for the Purchase action. An empty key, any other action,
 * malformed JSON, a null parse or an empty product list all give null.
 */
internal fun FirebaseRemoteConfigFetcher.getOffers(action: OffersAction): ProductQueryResult? {
    val string = getString("android_iap_price_testing")

    if (string.isEmpty() || action != OffersAction.Purchase) {
        return null
    }

    return try {
        val response = Gson().fromJson(string, ProductRequest.Response::class.java)

        if (response != null && response.products.isNotEmpty()) {
            ProductQueryResult.Success(response.products)
        } else {
            // Throwing sends the empty-list case through the same log-and-null path as malformed
            // JSON.
            throw JsonSyntaxException("empty firebase product response")
        }
    } catch (ex: JsonSyntaxException) {
        Logger.d("licensing", "firebase getOffers: $ex")
        null
    }
}

/**
 * TokenCallback sends exactly one value and then closes the channel. Collectors therefore receive
 * the token, or an empty string on invalid or failed requests, and the flow then completes.
 */
fun AccountManager.getOidcAccessToken(scope: String): Flow<String> = callbackFlow {
    val callback = TokenCallback(this)

    Logger.info("licensing", "getOidcAccessToken: scope=$scope")
    getAccessToken(scope, false, callback)

    // callbackFlow requires awaitClose. It keeps the producer open until TokenCallback closes it
    // or the collector cancels, and without it the flow would fail once the block returned.
    awaitClose()
}

/**
 * The quantity only picks the plural form, because no format arguments are passed. Any period
 * other than P1M uses the year plural.
 */
private fun Context.getPeriodText(iso8601Duration: String, quantity: Int): String =
    when (iso8601Duration) {
        ONE_MONTH_PERIOD -> resources.getQuantityString(R.plurals.period_month, quantity)
        ONE_YEAR_PERIOD -> resources.getQuantityString(R.plurals.period_year, quantity)
        else -> resources.getQuantityString(R.plurals.period_year, quantity)
    }

/**
 * Picks one of four templates. With no introductory price, it uses the free-trial form when trial
 * days exist and otherwise the plain price-per-period form. With an introductory price, it uses
 * the multi-cycle or single-cycle form. Amounts are bidi-wrapped so currency strings keep their
 * order inside right-to-left text.
 */
fun Context.getPriceText(product: Product): String =
    if (product.introductoryPrice.isEmpty()) {
        if (product.getFreeTrialDays().isNotEmpty()) {
            getString(
                R.string.subscription_free_trial_price_days,
                product.price.wrapForBidi(),
                getPeriodText(product.subscriptionPeriod, 1),
                product.getFreeTrialDays().toInt()
            )
        } else {
            getString(
                R.string.subscription_price_period,
                product.price.wrapForBidi(),
                getPeriodText(product.subscriptionPeriod, 1)
            )
        }
    } else {
        // With 3 cycles, the multi-cycle template receives the count 3 and the introductory period
        // in its plural for 3. With 1 cycle or fewer, the single-cycle template is used.
        if (product.introductoryPriceCycles > 1) {
            getString(
                R.string.intro_price_multi_cycle,
                product.introductoryPrice.wrapForBidi(),
                getPeriodText(product.introductoryPricePeriod, 1),
                product.introductoryPriceCycles,
                getPeriodText(product.introductoryPricePeriod, product.introductoryPriceCycles),
                product.price.wrapForBidi(),
                getPeriodText(product.subscriptionPeriod, 1)
            )
        } else {
            getString(
                R.string.intro_price_single_cycle,
                product.introductoryPrice.wrapForBidi(),
                getPeriodText(product.subscriptionPeriod, 1),
                product.price.wrapForBidi(),
                getPeriodText(product.subscriptionPeriod, 1)
            )
        }
    }

/**
 * The text may be empty, and each color is null when unset or unparsable.
 */
internal fun FirebaseRemoteConfigFetcher.getOnboardingOfferCards(): OnboardingOfferCta {
    return OnboardingOfferCta(
        getString("onboarding_offer_cards_cta_txt"),
        getColor("onboarding_offer_cards_cta_txt_color"),
        getColor("onboarding_offer_cards_cta_bg_color")
    )
}

/**
 * Runs block on lifecycleOwner's scope once minActiveState is reached. block is crossinline
 * because it is invoked inside another lambda.
 */
inline fun Fragment.launchInMainScope(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    repeat: Boolean = false,
    crossinline block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            // The cancel check runs only after block returns, so a block that never finishes never
            // ends the outer job. With repeat true, block runs again on each return to
            // minActiveState.
            block()
            // Unless repeating, cancel the outer job so the block runs only once
            if (!repeat) this@launch.coroutineContext.job.cancel()
        }
    }
}

/**
 * ISO-8601 duration strings matched against product periods in getPeriodText.
 */
const val ONE_YEAR_PERIOD = "P1Y"
const val ONE_MONTH_PERIOD = "P1M"

/**
 * Divides by one million in Float, so 2_500_000 micros gives 2.5f. Large values lose precision.
 */
fun Long.microsToSeconds(): Float {
    return this / 1_000_000.0f
}

/**
 * Treats the receiver as epoch milliseconds and formats it with the default locale and time zone.
 */
fun Long.formatDateTime(): String {
    return DateFormat.getDateTimeInstance().format(Date(this))
}

/**
 * Returns the raw 32-byte digest, not a hex string.
 */
fun String.sha256(charset: Charset = Charsets.UTF_8): ByteArray {
    return MessageDigest
        .getInstance("SHA-256")
        .digest(this.toByteArray(charset))
}

/**
 * Adds directional marks so the text keeps its own direction when embedded in text of the opposite
 * direction.
 */
fun String.wrapForBidi(): String = BidiFormatter.getInstance().unicodeWrap(this)
