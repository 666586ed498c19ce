/*
 * Exposes whether location services are on as a shared flow. A receiver for provider-change
 * broadcasts re-checks the state through LocationUtils, repeated values are dropped, and one
 * registration is shared by all collectors.
 */
package com.avast.android.utils.device

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

class LocationServicesStateProvider(
    private val application: Application,
    scope: CoroutineScope
) {
    companion object {
        @Volatile
        private var instance: LocationServicesStateProvider? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check stops two threads from each creating one. Later calls ignore their
         * application argument.
         */
        fun getInstance(application: Application): LocationServicesStateProvider =
            instance ?: synchronized(this) {
                instance ?: LocationServicesStateProvider(application, GlobalScope).also {
                    instance = it
                }
            }
    }

    /**
     * The receiver stays registered only while something collects, and a replay of 1 gives each
     * new collector the latest value at once.
     */
    val isLocationServiceAvailable: Flow<Boolean> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                trySend(checkLocationServicesState())
            }
        }
        application.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

        // Emits the current state immediately, because the broadcast arrives only when providers
        // change.
        send(checkLocationServicesState())

        awaitClose {
            application.unregisterReceiver(receiver)
        }
    }.distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    fun checkLocationServicesState(): Boolean = LocationUtils.isLocationServiceAvailable(application)
}
