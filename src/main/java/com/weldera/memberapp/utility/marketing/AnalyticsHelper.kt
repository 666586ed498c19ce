/*
 * Starts Adobe, Firebase and Singular analytics, then sets the shared AnalyticsDispatcher's
 * collectors and event filters from a local filter plus an optional JSON filter read from Firebase
 * Remote Config. initializeAnalytics applies the filters once with whatever config the fetcher
 * already holds and starts a fetch-and-activate whose outcome is published through
 * remoteConfigState. It also registers an observer that reapplies the filters on each fetch or
 * activation event. destroy removes that observer and cancels the scheduled background fetch.
 */
package com.weldera.memberapp.utility.marketing

import androidx.lifecycle.lifecycleScope

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.utility.AvastLog
import com.pritario.analytics.AdobeAnalyticsCollector
import com.pritario.analytics.AnalyticsCollector
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.EventFilter
import com.pritario.analytics.FirebaseAnalyticsCollector
import com.pritario.analytics.SingularAnalyticsCollector
import com.pritario.analytics.adobe.AdobeAnalytics
import com.pritario.analytics.firebaseanalytics.FirebaseAnalytics
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.pritario.analytics.singular.SingularAnalytics
import com.pritario.appsdk.App

import java.util.Observer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The implementation of analytics support.
 *
 * @param app reference to app-wide singleton state
 */
class AnalyticsHelper(private val app: App) {

  /**
   * Kept so that destroy can remove the same observer instance that was registered; it is null
   * before initialization and after destroy.
   */
  var remoteConfigObserver: Observer? = null
  /**
   * Starts as Pending, and remoteConfigFetcher only replaces a Pending value, so the first fetch
   * outcome stays in place for good.
   */
  private val _remoteConfigState: MutableStateFlow<RemoteConfigState> = MutableStateFlow(
      RemoteConfigState.Pending.INSTANCE,
  )

  /**
   * State of the remote configuration fetch and activate.
   */
  val remoteConfigState: StateFlow<RemoteConfigState> = _remoteConfigState.asStateFlow()

  /**
   * Initializes analytics services.
   */
  fun initializeAnalytics() {
    AdobeAnalytics.init(app.context, ADOBE_CONFIG_FILE)
    AdobeAnalytics().startTracking()
    FirebaseAnalytics.init(app.context)
    SingularAnalytics.init(app.context, SINGULAR_CONFIG_FILE)
    SingularAnalytics().startTracking()

    val firebaseRemoteConfigFetcher = FirebaseRemoteConfigFetcher.getInstance()
    // This runs before the fetch below completes, so the dispatcher is configured from the config
    // values the fetcher already holds.
    setAnalyticsFilters(firebaseRemoteConfigFetcher)
    remoteConfigFetcher(firebaseRemoteConfigFetcher)

    // The second parameter is the argument given to notifyObservers; any value that is not a
    // RemoteConfigEvent, including null, falls through to the log branch.
    remoteConfigObserver = Observer { _, observable ->
      // Refresh the filters whenever remote config is fetched or activated.
      when (observable as? FirebaseRemoteConfigFetcher.RemoteConfigEvent) {
        FirebaseRemoteConfigFetcher.RemoteConfigEvent.ACTIVATED,
        FirebaseRemoteConfigFetcher.RemoteConfigEvent.FETCHED,
        -> setAnalyticsFilters(
            firebaseRemoteConfigFetcher,
        )

        else -> {
          AvastLog.app.d("AnalyticsHelper: Unknown event received")
        }
      }
    }
    firebaseRemoteConfigFetcher.addObserver(remoteConfigObserver)
    firebaseRemoteConfigFetcher.scheduleBackgroundFetch(context = app.context)
  }

  /**
   * Cancels the background fetch and removes the observer.
   */
  fun destroy() {
    AvastLog.app.d("AnalyticsHelper: Destroy and remove observer")
    val firebaseRemoteConfigFetcher = FirebaseRemoteConfigFetcher.getInstance()
    firebaseRemoteConfigFetcher.cancelBackgroundFetch(context = app.context)
    // A second call finds the field null and skips removal, though it still cancels the background
    // fetch.
    remoteConfigObserver?.let {
      firebaseRemoteConfigFetcher.deleteObserver(remoteConfigObserver)
      remoteConfigObserver = null
    }
  }

