/*
 * Service locator for the privacy monitor. One shared instance, reached from Java through get(),
 * builds repositories, notifications, view models and platform clients on demand from the
 * application context. Most getters create a new object on each call. The account manager, the
 * analytics dispatcher and the preferences data store are shared, and the feature is looked up
 * among those the app already created.
 */
package com.pritario.feature.privacymonitor

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.nlt.License
import com.lanretro.nlt.NortonLicensing
import com.lanretro.propertymanager.PropertyManager
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.pritario.appsdk.requireApp
import com.pritario.nagclient.NagRepository
import com.pritario.regionlocator.RegionLocator

/**
 * The delegate yields a single DataStore for this file name, read through the application context,
 * so every PreferencesRepository built below uses the same store.
 */
private val Context.privacyMonitorDataStore: DataStore<Preferences> by preferencesDataStore(name = "privacy_monitor_preferences")

/**
 * Where the privacy monitor's classes get their collaborators: the feature the app created, its
 * repositories, view models, notifications and the platform services.
 */
internal class Provider {
    companion object {
        val instance = Provider()

        /**
         * Exposed to Java as get() on the companion instead of getInstance().
         */
        @JvmName("get")
        fun getInstance(): Provider = instance
    }

    val accountManager: AccountManager get() = AccountManager.instance

    // A new PropertyManager is built on every read of this property.
    val propertyManager: PropertyManager get() = PropertyManager()

    /** The PrivacyMonitorFeature that the app created from its feature configuration, if any. */
    fun getPrivacyMonitorFeature(context: Context): PrivacyMonitorFeature? =
        context.applicationContext.requireApp().features.filterIsInstance<PrivacyMonitorFeature>().firstOrNull()

    // Each builder passes on the application context, so an activity or fragment context given
    // here is not kept by the object it builds.
    fun getRepository(context: Context) = PrivacyMonitorRepository(context.applicationContext)

    fun getNagRepository(context: Context) = NagRepository(context.applicationContext)

    fun getPreferencesRepository(context: Context) =
        PreferencesRepository(context.applicationContext.privacyMonitorDataStore)

    fun getPrivacyMonitorNotification(context: Context) = PrivacyMonitorNotification(context.applicationContext)

    // ViewModelProvider(fragment) scopes the model to the fragment, so repeated calls with the
    // same class return the same instance while the fragment lives.
    fun <T : ViewModel> getPrivacyMonitorViewModel(fragment: Fragment, modelClass: Class<T>): T =
        ViewModelProvider(fragment)[modelClass]

    fun <T : ViewModel> getPrivacyMonitorMainFragmentViewModel(fragment: Fragment, modelClass: Class<T>): T =
        ViewModelProvider(fragment)[modelClass]

    fun getLicenseLiveData(context: Context): LiveData<License> = NortonLicensing(context.applicationContext).licenseLiveData

    // Volley.newRequestQueue creates and starts a new queue on every call.
    fun getRequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context.applicationContext)

    @Suppress("DEPRECATION")
    fun getRegionLocator(context: Context, requestQueue: RequestQueue) = RegionLocator(context.applicationContext, requestQueue)

    fun getAnalyticsDispatcher(): AnalyticsDispatcher = AnalyticsDispatcher.instance

    // A new RemoteConfig is built on each call. It holds no state and reads the fetcher on every
    // query; toBoolean makes only "true", in any letter case, count as true.
    fun getRemoteConfig() = RemoteConfig()

    /** The privacy monitor's remote settings. */
    class RemoteConfig {
        /** Whether a PMA cross-sell opens through an IPM campaign (remote key pma_cross_sell_use_ipm). */
        fun useIpmForPmaCrossSells(): Boolean =
            FirebaseRemoteConfigFetcher.getInstance().getString("pma_cross_sell_use_ipm").toBoolean()
    }
}
