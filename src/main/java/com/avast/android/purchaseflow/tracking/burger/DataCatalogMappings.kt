/*
 * Converts the app's purchase-flow tracking types into the generated analytics message types used
 * for the purchase-flow blob. Each enum conversion is an expression-bodied exhaustive when, so
 * adding a constant to a source enum stops compilation until it is mapped here. Most mappings pair
 * same-named constants, but a few are not one-to-one: an unknown campaign type becomes null, and
 * both overlay placements collapse into one messaging type. The theme, section and web action
 * extras are built as new message objects, field by field, from the source values.
 */
package com.avast.android.purchaseflow.tracking.burger

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging
import com.avast.analytics.proto.blob.mobilepurchaseflow.Origin
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreenSection
import com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme as DataCatalogScreenTheme
import com.avast.analytics.proto.blob.mobilepurchaseflow.WebActionExtra
import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.ConfigurationSource
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.RequestedThemeConfiguration
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.purchaseflow.tracking.data.Section
import com.avast.android.purchaseflow.tracking.data.ShownThemeConfiguration
import com.avast.android.purchaseflow.tracking.data.WebAction

/**
 * Every source screen type, UNDEFINED included, has a same-named target, so the result is never
 * null.
 */
fun PurchaseScreenType.asDataCatalogPurchaseScreenType(): PurchaseScreen.ScreenType = when (this) {
    PurchaseScreenType.PURCHASE_SCREEN_IAB -> PurchaseScreen.ScreenType.IAB
    PurchaseScreenType.PURCHASE_SCREEN_NIAB -> PurchaseScreen.ScreenType.NIAB
    PurchaseScreenType.PURCHASE_SCREEN_DB -> PurchaseScreen.ScreenType.DB
    PurchaseScreenType.PURCHASE_SCREEN_OVERLAY -> PurchaseScreen.ScreenType.OVERLAY
    PurchaseScreenType.PURCHASE_SCREEN_EXIT_OVERLAY -> PurchaseScreen.ScreenType.EXIT_OVERLAY
    PurchaseScreenType.PURCHASE_SCREEN_POST_PURCHASE_MESSAGE -> PurchaseScreen.ScreenType.POST_PURCHASE_MESSAGE
    PurchaseScreenType.PURCHASE_SCREEN_POST_PURCHASE_UPSELL -> PurchaseScreen.ScreenType.POST_PURCHASE_UPSELL
    PurchaseScreenType.UNDEFINED -> PurchaseScreen.ScreenType.UNDEFINED
}

/**
 * UNKNOWN yields null rather than a catalog value, so callers must handle a missing campaign type;
 * SEASONAL and RECURRING map by name.
 */
fun CampaignType.asDataCatalogCampaignType(): Campaign.CampaignType? = when (this) {
    CampaignType.SEASONAL -> Campaign.CampaignType.SEASONAL
    CampaignType.RECURRING -> Campaign.CampaignType.RECURRING
    CampaignType.UNKNOWN -> null
}

/**
 * OVERLAY and OVERLAY_EXIT both become OVERLAY, so the exit variant cannot be told apart in the
 * emitted messaging type; the other two placements map by name.
 */
fun MessagingPlacement.asDataCatalogMessagingType(): Messaging.MessagingType = when (this) {
    MessagingPlacement.NOTIFICATION -> Messaging.MessagingType.NOTIFICATION
    MessagingPlacement.OVERLAY -> Messaging.MessagingType.OVERLAY
    MessagingPlacement.OVERLAY_EXIT -> Messaging.MessagingType.OVERLAY
    MessagingPlacement.PURCHASE_SCREEN -> Messaging.MessagingType.PURCHASE_SCREEN
}

/**
 * Maps name for name, with UNDEFINED kept as its own value rather than folded into OTHER.
 */
fun OriginType.asDataCatalogOriginType(): Origin.OriginType = when (this) {
    OriginType.NOTIFICATION -> Origin.OriginType.NOTIFICATION
    OriginType.OVERLAY -> Origin.OriginType.OVERLAY
    OriginType.FEED -> Origin.OriginType.FEED
    OriginType.OTHER -> Origin.OriginType.OTHER
    OriginType.UNDEFINED -> Origin.OriginType.UNDEFINED
}

/**
 * Builds one theme message from the source theme's three fields, adding REQ_, SHWN_ or SRC_
 * prefixes; for example, a theme requesting DARK, shown LIGHT, from REMOTE_CONFIGURATION yields
 * REQ_DARK, SHWN_LIGHT and SRC_REMOTE_CONFIGURATION.
 */
