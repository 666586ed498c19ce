package com.pritario.analytics.firebaseremoteconfig

import android.content.Context

import androidx.annotation.MainThread
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.Operation
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog

import java.util.Observable
import java.util.concurrent.TimeUnit

/**
 *
 * Handles periodic initialization & fetching of the values from Firebase Remote Caching.<br/>
 * Parameter [firebaseAppName] is the name of [com.google.firebase.FirebaseApp] instance, user needs to initialize before using it.
 * Sample way of doing FirebaseApp init
 * ```
 * val firebaseOptions = FirebaseOptions.Builder()
 *      .setApplicationId("#App Id#")
 *      .setApiKey("#API Key#")
 *      .setDatabaseUrl("#Database/App url#")
 *      .build()
 * FirebaseApp.initializeApp(context, firebaseOptions, &lt;firebaseAppName&gt;)
 * ```
 *
 * You can set the properties [PropertyManager] to overwrite the settings for [FirebaseRemoteConfigSettings]
 *
 */
class FirebaseRemoteConfigFetcher private constructor(private val firebaseAppName: String) : Observable() {

    /**
     * The constant is passed to observers as the update argument.
     */
    enum class RemoteConfigEvent {
        FETCHED,
        ACTIVATED
    }

    /**
     * This is resolved once, at construction. Replacing Provider.instance later only affects
     * fetchers created afterwards.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig = Provider.instance.getFirebaseRemoteConfig(firebaseAppName)

    companion object {
        private const val TAG = "FirebaseRemoteConfigFetcher"

        // Fetchers stay in this map for the life of the process.
        private var fetcherMap: MutableMap<String, FirebaseRemoteConfigFetcher> = mutableMapOf()

        // There is one fetcher per app name, so observers added to it see every event for that
        // app. The default argument needs the default FirebaseApp to be initialized.
        fun getInstance(firebaseAppName: String = FirebaseApp.getInstance().name) =
            if (fetcherMap.containsKey(firebaseAppName)) {
                fetcherMap[firebaseAppName]
            } else {
                fetcherMap[firebaseAppName] = FirebaseRemoteConfigFetcher(firebaseAppName)
                fetcherMap[firebaseAppName]
            }!!
    }

    init {
        // Property-driven settings are applied without waiting, so a fetch issued right after
        // construction may still use the previous settings.
        firebaseRemoteConfig.setConfigSettingsAsync(getFirebaseRemoteConfigSettings(PropertyManager()))
    }

    private fun getFirebaseRemoteConfigSettings(manager: PropertyManager): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(getMinimumFetchIntervalInSeconds(manager))
            .setFetchTimeoutInSeconds(getFetchTimeoutInSeconds(manager))
            .build()
    }

    /**
     * A missing or non-numeric property falls back to the default. For example, "abc" gives
     * defaultValue, while "-5" is kept as -5.
     */
    private fun getLong(manager: PropertyManager, key: String, defaultValue: Long) =
        manager.getProperty(key)?.toLongOrNull() ?: defaultValue

    /**
     * The default is 12 hours, which is 43200 seconds.
     */
    private fun getMinimumFetchIntervalInSeconds(manager: PropertyManager) =
        getLong(
            manager = manager,
            key = "remoteconfig.minimum.fetch.interval.in.seconds",
            defaultValue = TimeUnit.HOURS.toSeconds(12)
        )

    /**
     * The default is 1 minute, which is 60 seconds.
     */
    private fun getFetchTimeoutInSeconds(manager: PropertyManager) =
        getLong(
            manager = manager,
            key = "remoteconfig.fetch.timeout.in.seconds",
            defaultValue = TimeUnit.MINUTES.toSeconds(1)
        )

    /**
     * Apply config settings updated by `FirebaseRemoteConfig.fetch()` immediately.
     */
    @MainThread
    fun activate(): Task<Boolean> {
        val task = firebaseRemoteConfig.activate()
        task.addOnSuccessListener {
            // ACTIVATED is sent only when activate reports that new values were applied.
            if (it) {
                // Observable.notifyObservers does nothing unless the changed flag is set first.
                setChanged()
                notifyObservers(RemoteConfigEvent.ACTIVATED)
            }
        }
        return task
    }