  private val isRemoteConfigPendingState: Boolean
    get() = _remoteConfigState.value == RemoteConfigState.Pending.INSTANCE

  /**
   * Each call launches a separate job in the app's lifecycle scope, so calls can overlap, and the
   * last job to finish decides the dispatcher's collectors and filters.
   */
  private fun setAnalyticsFilters(
      firebaseRemoteConfigFetcher: FirebaseRemoteConfigFetcher,
  ): Job = app.lifecycleScope.launch {
    val analyticsFiltersString = firebaseRemoteConfigFetcher.getString(
        RC_KEY_ANALYTICS_FILTERS,
    )
    AvastLog.app.d(
        "AnalyticsHelper: Dynamic analytics filters are fetched from remote config:\n $analyticsFiltersString",
    )
    var eventFilterConfig: EventFilter? = null
    try {
      // An empty string skips parsing, which leaves only the local filter.
      if (analyticsFiltersString.isNotEmpty()) {
        eventFilterConfig = withContext(Dispatchers.IO) {
          // With ignoreUnknownKeys, the remote JSON may carry fields that EventFilter does not
          // declare without the parse failing; a JSON null decodes to a null filter.
          val json = Json { ignoreUnknownKeys = true }
          json.decodeFromString<EventFilter?>(
              analyticsFiltersString,
          )
        }
      }
    } catch (e: SerializationException) {
      // When the JSON is malformed, the remote filter is dropped and the local filter still
      // applies; only SerializationException is caught here.
      AvastLog.app.e(
          "AnalyticsHelper: SerializationException: cannot parse $analyticsFiltersString. ${e.message}",
      )
    }
    // The local filter comes first and the remote one second, with nulls removed, so the list
    // holds zero to two filters.
    val eventFilters = listOfNotNull(com.weldera.memberapp.AnalyticsConfig.createEventFilter(), eventFilterConfig)

    // A collector is added only for a service that at least one filter configures; for example, if
    // neither filter sets singularFilter, Singular gets no collector.
    val collectors = mutableListOf<AnalyticsCollector>()
    if (eventFilters.any { it.adobeFilter != null }) {
      collectors.add(AdobeAnalyticsCollector(AdobeAnalytics()))
    }
    if (eventFilters.any { it.firebaseFilter != null }) {
      collectors.add(FirebaseAnalyticsCollector(FirebaseAnalytics.instance))
    }
    if (eventFilters.any { it.singularFilter != null }) {
      collectors.add(SingularAnalyticsCollector(SingularAnalytics()))
    }

    AnalyticsDispatcher.instance.analyticsCollectors = collectors
    AnalyticsDispatcher.instance.setEventFilters(eventFilters)
  }

  private fun remoteConfigFetcher(firebaseRemoteConfigFetcher: FirebaseRemoteConfigFetcher) {
    firebaseRemoteConfigFetcher.fetchAndActivate().addOnSuccessListener {
      // Each listener checks for Pending, so a later outcome never overwrites an earlier one.
      if (isRemoteConfigPendingState) {
        _remoteConfigState.value =
          RemoteConfigState.Success.INSTANCE
      }
      AvastLog.app.d("${AnalyticsHelper::class.java.simpleName}: Remote config fetch and activate - Success")
    }.addOnFailureListener { exception ->
      if (isRemoteConfigPendingState) {
        _remoteConfigState.value =
          RemoteConfigState.Failure.INSTANCE
      }
      // The failure event is tracked even when the state has already left Pending.
      AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.REMOTE_CONFIG_FETCH_FAILURE)
      AvastLog.app.d("${AnalyticsHelper::class.java.simpleName}: Remote config fetch and activate - Failure: ${exception.message}")
    }.addOnCanceledListener {
      if (isRemoteConfigPendingState) {
        _remoteConfigState.value =
          RemoteConfigState.Cancelled.INSTANCE
      }
      AvastLog.app.d("${AnalyticsHelper::class.java.simpleName}: Remote config fetch and activate - Cancelled")
    }
  }

  companion object {
    private const val TAG = "AnalyticsHelper"
    private const val ADOBE_CONFIG_FILE = "com.weldera.adobeanalytics.json"
    private const val SINGULAR_CONFIG_FILE = "com.weldera.singularanalytics-appconfig.json"
    private const val RC_KEY_ANALYTICS_FILTERS = "analytics_collector_filters_android"
  }
}
