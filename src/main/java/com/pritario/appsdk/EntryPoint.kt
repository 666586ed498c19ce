/*
 * Describes a fragment that one app offers to others, as a record that kotlinx.serialization maps
 * to snake_case field names and that Android passes between components as a Parcelable. Entry
 * points sort by their mutable priority, and the fragment class is looked up by reflection from
 * the stored name only when it is read. The companion object holds the string values used for
 * purpose and spec, plus Bundle keys and builders that fill Bundles with those keys. Every upsell
 * builder starts from upsellArguments and then adds its own keys, and the longer addDeviceArgument
 * overload builds on the one-argument form.
 */
package com.pritario.appsdk

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an entry point that an [App] can provide to other [App]s or entities which provide their own [Fragment]s.
 */
@Serializable
@Parcelize
data class EntryPoint(
    @SerialName("fragment_name")
    val fragmentName: String,
    /**
     * Tag that a feature can register with it's MainActivity or NavController in order to support back action handling.
     * @see [EntryPoint.KEY_FRAGMENT_TAG]
     */
    @SerialName("fragment_tag")
    val fragmentTag: String,
    @SerialName("purpose")
    val purpose: String,
    @SerialName("spec")
    val spec: String,
    /**
     * Sort order of this entry point, used by [compareTo].
     */
    var priority: Int = 0,
) : Parcelable, Comparable<EntryPoint> {
    /**
     * Class.forName runs on every read, so a fragmentName that cannot be found throws
     * ClassNotFoundException when this is read, not when the entry point is built. Because of type
     * erasure, the cast only checks that the result is a Class.
     */
    @get:Throws(ClassNotFoundException::class)
    val fragmentClass: Class<Fragment>
        get() = Class.forName(fragmentName) as Class<Fragment>

    /**
     * Sorts ascending by priority. With priorities 1 and 5 this returns 1 - 5 = -4, so the entry
     * with 1 comes first. Entries with equal priority compare as 0 even when their other fields
     * differ, so a sorted set that uses this ordering keeps only one of them. Because priority is
     * a var, changing it after sorting does not reorder a collection that is already sorted.
     */
    override fun compareTo(other: EntryPoint): Int = priority - other.priority

    /**
     * PURPOSE_ values are meant for the purpose field and SPEC_ values for the spec field, and
     * KEY_ constants name Bundle entries. Values are compared as exact strings, so their spelling
     * and case matter.
     */
    companion object {
        // Purposes
        const val PURPOSE_FEED = "Feed"

        const val PURPOSE_STATISTICS = "Statistics"

        const val PURPOSE_HOME_DIALOG = "HomeDialog"

        const val PURPOSE_FEATURE_RECOMMENDATION = "FeatureRecommendation"

        const val PURPOSE_AUTOMATIC_SCAN_SETUP = "AutomaticScanSetup"

        const val PURPOSE_ADD_DEVICE = "AddDevice"

        const val PURPOSE_NAV_DRAWER = "NavDrawerMenu"

        const val PURPOSE_IGNORED_ISSUES = "IgnoredIssues"

        const val PURPOSE_OPEN_ISSUES = "OpenIssues"

        const val PURPOSE_ESSENTIAL_PROTECTION_ISSUE = "EssentialProtectionIssue"

        const val PURPOSE_PROTECTION_REPORT = "ProtectionReport"

        /**
         * Unlike the other purpose values, this one is lowercase and hyphenated, and it must be
         * matched exactly as written.
         */
        const val PURPOSE_FEATURE_STATUS = "feature-status"

        const val PURPOSE_SETTINGS = "Settings"

        const val PURPOSE_UPSELL = "Upsell"

        const val PURPOSE_SCANNED_RISK_APP = "ScannedRiskApp"

        const val PURPOSE_SCANNED_RISK_FILE = "ScannedRiskFile"

        const val PURPOSE_OUTDATED_VPS_RISK = "OutdatedVPSRisk"

        const val PURPOSE_SCANNED_DEVICE_RISK = "ScannedDeviceRisk"

        const val PURPOSE_CREDIT_SCORE = "CreditScore"

        const val PURPOSE_SPENDING = "Spending"

        const val PURPOSE_OFFERS = "Offers"

        const val PURPOSE_APP_IN_FOREGROUND = "AppInForeground"

        /**
         * Despite the similar name, this holds NavDrawerMenuAppendix, a different value from
         * PURPOSE_NAV_DRAWER, which holds NavDrawerMenu.
         */
        const val PURPOSE_NAV_DRAWER_MENU = "NavDrawerMenuAppendix"

        const val PURPOSE_CO_BRANDING = "CoBranding"

        const val PURPOSE_MARKETPLACE = "Marketplace"

        const val PURPOSE_DEVELOPER_OPTIONS = "DeveloperOptions"

        // Specs
        const val SPEC_GDS_ACTION_ROW = "ActionRow"

        const val SPEC_GDS_SWITCH = "Switch"

        const val SPEC_LIST = "List"

        const val SPEC_TILE = "Tile"

        const val SPEC_CARD = "Card"

        const val SPEC_BUTTON = "Button"

        const val SPEC_FOOTER = "Footer"

        const val SPEC_NONE = "NoSpec"

        /**
         * This is an alias with the same value as SPEC_NONE, so a spec compared against either
         * constant matches.
         */
        @Deprecated("", ReplaceWith("EntryPoint.SPEC_NONE"))
        const val VALUE_NO_SPEC = SPEC_NONE

        // String values for upsell cards
        const val UPSELL_CARD_TYPE1 = "UpsellCardType1"

        const val UPSELL_CARD_TYPE2 = "UpsellCardType2"

        // String values for upsell buttons
        const val UPSELL_BUTTON_PRIMARY = "UpsellButtonPrimary"

        const val UPSELL_BUTTON_SECONDARY = "UpsellButtonSecondary"

        const val UPSELL_BUTTON_PREMIUM = "UpsellButtonPremium"

        // String values for add devices
        const val ADD_DEVICE_TYPE1 = "AddDeviceType1"

        const val ADD_DEVICE_TYPE2 = "AddDeviceType2"

        // Key for the fragment tag.
        const val KEY_FRAGMENT_TAG = "entry_point_fragment_tag"

        // Entry point keys
        const val KEY_PURPOSE = "entry_point_purpose"

        const val KEY_SPEC = "entry_point_spec"

        const val KEY_CAMPAIGN_CATEGORY = "entry_point_campaign_category"

        const val KEY_CAMPAIGN_ORIGIN = "entry_point_campaign_origin"

        const val KEY_CAMPAIGN_ORIGIN_TYPE = "entry_point_campaign_origin_type"

        const val KEY_CAMPAIGN_EXIT_OVERLAY = "entry_point_campaign_exit_overlay"

        const val KEY_CAMPAIGN_ANALYTICS_SESSION_ID = "entry_point_campaign_analytics_session_id"

        const val KEY_CAMPAIGN_CARD_TITLE_RES_ID = "entry_point_campaign_card_title_res_id"

        const val KEY_CAMPAIGN_CARD_SUBTITLE_RES_ID = "entry_point_campaign_card_subtitle_res_id"

        const val KEY_CAMPAIGN_CARD_IMAGE_RES_ID = "entry_point_campaign_card_image_res_id"

        const val KEY_CAMPAIGN_CARD_ACTION_RES_ID = "entry_point_campaign_card_action_res_id"

        const val KEY_UPSELL_BUTTON_TEXT_RES_ID = "entry_point_upsell_button_text_res_id"

        const val KEY_UPSELL_BUTTON_STYLE = "entry_point_upsell_button_style"

        const val KEY_UPSELL_CARD_TYPE = "entry_point_upsell_card_type"

        const val KEY_UPSELL_SWITCH_TITLE_RES_ID = "entry_point_upsell_switch_title_res_id"

        const val KEY_UPSELL_SWITCH_SUBTITLE_RES_ID = "entry_point_upsell_switch_subtitle_res_id"

        const val KEY_UPSELL_SWITCH_ICON_RES_ID = "entry_point_upsell_switch_icon_res_id"

        const val KEY_FEED_ID = "entry_point_feed_id"

        const val KEY_FEED_FLOW_ID = "entry_point_feed_flow_id"

        /**
         * The stored string omits the days suffix that the constant name carries, so readers
         * should use this constant and not a spelled-out key. statisticsArguments stores an Int
         * under it.
         */
        const val KEY_STATISTICS_SNAPSHOT_LENGTH_DAYS = "entry_point_statistics_snapshot_length"

        const val KEY_ADD_DEVICE_TYPE = "entry_point_add_device_type"

        /**
         * These four add-device keys lack the entry_point_ prefix that the other keys share.
         */
        const val KEY_ADD_DEVICE_TITLE_RES_ID = "add_device_title_res_id"

        const val KEY_ADD_DEVICE_SUBTITLE_RES_ID = "add_device_subtitle_res_id"

        const val KEY_ADD_DEVICE_ICON_RES_ID = "add_device_icon_res_id"

        const val KEY_ADD_DEVICE_ACTION_ICON_RES_ID = "add_device_action_icon_res_id"

        /**
         * bundleOf writes every pair, including those whose value is null. Optional arguments left
         * null still show up as keys holding null, so containsKey is true for them and readers
         * have to check the value.
         */
        fun upsellArguments(
            campaignCategory: String,
            campaignOrigin: String? = null,
            originType: Int? = null,
            exitOverlay: Boolean? = null,
            analyticsSessionId: String? = null,
        ) = bundleOf(
            KEY_CAMPAIGN_CATEGORY to campaignCategory,
            KEY_CAMPAIGN_ORIGIN to campaignOrigin,
            KEY_CAMPAIGN_ORIGIN_TYPE to originType,
            KEY_CAMPAIGN_EXIT_OVERLAY to exitOverlay,
            KEY_CAMPAIGN_ANALYTICS_SESSION_ID to analyticsSessionId,
        )

        /**
         * Builds the shared campaign Bundle first, then adds the button text resource and style.
         * The style defaults to UPSELL_BUTTON_PREMIUM.
         */
        fun upsellButtonArguments(
            @StringRes buttonTextResId: Int,
            campaignCategory: String,
            campaignOrigin: String? = null,
            originType: Int? = null,
            exitOverlay: Boolean? = null,
            analyticsSessionId: String? = null,
            buttonStyle: String = UPSELL_BUTTON_PREMIUM,
        ) = upsellArguments(
            campaignCategory,
            campaignOrigin,
            originType,
            exitOverlay,
            analyticsSessionId,
        ).apply {
            // These keys do not overlap the campaign keys, so putAll only adds entries and
            // overwrites none of them.
            putAll(
                bundleOf(
                    KEY_UPSELL_BUTTON_TEXT_RES_ID to buttonTextResId,
                    KEY_UPSELL_BUTTON_STYLE to buttonStyle,
                ),
            )
        }

        /**
         * Arguments for upsell cards
         *
         * @param actionResId The ID of the string resource to use as the action button label.
         * @param cardType The string representation of the card type. Defaults to [UPSELL_CARD_TYPE1].
         */
        fun upsellCardArguments(
            @StringRes titleResId: Int,
            @StringRes subtitleResId: Int,
            @DrawableRes imageResId: Int,
            campaignCategory: String,
            campaignOrigin: String? = null,
            originType: Int? = null,
            exitOverlay: Boolean? = null,
            analyticsSessionId: String? = null,
            @StringRes actionResId: Int? = null,
            cardType: String = UPSELL_CARD_TYPE1,
        ) = upsellArguments(
            campaignCategory,
            campaignOrigin,
            originType,
            exitOverlay,
            analyticsSessionId,
        ).apply {
            // A null actionResId is stored as a null entry under KEY_CAMPAIGN_CARD_ACTION_RES_ID,
            // not left out. The card type defaults to UPSELL_CARD_TYPE1.
            putAll(
                bundleOf(
                    KEY_CAMPAIGN_CARD_TITLE_RES_ID to titleResId,
                    KEY_CAMPAIGN_CARD_SUBTITLE_RES_ID to subtitleResId,
                    KEY_CAMPAIGN_CARD_IMAGE_RES_ID to imageResId,
                    KEY_CAMPAIGN_CARD_ACTION_RES_ID to actionResId,
                    KEY_UPSELL_CARD_TYPE to cardType,
                ),
            )
        }

        /**
         * Here the subtitle is optional and comes after campaignCategory, unlike
         * upsellCardArguments, where the subtitle is required. Named arguments keep calls to the
         * two builders clear.
         */
        fun upsellSwitchArguments(
            @StringRes titleResId: Int,
            @DrawableRes iconResId: Int,
            campaignCategory: String,
            @StringRes subtitleResId: Int? = null,
            campaignOrigin: String? = null,
            originType: Int? = null,
            exitOverlay: Boolean? = null,
            analyticsSessionId: String? = null,
        ) = upsellArguments(
            campaignCategory,
            campaignOrigin,
            originType,
            exitOverlay,
            analyticsSessionId,
        ).apply {
            putAll(
                bundleOf(
                    KEY_UPSELL_SWITCH_TITLE_RES_ID to titleResId,
                    KEY_UPSELL_SWITCH_SUBTITLE_RES_ID to subtitleResId,
                    KEY_UPSELL_SWITCH_ICON_RES_ID to iconResId,
                ),
            )
        }

        /**
         * A call with only a type, such as addDeviceArgument("x"), resolves to this overload.
         * Kotlin prefers the candidate that needs no default values, so the result holds only the
         * type key.
         */
        fun addDeviceArgument(addDeviceType: String) = bundleOf(
            KEY_ADD_DEVICE_TYPE to addDeviceType,
        )

        /**
         * Any resource id left null is still written as a null entry, so the result always has all
         * five add-device keys when this overload is called.
         */
        fun addDeviceArgument(
            addDeviceType: String,
            @StringRes titleResId: Int? = null,
            @StringRes subtitleResId: Int? = null,
            @DrawableRes iconResId: Int? = null,
            @DrawableRes actionIconResId: Int? = null,
        ) = addDeviceArgument(addDeviceType).apply {
            // Added after the type key, so the Bundle holds the type plus four resource entries
            // that may be null.
            putAll(
                bundleOf(
                    KEY_ADD_DEVICE_TITLE_RES_ID to titleResId,
                    KEY_ADD_DEVICE_SUBTITLE_RES_ID to subtitleResId,
                    KEY_ADD_DEVICE_ICON_RES_ID to iconResId,
                    KEY_ADD_DEVICE_ACTION_ICON_RES_ID to actionIconResId,
                ),
            )
        }

        /**
         * Both ids are required and stored as strings under the two feed keys.
         */
        fun feedArguments(
            feedId: String,
            flowId: String,
        ) = bundleOf(
            KEY_FEED_ID to feedId,
            KEY_FEED_FLOW_ID to flowId,
        )

        /**
         * The day count is stored as an Int, so it should be read back with getInt under
         * KEY_STATISTICS_SNAPSHOT_LENGTH_DAYS.
         */
        fun statisticsArguments(snapshotLengthDays: Int) = bundleOf(
            KEY_STATISTICS_SNAPSHOT_LENGTH_DAYS to snapshotLengthDays,
        )
    }
}