    /**
     * Convenience method. Calls #fetch(long) and #activate() consecutively,
     * as an asynchronous operation.
     *
     * @return
     *
     * A [Task] with a boolean value whether the new values were applied. Returns true if the updated values were
     * activated, or if there were no new updated values. Returns false if there were new values,
     * but they were not activated.
     * Task will fail to complete if it encounters an error in fetching or errors such as fetchTimeout, Throttling are thrown in [FirebaseRemoteConfig.fetch] call
     *
     * @see {@link FirebaseRemoteConfig#fetch(long)}.
     * @see {@link FirebaseRemoteConfig#activate()}.
     *
     */
    @MainThread
    fun fetchAndActivate(): Task<Boolean> {
        val task = firebaseRemoteConfig.fetchAndActivate()
        task.addOnSuccessListener {
            // Observers get ACTIVATED only for a true result. This path never sends FETCHED.
            if (it) {
                setChanged()
                notifyObservers(RemoteConfigEvent.ACTIVATED)
            }
        }
        return task
    }

    /**
     * Cancel all the periodic fetch happening on it Periodic Fetch.
     */
    @MainThread
    fun cancelBackgroundFetch(context: Context) {
        // This name must match the one used in scheduleBackgroundFetch, or the periodic work is
        // not cancelled.
        WorkManager.getInstance(context).cancelUniqueWork("Firebase_Remote_Config_Fetch_Worker_$firebaseAppName")
    }

    /**
     * Ensures initialization of instance, returns cached values from the Remote Config service and updates values if cache is stale, possibly waiting on fetched values from the service. This method is useful if you have a splash or loading page. A race with periodic cache loads is possible during initialization, but updates should still be fetched and loaded.
     *
     * @see {@link FirebaseRemoteConfig#ensureInitialized()}.
     */
    @MainThread
    fun ensureInitialized(): Task<FirebaseRemoteConfigInfo> = firebaseRemoteConfig.ensureInitialized()

    /**
     * Fetches parameter values from the Firebase Remote Config backend.
     * Values successfully fetched will be cached and the RemoteConfigComponent will be
     * notified. These values will be available but not active, meaning you need to call
     * [FirebaseRemoteConfig.activate] or [FirebaseRemoteConfig.fetchAndActivate]
     * to apply them to the instance's current config values. To fetch new values from the backend
     * that are immediately active, use [FirebaseRemoteConfig.fetchAndActivate].
     *
     * @param minimumFetchIntervalInSeconds Fetch interval value in seconds.
     * @see {@link FirebaseRemoteConfig#fetch()}.
     */
    @MainThread
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> =
        firebaseRemoteConfig.fetch(minimumFetchIntervalInSeconds).also {
            // FETCHED is sent on every successful fetch, even if the fetched values are unchanged.
            it.addOnSuccessListener {
                setChanged()
                notifyObservers(RemoteConfigEvent.FETCHED)
            }
        }

    /**
     * Fetches parameter values from the Firebase Remote Config backend.
     *
     * @see {@link FirebaseRemoteConfig#fetch()}.
     */
    @MainThread
    fun fetch(): Task<Void> =
        firebaseRemoteConfig.fetch().also {
            it.addOnSuccessListener {
                setChanged()
                notifyObservers(RemoteConfigEvent.FETCHED)
            }
        }

    /**
     * Schedules periodic fetch and activate in background using WorkManager.
     *
     * @param context Application's Context
     */
    fun scheduleBackgroundFetch(context: Context): Operation {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The first run starts one second after the minimum fetch interval. With the 12-hour
        // default that is 43201 seconds.
        val firstReqInitialDelay = getMinimumFetchIntervalInSeconds(PropertyManager()) + 1 // fetch after min fetch interval + 1 sec
        // The repeat period equals the minimum fetch interval. WorkManager raises any period below
        // 15 minutes to 15 minutes, so a property value of 60 still repeats every 15 minutes.
        val workRepeatInterval = getMinimumFetchIntervalInSeconds(PropertyManager()) // workmanager min period is 15min

        val workRequest = PeriodicWorkRequestBuilder<RemoteConfigFetchAndActivateWorker>(
            repeatInterval = workRepeatInterval,
            repeatIntervalTimeUnit = TimeUnit.SECONDS
        ).setConstraints(
            constraints
        ).setInputData(
            workDataOf(("firebaseAppName" to firebaseAppName))
        ).setInitialDelay(
            firstReqInitialDelay,
            TimeUnit.SECONDS
        ).build()
        SymLog.d(TAG, "RemoteConfigWorker Scheduled with WorkRepeatInterval = $workRepeatInterval")

        // KEEP leaves already scheduled work of this name untouched, so a changed interval
        // property only takes effect after cancelBackgroundFetch.
        return WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                "Firebase_Remote_Config_Fetch_Worker_$firebaseAppName",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
    }

    /**
     *
     *  Set the configuration settings for the next fetch.
     */
    @MainThread
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        firebaseRemoteConfig.setConfigSettingsAsync(settings)

