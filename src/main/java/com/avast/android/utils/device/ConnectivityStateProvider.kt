/*
 * Turns Android connectivity callbacks into one shared stream of ConnectivityState values:
 * Disconnected, or Connected as cellular, Wi-Fi (with name and BSSID) or other. Two callback flows
 * watch the default network and the non-VPN networks. They are combined with a location-permission
 * trigger and the location-service availability flow. Each emission re-reads the active network
 * instead of using the callback's argument. The result is deduplicated, logged and shared in the
 * given scope while it has subscribers, and the companion keeps one process-wide instance.
 */
package com.avast.android.utils.device

import android.annotation.SuppressLint
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.util.Log

import androidx.core.content.getSystemService

import com.avast.android.utils.device.ConnectivityState.Connected

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.channels.awaitClose

/**
 * The missing-permission lint is suppressed here; at runtime the safe* helpers catch the
 * SecurityException from registration and log it.
 */
@SuppressLint("MissingPermission")
class ConnectivityStateProvider(
    private val application: Application,
    locationServicesStateProvider: LocationServicesStateProvider,
    scope: CoroutineScope,
) {

    /**
     * Nullable because the system service lookup can return null; every use goes through ?., so a
     * missing manager means no callbacks and a Disconnected state.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        application.getSystemService<ConnectivityManager>()
    }

    private val wifiManager: WifiManager? by lazy {
        application.getSystemService<WifiManager>()
    }

    /**
     * Null means "unknown yet" and is emitted first, so combine below gets a value before any
     * callback fires; null is not treated as a loss.
     */
    private val isDefaultNetworkAvailable: Flow<Boolean?> = callbackFlow {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        connectivityManager?.safeRegisterDefaultNetworkCallback(networkCallback)
        // Sent after registration because combine emits nothing until every input has produced at
        // least one value.
        send(null)

        awaitClose {
            connectivityManager?.safeUnregisterDefaultNetworkCallback(networkCallback)
        }
    }

    // Triggers an update on any network change, except for VPN networks.
    private val anyNotVpnNetworkChangeTrigger: Flow<Unit> = callbackFlow {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(Unit)
            }

            override fun onLost(network: Network) {
                trySend(Unit)
            }
        }
        connectivityManager?.let { manager ->
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build()
            manager.safeRegisterNetworkCallback(networkRequest, networkCallback)
        }
        // Initial value so combine can start even when no network event ever arrives.
        send(Unit)

        awaitClose {
            connectivityManager?.safeUnregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * Replay 1 plus the initial tryEmit gives combine a value immediately. DROP_OLDEST means
     * tryEmit never fails, so bursts of permission changes collapse into one re-evaluation.
     */
    private val locationPermissionChangeUpdateTrigger: MutableSharedFlow<Unit> =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(Unit) }

    private val locationServiceAvailabilityUpdateTrigger =
        locationServicesStateProvider.isLocationServiceAvailable

    private val connectivityState: Flow<ConnectivityState> = combine(
        isDefaultNetworkAvailable,
        anyNotVpnNetworkChangeTrigger,
        locationPermissionChangeUpdateTrigger,
        locationServiceAvailabilityUpdateTrigger,
    ) { isAvailable, _, _, _ ->
        if (isAvailable == false) {
            ConnectivityState.Disconnected
        } else {
            getActiveNetworkState()
        }
    }.onStart {
        // Publishes the current state at once, before combine has all four inputs; when combine's
        // first result is equal, distinctUntilChanged drops it.
        emit(getActiveNetworkState())
    }.distinctUntilChanged()
        .onEach {
            Log.i(TAG, "New connectivity state: $it")
        }
        .shareIn(
            scope,
            SharingStarted.WhileSubscribed(),
            replay = 1,
        )

    /**
     * Queries the system directly on each read and does not depend on the shared flow being
     * collected.
     */
    val isConnected: Boolean
        get() = getActiveNetworkState() is ConnectivityState.Connected

    /**
     * Collecting starts the upstream callbacks; when the last subscriber leaves they are
     * unregistered, and the last state is replayed to the next collector.
     */
    fun getConnectivityState(): Flow<ConnectivityState> = connectivityState

    /**
     * Re-runs the combine block, so Wi-Fi name and BSSID are read again after the caller reports a
     * permission change.
     */
    fun onLocationPermissionStateChanged() {
        locationPermissionChangeUpdateTrigger.tryEmit(Unit)
    }

    /**
     * A null manager, no active network or missing capabilities all yield Disconnected.
     */
    private fun getActiveNetworkState(): ConnectivityState {
        val activeNetwork = connectivityManager?.activeNetwork
            ?.toConnectivityState() ?: ConnectivityState.Disconnected
        return activeNetwork
    }

    private fun Network.toConnectivityState(): ConnectivityState {
        val capabilities = connectivityManager?.getNetworkCapabilities(this)
            ?: return ConnectivityState.Disconnected
        // Order matters: cellular is checked before Wi-Fi, so a network reporting both transports
        // is Cellular. Any transport not listed maps to Disconnected.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Connected.Cellular
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> getWifiState()

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_THREAD) -> Connected.Other
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> Connected.Other
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> Connected.Other
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Connected.Other
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> Connected.Other
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> Connected.Other
            else -> ConnectivityState.Disconnected
        }
    }

    private fun getWifiState(): Connected.WiFi {
        val wifiInfo = wifiManager?.connectionInfo
        // The "<unknown ssid>" placeholder becomes null, and surrounding quotes are stripped, so
        // "\"Home\"" becomes Home; a blank result is also null.
        val networkName = wifiInfo?.ssid
            ?.takeIf { it != "<unknown ssid>" }
            ?.removeSurrounding("\"")
            ?.takeIf { it.isNotBlank() }
        return Connected.WiFi(
            networkName,
            wifiInfo?.bssid,
        )
    }

    /**
     * Register helpers catch only SecurityException. Unregister helpers catch
     * IllegalArgumentException, which is thrown for a callback that was never registered, for
     * example after a failed registration.
     */
    private fun ConnectivityManager.safeRegisterDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        try {
            registerDefaultNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            Log.i(TAG, "Cannot register network callback: $e")
        }
    }

    private fun ConnectivityManager.safeUnregisterDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        try {
            unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Log.i(TAG, "Cannot unregister network callback: $e")
        }
    }

    private fun ConnectivityManager.safeRegisterNetworkCallback(
        networkRequest: NetworkRequest,
        networkCallback: ConnectivityManager.NetworkCallback,
    ) {
        try {
            registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: SecurityException) {
            Log.i(TAG, "Cannot register network callback: $e")
        }
    }

    private fun ConnectivityManager.safeUnregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        try {
            unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Log.i(TAG, "Cannot unregister network callback: $e")
        }
    }

    companion object {
        private const val TAG = "ConnectivityStateProvider"

        @Volatile
        private var instance: ConnectivityStateProvider? = null

        fun getInstance(application: Application): ConnectivityStateProvider {
            return instance ?: synchronized(this) {
                instance ?: ConnectivityStateProvider(
                    application,
                    LocationServicesStateProvider.getInstance(application),
                    scope = GlobalScope,
                ).also {
                    instance = it
                }
            }
        }
    }
}