fun ScreenTheme.asDataCatalogScreenTheme(): DataCatalogScreenTheme = DataCatalogScreenTheme(
    requested_theme_configuration = when (requestedThemeConfiguration) {
        // A null requested configuration leaves the message field null; the shown configuration
        // and source have no null branch, so they are always set.
        null -> null
        RequestedThemeConfiguration.CURRENT -> DataCatalogScreenTheme.RequestedThemeConfiguration.REQ_CURRENT
        RequestedThemeConfiguration.LIGHT -> DataCatalogScreenTheme.RequestedThemeConfiguration.REQ_LIGHT
        RequestedThemeConfiguration.DARK -> DataCatalogScreenTheme.RequestedThemeConfiguration.REQ_DARK
        // INVERT is the one value whose target name differs beyond the prefix: it becomes
        // REQ_INVERSE.
        RequestedThemeConfiguration.INVERT -> DataCatalogScreenTheme.RequestedThemeConfiguration.REQ_INVERSE
    },
    shown_theme_configuration = when (shownThemeConfiguration) {
        ShownThemeConfiguration.DARK -> DataCatalogScreenTheme.ShownThemeConfiguration.SHWN_DARK
        ShownThemeConfiguration.LIGHT -> DataCatalogScreenTheme.ShownThemeConfiguration.SHWN_LIGHT
        ShownThemeConfiguration.NOT_SUPPORTED -> DataCatalogScreenTheme.ShownThemeConfiguration.SHWN_NOT_SUPPORTED
    },
    configuration_source = when (configurationSource) {
        ConfigurationSource.APPLICATION -> DataCatalogScreenTheme.ConfigurationSource.SRC_APPLICATION
        ConfigurationSource.REMOTE_CONFIGURATION -> DataCatalogScreenTheme.ConfigurationSource.SRC_REMOTE_CONFIGURATION
        ConfigurationSource.APPLICATION_OVERRIDE -> DataCatalogScreenTheme.ConfigurationSource.SRC_APPLICATION_OVERRIDE
    }
)

/**
 * Each reason maps to its REASON_-prefixed counterpart, for example FALLBACK to REASON_FALLBACK.
 */
fun PurchaseScreenReason.asDataCatalogReason(): PurchaseScreen.Reason = when (this) {
    PurchaseScreenReason.UNDEFINED -> PurchaseScreen.Reason.REASON_UNDEFINED
    PurchaseScreenReason.DEFAULT -> PurchaseScreen.Reason.REASON_DEFAULT
    PurchaseScreenReason.FORCED -> PurchaseScreen.Reason.REASON_FORCED
    PurchaseScreenReason.FALLBACK -> PurchaseScreen.Reason.REASON_FALLBACK
}

/**
 * Each web action maps to its ACTION_-prefixed counterpart; UNKNOWN becomes ACTION_UNKNOWN rather
 * than null.
 */
fun WebAction.asDataCatalogWebAction(): PurchaseScreen.WebAction = when (this) {
    WebAction.UNKNOWN -> PurchaseScreen.WebAction.ACTION_UNKNOWN
    WebAction.CLOSE -> PurchaseScreen.WebAction.ACTION_CLOSE
    WebAction.PURCHASE -> PurchaseScreen.WebAction.ACTION_PURCHASE
    WebAction.NOTIFICATION -> PurchaseScreen.WebAction.ACTION_NOTIFICATION
    WebAction.EVENT -> PurchaseScreen.WebAction.ACTION_EVENT
}

/**
 * Replacement modes map by name, except UNKNOWN, which becomes UNKNOWN_REPLACEMENT_MODE.
 */
fun GoogleReplacementMode.asDataCatalogGoogleReplacementMode(): PurchaseFlow.GoogleReplacementMode = when (this) {
    GoogleReplacementMode.DEFERRED -> PurchaseFlow.GoogleReplacementMode.DEFERRED
    GoogleReplacementMode.CHARGE_FULL_PRICE -> PurchaseFlow.GoogleReplacementMode.CHARGE_FULL_PRICE
    GoogleReplacementMode.WITHOUT_PRORATION -> PurchaseFlow.GoogleReplacementMode.WITHOUT_PRORATION
    GoogleReplacementMode.WITH_TIME_PRORATION -> PurchaseFlow.GoogleReplacementMode.WITH_TIME_PRORATION
    GoogleReplacementMode.CHARGE_PRORATED_PRICE -> PurchaseFlow.GoogleReplacementMode.CHARGE_PRORATED_PRICE
    GoogleReplacementMode.UNKNOWN -> PurchaseFlow.GoogleReplacementMode.UNKNOWN_REPLACEMENT_MODE
}

/**
 * The section's name is the only field set on the catalog section message.
 */
fun Section.asDataCatalogSection(): PurchaseScreenSection = PurchaseScreenSection(
    section_name = name
)

/**
 * Turns each map entry into one key/value extra, in the map's iteration order; an empty map gives
 * an empty list, and since map keys are unique, no two extras share a key.
 */
fun Map<String, String>.asDataCatalogWebActionExtras(): List<WebActionExtra> =
    map { (name, value) -> WebActionExtra(key = name, value = value) }