    /**
     *
     * Sets defaults map using resourceId of device xml.
     */
    @MainThread
    fun setDefaultsAsync(resourceId: Int): Task<Void> = firebaseRemoteConfig.setDefaultsAsync(resourceId)

    /**
     *
     * Sets defaults map using keys->value of Map<String, Any>
     */
    @MainThread
    fun setDefaultsAsync(map: Map<String, Any>): Task<Void> = firebaseRemoteConfig.setDefaultsAsync(map)

    /**
     * Deletes all Activated, Fetched and Defaults configs and resets all Firebase Remote Config settings.
     * Use this method with care - it is not intended to be used as a substitute for Firebase Remote Config default values.
     */
    @MainThread
    fun reset(): Task<Void> = firebaseRemoteConfig.reset().addOnCompleteListener {
        // reset also clears the fetch settings, so the property-driven settings are reapplied
        // whether reset succeeds or fails. The returned task does not wait for this.
        firebaseRemoteConfig.setConfigSettingsAsync(getFirebaseRemoteConfigSettings(PropertyManager()))
    }

    /**
     *
     *  Gets the current state of the Firebase Remote Config instance.
     */
    @MainThread
    fun getInfo(): FirebaseRemoteConfigInfo = firebaseRemoteConfig.info

    /**
     *
     * Lists all keys that use the specified prefix that equal or begin with prefix.
     * To list all Remote Config parameter keys for an app, provide an empty string as the prefix.
     *
     * @return The set of parameter keys that start with the specified prefix.
     */
    @MainThread
    fun getKeysByPrefix(prefix: String): Set<String> = firebaseRemoteConfig.getKeysByPrefix(prefix)

    /**
     * get boolean value for key from Firebase Caching
     */
    @MainThread
    fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    /**
     * get double/number value for key from Firebase Caching
     */
    @MainThread
    fun getDouble(key: String): Double = firebaseRemoteConfig.getDouble(key)

    /**
     * get String value for key from Firebase Caching
     */
    @MainThread
    fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    /**
     * get Long value for key from Firebase Caching
     */
    @MainThread
    fun getLong(key: String): Long = firebaseRemoteConfig.getLong(key)

    /**
     * Gets the parameter value for the given key as a [FirebaseRemoteConfigValue].
     * Firebase Remote Config parameter values are cached locally.
     */
    @MainThread
    fun getValue(key: String): FirebaseRemoteConfigValue = firebaseRemoteConfig.getValue(key)

    /**
     * Returns the map of string keys and FirebaseRemoteConfigValue objects encapsulating values in appropriate format,
     * Fetched configs take precedence over the default ones.
     */
    @MainThread
    fun getAll(): Map<String, FirebaseRemoteConfigValue> = firebaseRemoteConfig.all

    /**
     * get image url string for key from Firebase Caching, returns based on device type <br/>
     * 1) 1x  resourceUrl - mdpi<br/>
     * 2) 1.5x  resourceUrl - hdpi<br/>
     * 3) 2x  resourceUrl - xdpi<br/>
     * 4) 3x  resourceUrl - xhdpi<br/>
     * 5) 4x  resourceUrl - xxhdpi<br/>
     * Note: There is no resource url for xxxhdpi, so falling back to resource url xxhdpi
     */
    @MainThread
    fun getImageUrl(context: Context, key: String): String {
        val resUrlPlaceHolder = firebaseRemoteConfig.getString(key)
        // A blank value returns "" before any density or URL check.
        if (resUrlPlaceHolder.isBlank()) return ""

        val densityDpi = context.resources.displayMetrics.densityDpi
        return normalizeImageUrl(resUrlPlaceHolder, densityDpi)
    }

    internal fun normalizeImageUrl(url: String, densityDpi: Int): String {

        val MDPI = 0..160
        val HDPI = 161..240
        val XDPI = 240 until 480
        val XHDPI = 480 until 640

        // Only https URLs ending in _Android followed by 1, 1.5, 2, 3 or 4, then x, then .jpg or
        // .png are accepted. Anything else is logged and yields "".
        if (Regex("^https://.+_Android(1|1\\.5|2|3|4)x\\.(jpg|png)\$").matches(url) == false) {
            SymLog.e(TAG, "Invalid image URL $url")
            return ""
        }

        val replaceStr = when (densityDpi) {
            in MDPI -> "1x"
            in HDPI -> "1.5x"
            in XDPI -> "2x"
            in XHDPI -> "3x"
            else -> "4x"
        }

        // Every occurrence of the pattern in the URL is rewritten, not only the final suffix.
        return url.replace(Regex("_Android(1|1\\.5|2|3|4)x"), "_Android$replaceStr")
    }
}
