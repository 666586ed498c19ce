/*
 * Turns licensing, onboarding and purchase activity into named analytics events. Most public
 * methods build an event name and a string-to-string parameter map and pass them through the
 * private log to Provider.analyticsDispatcher. Screen views and clicks go instead as
 * UiElementEvent objects to Provider.domainEventTracker, and SKU changes go to
 * Provider.purchaseTrackingFunnel. Several public methods fan out into a fixed sequence of private
 * events. logLicenseState, logLogin and logAllPurchaseSuccess share state through the
 * AnalyticsPreferences from Provider.getAnalyticsPreferences, so what one call stores decides what
 * later calls emit.
 */
package com.pritario.licensing.analytics

import android.content.Context
import com.avast.android.burger.reporter.ContextItemData
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.tracking2.commonEvents.UiElementEvent
import com.pritario.analytics.logScreen
import com.pritario.license.logger.LH
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Analytics {

    /**
     * The safe call makes this a no-op while Provider.burgerHolder is null.
     */
    fun flushBurgerEvents() {
        Provider.burgerHolder?.scheduleImmediateEventQueueFlush()
    }

    /**
     * The screen name passed to logScreen is always the fixed "eula"; only the class name varies.
     */
    fun logEulaScreen(screenClass: String) {
        Provider.analyticsDispatcher.logScreen("eula", screenClass)
    }

    fun logActivationSuccess(hashtags: String) = log(
        "onboarding:activation success",
        "hashtags" to hashtags
    )

    /**
     * The result code is sent as its decimal text, so -1 becomes "-1" under the key
     * "cc_result_code".
     */
    fun logActivationError(resultCode: Int, hashtags: String) = log(
        "onboarding:activation failed",
        Param.CC_RESULT_CODE.lowercase() to resultCode.toString(),
        "hashtags" to hashtags
    )

    fun logOnboardMultiProductReceived() = log("onboarding_multi_products_received")

    fun logExpiredDisplayed() = log("renewal paywall:displayed")

    fun logOnboardingDisplayed() = log("onboard paywall:displayed")

    fun logSignInFromOnboarding() = log("onboarding:sign in")

    /**
     * Emits two events in order: the plain impression, then an A/B event whose name embeds
     * purchaseRequest and planSpec, for example "abtest_plans_show_X_Y".
     */
    fun logPurchaseImpressions(purchaseRequest: String, planSpec: String, hashtags: String) {
        logPurchaseImpression(hashtags)
        logABPlansShow(purchaseRequest, planSpec, hashtags)
    }

    private fun logPurchaseImpression(hashtags: String) = log(
        "purchase impression",
        "hashtags" to hashtags
    )

    /**
     * Emits the generic selection event first, then the A/B variant named "abtest_product_select_"
     * followed by purchaseRequest, with the same item parameters.
     */
    fun logProductSelections(
        purchaseRequest: String,
        productId: String,
        productName: String,
        hashtags: String
    ) {
        logProductSelection(productId, productName, hashtags)
        logABProductSelection(purchaseRequest, productId, productName, hashtags)
    }

    private fun logProductSelection(productId: String, productName: String, hashtags: String) =
        log("onboarding:product selection",
            Param.ITEM_ID.lowercase() to productId,
            Param.ITEM_NAME.lowercase() to productName,
            "hashtags" to hashtags
        )

    private fun logABProductSelection(
        type: String,
        productId: String,
        productName: String,
        hashtags: String
    ) {
        log(
            "abtest_product_select_$type",
            Param.ITEM_ID.lowercase() to productId,
            Param.ITEM_NAME.lowercase() to productName,
            "hashtags" to hashtags
        )
    }

    fun logProductCardScrollEnded() = log("onboarding:product card collection scroll ended")

    fun logRestorePurchaseClicked(hashtags: String) = log(
        "onboarding:restore purchase",
        "hashtags" to hashtags
    )

    fun logOffersError(errorCode: String, hashtags: String) =
        log(
            "purchase options:error",
            Param.APP_ERROR.lowercase() to errorCode,
            "hashtags" to hashtags
        )

    /**
     * Compares the incoming values with the ones saved by the previous call and reacts only to
     * changes. The three stored values are read into locals before any write, so every later check
     * sees the previous call's values even after the preferences are updated.
     */
    fun logLicenseState(context: Context, legacyProductState: String, sku: String, psn: String) {
        val preferences = Provider.getAnalyticsPreferences(context)
        val storedLicenseState = preferences.lastLegacyProductState
        val storedSerial = preferences.lastPsn
        val storedProduct = preferences.lastSku

        // The serial is stored silently; its old value stays in storedSerial for the trial and
        // conversion checks below.
        if (storedSerial != psn) {
            preferences.lastPsn = psn
        }
        // A SKU change both persists the new SKU and reports the old-to-new pair to the purchase
        // funnel.
        if (storedProduct != sku) {
            preferences.lastSku = sku
            logLicenseChanged(storedProduct, sku)
        }
        // The expired and disabled events read lastLegacyProductState from preferences before it
        // is overwritten below, so their user_status carries the state stored by the previous
        // call.
        if (storedLicenseState != legacyProductState) {
            if (legacyProductState == "Expired") {
                logSubscriptionExpired(preferences)
            }
            if (legacyProductState == "Canceled") {
                logSubscriptionDisabled(preferences)
            }
            preferences.lastLegacyProductState = legacyProductState
        }
        // Trial start is stamped only when a trial arrives with a serial different from the stored
        // one, so repeated calls for the same trial keep the first date.
        if (legacyProductState == "Trial" && psn != storedSerial) {
            val trialStartDate = currentDate()
            preferences.putTrialProduct(trialStartDate)
        }
        // A trial that turned premium on the same serial counts as a conversion
        if (legacyProductState == "Premium" && storedLicenseState == "Trial" && psn == storedSerial && preferences.lastProductName.isNotEmpty()) {
            logConverted(preferences)
        }
    }

    fun logSignIn(hashtags: String) = log(
        "sign in",
        "hashtags" to hashtags
    )

    /**
     * Logs only when the login time differs from the stored one. The new time is saved before
     * logging, so a repeated call with the same time emits nothing.
     */
    fun logLogin(context: Context, lastLoginTime: Long) {
        val preferences = Provider.getAnalyticsPreferences(context)
        val storedLastLoginTime = preferences.lastLoginTime
        if (lastLoginTime != storedLastLoginTime) {
            preferences.lastLoginTime = lastLoginTime
            // All parameters come from preferences written by earlier logLicenseState and
            // logAllPurchaseSuccess calls, not from this call's arguments.
            log(
                "p55:paywall:login",
                Param.USER_STATUS.lowercase() to preferences.lastLegacyProductState,
                Param.PSN.lowercase() to preferences.lastPsn,
                Param.ITEM_ID.lowercase() to preferences.lastProductId,
                Param.ITEM_NAME.lowercase() to preferences.lastProductName,
                Param.TRANSACTION_ID.lowercase() to preferences.orderId,
                Param.TRIAL_START_DATE.lowercase() to preferences.trialStartDate,
                Param.SUBSCRIPTION_START_DATE.lowercase() to preferences.subscriptionStartDate
            )
        }
    }

    fun logOnboardOfferCardsShown(hashtags: String) =
        log("onboarding_offer_cards_shown", "hashtags" to hashtags)

    /**
     * Product ids are joined with a comma and space, so ["a", "b"] becomes "a, b" and an empty
     * list sends an empty string.
     */
    fun logChoosePlan(productIds: List<String>, hashtags: String) =
        log(
            "onboard paywall:choose plan",
            Param.PRODUCTS_OFFERED.lowercase() to productIds.joinToString(", ") { it },
            "hashtags" to hashtags
        )

    private fun logABPlansShow(type: String, viewName: String, hashtags: String) =
        log("abtest_plans_show_${type}_$viewName", "hashtags" to hashtags)

    /**
     * Three events in order; the product name goes into logAddToCart's second parameter, which is
     * sent as item_name.
     */
    fun logAllPurchasing(productId: String, productName: String, hashtags: String) {
        logSubscribe(productId, hashtags)
        logPurchasing(productId, hashtags)
        logAddToCart(productId, productName, hashtags)
    }

    /**
     * Does nothing while Provider.purchaseTrackingFunnel is null. GenLicenseInfo receives the new
     * SKU first and the previous one second, which is the reverse of this method's parameter
     * order.
     */
    private fun logLicenseChanged(fromSku: String, toSku: String) {
        Provider.purchaseTrackingFunnel?.let { purchaseTrackingFunnel ->
            val sessionId = AnalyticsSession.instance.sessionId
            purchaseTrackingFunnel.licenseChanged(
                sessionId.toString(),
                LicenseInformation.GenLicenseInfo(toSku, fromSku)
            )
        }
    }

    /**
     * Sends one view event; eventCount is sent as text under "event_count".
     */
    fun logItemView(productId: String, productName: String, eventCount: Int, hashtags: String) =
        logAFItemView(productId, productName, eventCount, hashtags)

    /**
     * The purchase is saved to preferences before any event is sent, so a later logLicenseState or
     * logLogin can read it. One purchaseDate string is both stored and sent in the purchase event,
     * so the two always match.
     */
    fun logAllPurchaseSuccess(
        context: Context,
        purchaseRequest: String,
        productId: String,
        productName: String,
        price: String,
        currencyCode: String,
        orderId: String,
        hashtags: String
    ) {
        val purchaseDate = currentDate()
        val preferences = Provider.getAnalyticsPreferences(context)
        preferences.putPurchasedProduct(
            productId,
            productName,
            currencyCode,
            price,
            orderId,
            purchaseDate
        )
        // Six events follow in a fixed order; the Google Play success event always reports
        // response "0".
        logGPPurchaseSuccess(productId, hashtags)
        logABPurchased(purchaseRequest, productId, productName, hashtags)
        logPurchase(productId, productName, price, currencyCode, hashtags)
        logPurchasedName(productName, hashtags)
        logPurchasedId(productId, price, currencyCode, hashtags)
        logAFPurchase(
            productId,
            productName,
            price,
            currencyCode,
            orderId,
            purchaseDate,
            hashtags
        )
    }

    /**
     * Sends the Google Play failure and then the A/B failure named after purchaseRequest, both
     * with the same result code.
     */
    fun logAllPurchaseError(
        purchaseRequest: String,
        productId: String,
        resultCode: Int,
        hashtags: String
    ) {
        logGPPurchaseError(productId, resultCode, hashtags)
        logABPurchaseError(purchaseRequest, productId, resultCode, hashtags)
    }

    /**
     * The event name is built from the stored product name after alphanumeric() and lowercasing,
     * while the item_name parameter keeps the stored name unchanged.
     */
    private fun logConverted(preferences: AnalyticsPreferences) {
        val productName = preferences.lastProductName.alphanumeric().lowercase()
        log(
            "converted_$productName",
            Param.ITEM_ID.lowercase() to preferences.lastProductId,
            Param.ITEM_NAME.lowercase() to preferences.lastProductName,
            Param.VALUE.lowercase() to preferences.lastProductPrice.numeric(),
            Param.CURRENCY.lowercase() to preferences.lastProductCurrency
        )
    }

    /**
     * Shares its parameter set with logSubscriptionDisabled and logLogin; only the event name
     * differs.
     */
    private fun logSubscriptionExpired(preferences: AnalyticsPreferences) = log(
        "p55:paywall:subscription expired",
        Param.USER_STATUS.lowercase() to preferences.lastLegacyProductState,
        Param.PSN.lowercase() to preferences.lastPsn,
        Param.ITEM_ID.lowercase() to preferences.lastProductId,
        Param.ITEM_NAME.lowercase() to preferences.lastProductName,
        Param.TRANSACTION_ID.lowercase() to preferences.orderId,
        Param.TRIAL_START_DATE.lowercase() to preferences.trialStartDate,
        Param.SUBSCRIPTION_START_DATE.lowercase() to preferences.subscriptionStartDate
    )

    private fun logSubscriptionDisabled(preferences: AnalyticsPreferences) = log(
        "p55:paywall:subscription disabled",
        Param.USER_STATUS.lowercase() to preferences.lastLegacyProductState,
        Param.PSN.lowercase() to preferences.lastPsn,
        Param.ITEM_ID.lowercase() to preferences.lastProductId,
        Param.ITEM_NAME.lowercase() to preferences.lastProductName,
        Param.TRANSACTION_ID.lowercase() to preferences.orderId,
        Param.TRIAL_START_DATE.lowercase() to preferences.trialStartDate,
        Param.SUBSCRIPTION_START_DATE.lowercase() to preferences.subscriptionStartDate
    )

    private fun logGPPurchaseError(productSku: String, resultCode: Int, hashtags: String) = log(
        "gp purchase:failed",
        Param.GP_RESPONSE.lowercase() to resultCode.toString(),
        Param.PRODUCT_PURCHASING.lowercase() to productSku,
        "hashtags" to hashtags
    )

    private fun logGPPurchaseSuccess(productSku: String, hashtags: String) = log(
        "gp purchase:success",
        Param.GP_RESPONSE.lowercase() to "0",
        Param.PRODUCT_PURCHASING.lowercase() to productSku,
        "hashtags" to hashtags
    )

    private fun logSubscribe(productSku: String, hashtags: String) = log(
        "onboard paywall:subscribe",
        Param.PRODUCTS_OFFERED.lowercase() to productSku,
        "hashtags" to hashtags
    )

    private fun logPurchasing(productSku: String, hashtags: String) = log(
        "purchasing_$productSku",
        "hashtags" to hashtags
    )

    /**
     * Despite the parameter names, the second argument is a product name from logAllPurchasing and
     * is sent under item_name.
     */
    private fun logAddToCart(productSku: String, productId: String, hashtags: String) = log(
        "p55:paywall:af:add to cart",
        Param.ITEM_ID.lowercase() to productSku,
        Param.ITEM_NAME.lowercase() to productId,
        "hashtags" to hashtags
    )

    private fun logAFItemView(
        productSku: String,
        productId: String,
        eventCount: Int,
        hashtags: String
    ) = log(
        "p55:paywall:af:view item",
        Param.ITEM_ID.lowercase() to productSku,
        Param.ITEM_NAME.lowercase() to productId,
        Param.EVENT_COUNT.lowercase() to eventCount.toString(),
        "hashtags" to hashtags
    )

    /**
     * The event name ends with the purchaseRequest text, so each request type gets its own event,
     * for example "abtest_purchased_X".
     */
    private fun logABPurchased(type: String, productSku: String, productId: String, hashtags: String) =
        log(
            "abtest_purchased_$type",
            Param.PRODUCT_ID.lowercase() to productSku,
            Param.PRODUCT_NAME.lowercase() to productId,
            "hashtags" to hashtags
        )

    private fun logABPurchaseError(type: String, productSku: String, resultCode: Int, hashtags: String) =
        log(
            "abtest_purchase_failed_$type",
            Param.PRODUCT_ID.lowercase() to productSku,
            Param.GP_RESPONSE.lowercase() to resultCode.toString(),
            "hashtags" to hashtags
        )

    /**
     * Prices are passed through numeric() before sending; the currency goes unchanged.
     */
    private fun logPurchase(productSku :String, productId: String, priceAmount: String, priceCurrency: String, hashtags: String) = log(
        "purchase",
        Param.ITEM_ID.lowercase() to productSku,
        Param.ITEM_NAME.lowercase() to productId,
        Param.VALUE.lowercase() to priceAmount.numeric(),
        Param.CURRENCY.lowercase() to priceCurrency,
        "hashtags" to hashtags
    )

    /**
     * The name is normalized with alphanumeric() and lowercased before becoming part of the event
     * name.
     */
    private fun logPurchasedName(productName: String, hashtags: String) {
        val name = productName.alphanumeric().lowercase()
        log("purchased_$name", "hashtags" to hashtags)
    }

    /**
     * Unlike logPurchasedName, the raw SKU goes into the event name without normalization.
     */
    private fun logPurchasedId(
        productSku: String,
        priceAmount: String,
        priceCurrency: String,
        hashtags: String
    ) =
        log(
            "purchased_$productSku",
            Param.N360_PURCHASE_PRICE.lowercase() to priceAmount.numeric(),
            Param.N360_PURCHASE_CURRENCY.lowercase() to priceCurrency,
            "hashtags" to hashtags
        )

    /**
     * The purchase date is sent under the subscription start date key, the same value stored in
     * preferences by logAllPurchaseSuccess.
     */
    private fun logAFPurchase(
        productSku: String,
        productId: String,
        price: String,
        priceCurrencyCode: String,
        orderId: String,
        purchaseDate: String,
        hashtags: String
    ) =
        log(
            "p55:paywall:af:purchase",
            Param.ITEM_ID.lowercase() to productSku,
            Param.ITEM_NAME.lowercase() to productId,
            Param.VALUE.lowercase() to price.numeric(),
            Param.TRANSACTION_CURRENCY.lowercase() to priceCurrencyCode,
            Param.TRANSACTION_ID.lowercase() to orderId,
            Param.SUBSCRIPTION_START_DATE.lowercase() to purchaseDate,
            "hashtags" to hashtags
        )

    fun logDeclinedPaymentFixed() {
        log("licensing:inAppMessage:fixedPayment", "hashtags" to "#InAppMessage #License #AutoRenewal #FailedPayment #PaymentFixed")
    }

    fun logValuePropositionDisplayed() = log("value proposition:displayed")

    /**
     * The index becomes a hashtag, so index 2 is sent as "#index_2"; logValuePropositionSkipStory
     * does the same.
     */
    fun logValuePropositionRewindStory(index: Int) =
        log("value proposition:rewind segment", "hashtags" to "#index_$index")

    fun logValuePropositionSkipStory(index: Int) =
        log("value proposition:skip segment", "hashtags" to "#index_$index")

    fun logValuePropositionSkip() = log("value proposition:skip")

    fun logValuePropositionComplete() = log("value proposition:complete")

    fun logAccountSignIn() = log("user-information:sign in")

    /**
     * A null click sends nothing and returns null; Grace, for example, sends
     * "license-information:grace".
     */
    fun logSubscriptionCardEvent(click: SubscriptionCardEventClick?) = click?.let {
        log("license-information:${click.eventName}")
    }

    fun logCloseConfirmationShown() = log("close confirmation:displayed")

    fun logCloseConfirmationCancel() = log("close confirmation:cancelled")

    fun logCloseConfirmationExit() = log("close confirmation:exit app")

    fun logManageLicenseClicked() {
        log("license-information:manage")
    }

    fun logRedeemSubscriptionClicked() {
        log("license-information:redeem subscription")
    }

    fun logLicenseRenewalCancellationHowToClicked() {
        log("license-information:renewal cancellation how to")
    }

    fun logLicenseRenewalManageClicked() {
        log("license-information:renewal")
    }

    fun logLicenseContractCancellationClicked() {
        log("license-information:contract cancellation")
    }

    fun logManageAccountClicked() {
        log("account-information:manage")
    }

    /**
     * Both parts are put into the name as given, so "shown" and "home" produce
     * "upsell:shown:home".
     */
    fun trackUpsellEvent(
        eventName: String,
        campaignOrigin: String,
    ) {
        val event = "upsell:$eventName:$campaignOrigin"
        log(event)
    }

    /**
     * Sends nothing while Provider.burgerHolder is null.
     */
    fun logUserContextData(status: String, idp: String) {
        Provider.burgerHolder?.logUserContext(
            ContextItemData("account", "account_signed", status, idp)
        )
    }

    /**
     * Null or empty names are only logged locally and never tracked. The one name fills both
     * UiElementEvent name arguments.
     */
    fun logScreenView(screenName: String?) {
        if (screenName.isNullOrEmpty()) {
            LH.analytics.d("logScreenView - Screen name is null or empty, skipping tracking.")
            return
        }

        LH.analytics.d("logScreenView - Track screen view: $screenName")
        Provider.domainEventTracker?.trackEvent(
            UiElementEvent(
                screenName,
                screenName,
                UiElementEvent.UiElementAction.VIEW
            )
        )
    }

    /**
     * The category defaults to null and is passed on to UiElementEvent as given.
     */
    fun logClick(
        elementName: String,
        screenName: String,
        category: String? = null,
    ) {
        LH.analytics.d("logClick - Track click on element: $elementName, on the screen: $screenName, category: $category")
        Provider.domainEventTracker?.trackEvent(
            UiElementEvent(
                elementName,
                screenName,
                UiElementEvent.UiElementAction.CLICK,
                category,
            )
        )
    }

    companion object {
        /**
         * One shared instance is created on first access; lazy's default mode synchronizes that
         * creation across threads.
         */
        val instance by lazy { Analytics() }
    }

    /**
     * Each object's eventName is appended after "license-information:" by
     * logSubscriptionCardEvent.
     */
    sealed class SubscriptionCardEventClick(val eventName: String) {
        data object Expiring : SubscriptionCardEventClick("expiring")
        data object Subscribe : SubscriptionCardEventClick("manual renew")
        data object Grace : SubscriptionCardEventClick("grace")
        data object Reactivate : SubscriptionCardEventClick("reactivate")
        data object AutoRenewBillingFailed : SubscriptionCardEventClick("auto renew billing failed")
    }

    /**
     * VALUE_PROPOSITION_PREFIX ends with an underscore, so a value appended to it stays one token.
     */
    object ScreenName {
        const val PAYWALL = "paywall"
        const val EXPIRING = "expiring"
        const val EXPIRED = "expired"
        const val EULA = "L0_onboarding_eula"
        const val ACCOUNT_LOGIN = "L3_account-login"
        const val ACCOUNT_PROGRESS = "L3_account-login_progress"
        const val ACCOUNT_INVALID_EMAIL = "L3_account-login_invalid-email"
        const val RESTORE_PURCHASE = "L0_onboarding_restore_purchase"
        const val VALUE_PROPOSITION_PREFIX = "L0_onboarding_promo_slide_"
    }

    object ElementName {
        const val GOOGLE_LOGIN = "google_login"
        const val FACEBOOK_LOGIN = "facebook_login"
        const val CREATE_ACCOUNT = "create_account"
        const val CANCEL = "cancel"
        const val CONTINUE = "continue"
        const val RESET_PASSWORD = "login_issues"
        const val EULA_ACCEPTED = "eula_accepted"
        const val RESTORE_ACTION_GPLAY = "restore_action_gplay"
        const val RESTORE_ACTION_ACCOUNT = "restore_action_account"
        const val RESTORE_ACTION_WALLET_KEY = "activate_wallet_key"
        const val REDEEM_SUBSCRIPTION_CLICK = "restore_action"
        const val VALUE_PROPOSITION_COMPLETED = "finish_promo"
        const val VALUE_PROPOSITION_SKIPPED = "skip_promo"
    }

    object Category {
        const val RESTORE_OPTIONS  = "restore_options"
    }

    /**
     * The pairs become a map, so a duplicated key keeps only its last value, and no pairs produce
     * an empty map.
     */
    private fun log(name: String, vararg params: Pair<String, String>) {
        Provider.analyticsDispatcher.logEvent(name, params.toMap())
    }

    /**
     * Keys are the enum names lowercased with the root locale, for example ITEM_ID is sent as
     * "item_id".
     */
    private fun Param.lowercase() = name.lowercase(locale = Locale.ROOT)

    /**
     * Formats today's date as two-digit month, two-digit day and four-digit year separated by
     * dots, using the device's default locale.
     */
    private fun currentDate(): String {
        val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    /**
     * The lowercased constant names become the parameter keys, so renaming a constant changes the
     * key that is sent.
     */
    private enum class Param {
        PRODUCTS_OFFERED,
        PRODUCT_PURCHASING,
        PRODUCT_ID,
        ITEM_ID,
        ITEM_NAME,
        PRODUCT_NAME,
        CURRENCY,
        VALUE,
        TRANSACTION_ID,
        TRANSACTION_CURRENCY,
        N360_PURCHASE_CURRENCY,
        N360_PURCHASE_PRICE,
        EVENT_COUNT,
        GP_RESPONSE,
        SUBSCRIPTION_START_DATE,
        TRIAL_START_DATE,
        USER_STATUS,
        PSN,
        APP_ERROR,
        CC_RESULT_CODE
    }

}
