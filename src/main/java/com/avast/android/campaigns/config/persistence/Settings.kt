/*
 * Persists campaign and remote config state in one private SharedPreferences file and exposes each
 * entry as a typed property with a fixed default. saveRemoteConfig copies selected keys from a
 * remote config Bundle into storage, clamping the IPM safeguard interval and skipping absent
 * optional keys; loadRemoteConfig later rebuilds a Bundle from the stored values under the same
 * Bundle keys. Most writes use apply, which updates memory at once and persists in the background,
 * while deletions and the last-update timestamp use commit on a worker thread so the change is on
 * disk before the caller continues. The screen theme is held only in memory and is set only by
 * saveRemoteConfig.
 */
package com.avast.android.campaigns.config.persistence

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.remoteconfig.RemoteConfigParams
import com.avast.android.campaigns.util.Utils
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.StringFormat

/**
 * One instance is shared through injection, so every caller reads and writes the same preferences
 * file and the same in-memory applicationTheme.
 */
@Singleton
class Settings @Inject constructor(
    context: Context, private val stringFormat: StringFormat
) {
    /**
     * Opened once at construction; the properties below read it on each access rather than
     * caching, so a value written with apply is seen by the next read at once.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(CAMPAIGN_SETTINGS_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Not stored in preferences, so it is null after construction until saveRemoteConfig runs, and
     * it is lost when the process ends; only this class can assign it.
     */
    @Transient
    var applicationTheme: RequestedScreenTheme? = null
        private set

    /**
     * Stored as one encoded string; when nothing has been saved, the getter decodes
     * ACTIVE_CAMPAIGN_DEFAULT_VALUE_STRING rather than reading an empty entry. The setter replaces
     * the whole list, so adding a campaign means read, change and write back.
     */
    var activeCampaigns: List<CampaignKey>
        get() = Utils.decodeCampaignKeyString(
            sharedPreferences.getString(KEY_ACTIVE_CAMPAIGN, ACTIVE_CAMPAIGN_DEFAULT_VALUE_STRING)
                ?: ACTIVE_CAMPAIGN_DEFAULT_VALUE_STRING
        )
        set(activeCampaigns) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_ACTIVE_CAMPAIGN, Utils.encodeCampaignKeyList(activeCampaigns))
            editor.apply()
        }

    /**
     * Written only by saveRemoteConfig, and only when the bundle carries CampaignsDisabled; false
     * until then.
     */
    val campaignsDisabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_CAMPAIGNS_DISABLED, false)

    /**
     * Access the active campaigns directly as string without parsing them
     */
    val activeCampaignsEncoded: String
        get() = sharedPreferences.getString(KEY_ACTIVE_CAMPAIGN, ACTIVE_CAMPAIGN_DEFAULT_VALUE_STRING)
            ?: ACTIVE_CAMPAIGN_DEFAULT_VALUE_STRING

    /**
     * Returns the version stored by saveRemoteConfig, or defaultVersion if none was ever saved.
     */
    internal fun remoteConfigVersion(defaultVersion: Int = 0) =
        sharedPreferences.getInt(KEY_REMOTE_CONFIG_VERSION, defaultVersion)

    /**
     * Empty string both when the entry is absent and when it holds null; use hasOldDefinitions to
     * tell absence apart.
     */
    val oldDefinitions: String
        get() = sharedPreferences.getString(KEY_DEFINITIONS, "") ?: ""

    /**
     * Checks presence only, so an entry holding an empty string still counts as present.
     */
    fun hasOldDefinitions(): Boolean = sharedPreferences.contains(KEY_DEFINITIONS)

    /**
     * commit writes synchronously and blocks, hence the worker thread requirement; once it
     * returns, hasOldDefinitions reports false.
     */
    @WorkerThread
    @SuppressLint("ApplySharedPref")
    fun deleteOldDefinitions() {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_DEFINITIONS)
        editor.commit()
    }

    @WorkerThread
    internal fun saveRemoteConfig(remoteConfigBundle: Bundle) {
        // fromValue receives null when ScreenTheme is missing; whatever it returns is assigned to
        // applicationTheme, replacing any earlier theme.
        RequestedScreenTheme.fromValue(remoteConfigBundle.getString("ScreenTheme")).also { applicationTheme = it }
        // A missing value falls back to the default, and anything below eight hours is raised to
        // it: a bundle value of 3,600,000 (one hour) is stored as 28,800,000.
        val ipmSafeguardInterval = remoteConfigBundle.getLong(
            "IpmSafeguardPeriod",
            RemoteConfigParams.DEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS
        ).coerceAtLeast(MIN_IPM_REFRESH_INTERVAL)

        val editor = sharedPreferences.edit()
        editor.putLong(KEY_REMOTE_CONFIG_IPM_SAFEGUARD, ipmSafeguardInterval)
        // Always written; Bundle.getInt yields 0 when RemoteConfigVersion is absent, so a bundle
        // without it sets the stored version to 0.
        editor.putInt(KEY_REMOTE_CONFIG_VERSION, remoteConfigBundle.getInt("RemoteConfigVersion"))
        // -1 marks a missing value, so the stored side is only overwritten by an explicit one; a
        // bundle value of exactly -1 is treated as missing as well.
        val dialogSmallestSide = remoteConfigBundle.getInt("DefaultDialogSmallestSide", -1)
        if (dialogSmallestSide != -1) editor.putInt(KEY_DIALOG_SMALLEST_SIDE, dialogSmallestSide)
        // Each optional key below is written only when present, so earlier stored values survive a
        // bundle that omits them. For strings, a present key holding null goes to putString, which
        // removes the stored entry.
        if (remoteConfigBundle.containsKey("IpmServer"))
            editor.putString(KEY_IPM_SERVER, remoteConfigBundle.getString("IpmServer"))
        if (remoteConfigBundle.containsKey("DefaultPurchaseScreenElementId"))
            editor.putInt(
                KEY_PURCHASE_SCREEN_ELEMENT,
                remoteConfigBundle.getInt("DefaultPurchaseScreenElementId")
            )
        if (remoteConfigBundle.containsKey("ActiveTests"))
            editor.putString(KEY_REMOTE_CONFIG_ACTIVE_TESTS, remoteConfigBundle.getString("ActiveTests"))
        if (remoteConfigBundle.containsKey("PurchaseExitOverlayDelay"))
            editor.putLong(
                KEY_REMOTE_CONFIG_EXIT_OVERLAY_DELAY,
                remoteConfigBundle.getLong("PurchaseExitOverlayDelay")
            )
        if (remoteConfigBundle.containsKey("NotificationTemplate"))
            editor.putInt(
                KEY_NOTIFICATION_DESIGN_TEMPLATE,
                remoteConfigBundle.getInt("NotificationTemplate")
            )
        if (remoteConfigBundle.containsKey("AccountUUID"))
            editor.putString(KEY_UUID, remoteConfigBundle.getString("AccountUUID"))
        if (remoteConfigBundle.containsKey("AlphaContainerId"))
            editor.putString(
                KEY_CONTAINER_ID, remoteConfigBundle.getString("AlphaContainerId")
            )
        if (remoteConfigBundle.containsKey("NortonAccountId"))
            editor.putString(
                KEY_NORTON_ACCOUNT_ID, remoteConfigBundle.getString("NortonAccountId")
            )
        if (remoteConfigBundle.containsKey("PSN"))
            editor.putString(KEY_PSN, remoteConfigBundle.getString("PSN"))
        // Bundle.getBoolean returns the given default when the value has another type, so such a
        // ResourcesCachingEnabled is stored as true and such a CampaignsDisabled as false.
        if (remoteConfigBundle.containsKey("ResourcesCachingEnabled"))
            editor.putBoolean(
                KEY_RESOURCE_CACHING_ENABLED,
                remoteConfigBundle.getBoolean("ResourcesCachingEnabled", true)
            )
        if (remoteConfigBundle.containsKey("CampaignsDisabled"))
            editor.putBoolean(
                KEY_CAMPAIGNS_DISABLED,
                remoteConfigBundle.getBoolean("CampaignsDisabled", false)
            )

        // Every put above lands in this single apply, so readers see either none or all of this
        // save's changes in memory.
        editor.apply()
    }

    /**
     * Fills the given bundle with the stored remote config values.
     */
    @WorkerThread
    internal fun loadRemoteConfig(remoteConfig: Bundle, version: Int): Bundle {
        // Values are read first, then written into the caller's bundle, which is changed in place
        // and also returned. Some defaults differ from the public getters: a missing dialog side
        // gives -1 here but 100 from defaultDialogSmallestSide, and a missing IPM server gives
        // null here but an empty string from ipmServerUrl.
        val ipmSafeguardInterval = sharedPreferences.getLong(
            KEY_REMOTE_CONFIG_IPM_SAFEGUARD,
            RemoteConfigParams.DEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS
        )

        val dialogSmallestSide = sharedPreferences.getInt(KEY_DIALOG_SMALLEST_SIDE, -1)

        val ipmServerUrl = sharedPreferences.getString(KEY_IPM_SERVER, null)

        val purchaseScreenElementID = defaultPurchaseScreenElementId

        val remoteConfigActiveTest = sharedPreferences.getString(KEY_REMOTE_CONFIG_ACTIVE_TESTS, "")

        val exitOverlayDelay = sharedPreferences.getLong(
            KEY_REMOTE_CONFIG_EXIT_OVERLAY_DELAY,
            RemoteConfigParams.DEFAULT_EXIT_OVERLAY_DELAY
        )
        // These locals call the same-named properties of this class, so their defaults apply:
        // template 0, and null for the four identifiers when never saved.
        val notificationTemplate = notificationTemplate

        val accountUuid = accountUuid

        val alphaContainerId = alphaContainerId

        val nortonAccountId = nortonAccountId

        val psn = psn

        val campaignsDisabled = campaignsDisabled

        remoteConfig.putLong("IpmSafeguardPeriod", ipmSafeguardInterval)
        // The caller's version is written, not the one stored by saveRemoteConfig;
        // remoteConfigVersion returns the stored one.
        remoteConfig.putInt("RemoteConfigVersion", version)
        remoteConfig.putInt("DefaultDialogSmallestSide", dialogSmallestSide)
        remoteConfig.putString("IpmServer", ipmServerUrl)
        remoteConfig.putInt("DefaultPurchaseScreenElementId", purchaseScreenElementID)
        remoteConfig.putString("ActiveTests", remoteConfigActiveTest)
        remoteConfig.putLong("PurchaseExitOverlayDelay", exitOverlayDelay)
        remoteConfig.putInt("NotificationTemplate", notificationTemplate)
        remoteConfig.putString("AccountUUID", accountUuid)
        remoteConfig.putString("AlphaContainerId", alphaContainerId)
        remoteConfig.putString("NortonAccountId", nortonAccountId)
        remoteConfig.putString("PSN", psn)
        remoteConfig.putBoolean("ResourcesCachingEnabled", resourcesCachingEnabled)
        remoteConfig.putBoolean("CampaignsDisabled", campaignsDisabled)

        return remoteConfig
    }

    /**
     * Lets you know when the remote config was last updated, in epoch millis.
     */
    val lastConfigUpdateTimestamp: Long
        get() = sharedPreferences.getLong(KEY_LAST_UPDATE_TIMESTAMP, 0)

    /**
     * Stores epoch millis; lastConfigUpdateTimestamp reads 0 until this has run once.
     */
    @WorkerThread
    @SuppressLint("ApplySharedPref")
    fun updateLastConfigTimestamp(timestamp: Instant = Instant.now()) {
        val editor = sharedPreferences.edit()
        editor.putLong(KEY_LAST_UPDATE_TIMESTAMP, timestamp.toEpochMilli())

        // using of commit is intentional - let's make sure, that the timestamp is changed before continuing
        editor.commit()
    }

    val remoteConfigActiveTests: String
        get() = sharedPreferences.getString(KEY_REMOTE_CONFIG_ACTIVE_TESTS, "") ?: ""

    val remoteConfigPurchaseExitDelay: Long
        get() = sharedPreferences.getLong(KEY_REMOTE_CONFIG_EXIT_OVERLAY_DELAY, RemoteConfigParams.DEFAULT_EXIT_OVERLAY_DELAY)

    /**
     * 100 is used when saveRemoteConfig never received DefaultDialogSmallestSide.
     */
    val defaultDialogSmallestSide: Int
        get() = sharedPreferences.getInt(KEY_DIALOG_SMALLEST_SIDE, 100)

    val ipmServerUrl: String
        get() = sharedPreferences.getString(KEY_IPM_SERVER, "") ?: ""

    /**
     * 340 is the fallback when no DefaultPurchaseScreenElementId was saved; loadRemoteConfig reads
     * through this getter, so it reports 340 too.
     */
    val defaultPurchaseScreenElementId: Int
        get() = sharedPreferences.getInt(KEY_PURCHASE_SCREEN_ELEMENT, 340)

    fun hasCampaignKeys(): Boolean = sharedPreferences.contains(KEY_CAMPAIGN_KEYS)

    @WorkerThread
    @SuppressLint("ApplySharedPref")
    fun deleteCampaignKeys() {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_CAMPAIGN_KEYS)
        editor.commit()
    }

    /**
     * Returns an empty set both when nothing is stored and when fromJson gives null for the stored
     * text, so only hasCampaignKeys tells these apart. messagingKeys below follows the same rules.
     */
    val campaignKeys: Set<CampaignKey>
        get() {
            val json = sharedPreferences.getString(KEY_CAMPAIGN_KEYS, null)
                ?: return setOf()
            return CampaignKey.fromJson(json, stringFormat) ?: setOf()
        }

    fun hasMessagingKeys(): Boolean = sharedPreferences.contains(KEY_MESSAGING_KEYS)

    @WorkerThread
    @SuppressLint("ApplySharedPref")
    fun deleteMessagingKeys() {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_MESSAGING_KEYS)
        editor.commit()
    }

    val messagingKeys: Set<MessagingKey>
        get() {
            val json = sharedPreferences.getString(KEY_MESSAGING_KEYS, null)
                ?: return setOf()
            return MessagingKey.fromJson(json, stringFormat) ?: setOf()
        }

    /**
     * Saved with apply, so the disk write happens later, unlike the commit-based delete methods.
     */
    var isMigratingToMessaging: Boolean
        get() = sharedPreferences.getBoolean(KEY_MESSAGING_MIGRATE, false)
        set(isMigrating) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_MESSAGING_MIGRATE, isMigrating)
            editor.apply()
        }

    /**
     * The set returned by getStringSet must not be modified in place; to record a tag, build a new
     * set containing it and assign that, which replaces the whole stored set.
     */
    var firedNotificationTagSet: Set<String>
        get() {
            val emptySet: Set<String> = HashSet()
            return sharedPreferences.getStringSet(KEY_NOTIFICATIONS_FIRED, emptySet) ?: emptySet
        }
        set(tags) {
            val editor = sharedPreferences.edit()
            editor.putStringSet(KEY_NOTIFICATIONS_FIRED, tags)
            editor.apply()
        }

    /**
     * Reads 1 until a version has been assigned.
     */
    var fileCacheVersion: Int
        get() = sharedPreferences.getInt(KEY_FILE_CACHE_VERSION, 1)
        set(fileCacheVersion) {
            val editor = sharedPreferences.edit()
            editor.putInt(KEY_FILE_CACHE_VERSION, fileCacheVersion)
            editor.apply()
        }

    val notificationTemplate: Int
        get() = sharedPreferences.getInt(KEY_NOTIFICATION_DESIGN_TEMPLATE, 0)

    val accountUuid: String?
        get() = sharedPreferences.getString(KEY_UUID, null)

    val alphaContainerId: String?
        get() = sharedPreferences.getString(KEY_CONTAINER_ID, null)

    val nortonAccountId: String?
        get() = sharedPreferences.getString(KEY_NORTON_ACCOUNT_ID, null)

    val psn: String?
        get() = sharedPreferences.getString(KEY_PSN, null)

    val resourcesCachingEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_RESOURCE_CACHING_ENABLED, true)

    /**
     * Assigning null removes the stored hash, so the getter returns null again.
     */
    var cacheHash: String?
        get() = sharedPreferences.getString(KEY_CACHE_HASH, null)
        set(hash) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_CACHE_HASH, hash)
            editor.apply()
        }

    /**
     * As with cacheHash, assigning null removes the entry.
     */
    var applicationVersion: String?
        get() = sharedPreferences.getString(KEY_APPLICATION_VERSION, null)
        set(version) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_APPLICATION_VERSION, version)
            editor.apply()
        }

    /**
     * These strings are the keys on disk; renaming one leaves values stored under the old name
     * unread.
     */
    private companion object {
        private const val KEY_FILE_CACHE_VERSION = "file_cache_version"
        private const val KEY_CAMPAIGN_KEYS = "campaign_keys"
        private const val KEY_MESSAGING_KEYS = "messaging_keys"
        private const val KEY_MESSAGING_MIGRATE = "messaging_migrate"
        private const val KEY_NOTIFICATIONS_FIRED = "notifications_fired"
        private const val KEY_IPM_SERVER = "imp_server"
        private const val KEY_DIALOG_SMALLEST_SIDE = "dialog_side"
        private const val KEY_PURCHASE_SCREEN_ELEMENT = "default_purchase_screen_element"
        private const val KEY_REMOTE_CONFIG_IPM_SAFEGUARD = "ipm_safeguard_interval"
        private const val KEY_REMOTE_CONFIG_VERSION = "remote_version"
        private const val KEY_ACTIVE_CAMPAIGN = "active_campaign"
        private const val KEY_REMOTE_CONFIG_EXIT_OVERLAY_DELAY = "exit_overlay_delay"
        private const val KEY_REMOTE_CONFIG_ACTIVE_TESTS = "active_tests"
        private const val KEY_NOTIFICATION_DESIGN_TEMPLATE = "notification_design_template"
        private const val KEY_UUID = "account_uuid"
        private const val KEY_CONTAINER_ID = "alpha_container_id"
        private const val KEY_NORTON_ACCOUNT_ID = "norton_account_id"
        private const val KEY_PSN = "norton_psn"
        private const val KEY_RESOURCE_CACHING_ENABLED = "resource_caching_enabled"
        private const val KEY_CACHE_HASH = "cache_hash"
        private const val KEY_APPLICATION_VERSION = "application_version"
        private const val KEY_LAST_UPDATE_TIMESTAMP = "last_update_timestamp"
        private const val KEY_CAMPAIGNS_DISABLED = "campaigns_disabled"
        private const val KEY_DEFINITIONS = "definitions"

        /**
         * Read back for both activeCampaigns and activeCampaignsEncoded when no active campaign
         * list was ever stored.
         */
        private const val ACTIVE_CAMPAIGN_DEFAULT_VALUE_STRING = "nocampaign:default"

        private const val CAMPAIGN_SETTINGS_FILE_NAME = "campaigns.prefs"
        /**
         * 8 * 60 * 60 * 1000 = 28,800,000 ms, the floor applied to the IPM safeguard interval in
         * saveRemoteConfig.
         */
        private const val MIN_IPM_REFRESH_INTERVAL = 8 * 60 * 60 * 1000L // 8 hours
    }
}
