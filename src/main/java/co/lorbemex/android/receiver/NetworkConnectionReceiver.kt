/*
 * Tracks whether the device has a usable network connection and runs optional callbacks when
 * networks appear or the last tracked one is lost. register must be called first: it fetches the
 * ConnectivityManager, registers the lazily built network callback, and listens for airplane-mode
 * broadcasts, all on the application context. The callback keeps its own list of reported
 * networks. isNetworkUnavailable instead asks the ConnectivityManager about the active network
 * directly. unregister removes both registrations.
 */
package co.lorbemex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import co.lorbemex.android.extensions.addIfTrue
import co.lorbemex.android.libs.logger.Logger

class NetworkConnectionReceiver(
    onLostCallback: (() -> Unit)? = null,
    onAvailableCallback: (() -> Unit)? = null
) {

    /**
     * Assigned only in register, so calling isNetworkUnavailable or unregister before register
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager

    private var noNetworkAvailable = false
    /**
     * Written only by the airplane-mode receiver from the broadcast's state extra, so it stays
     * false until a change broadcast arrives after register.
     */
    private var airplaneModeEnabled = false

    private var _hasNetworkLost = false

    // Airplane mode, or no active network with a cellular, Wi-Fi or ethernet transport, counts as unavailable
    fun isNetworkUnavailable() : Boolean {
        if (airplaneModeEnabled) {
            return true
        }

        // A missing active network, or missing capabilities for it, counts as unavailable.
        val network = connectivityManager.activeNetwork ?: return true

        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return true

        // For example, an active Wi-Fi network has TRANSPORT_WIFI, which makes the expression
        // false, so the method reports the network as available.
        return !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }


    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {

            /**
             * Holds the networks this callback has reported. onAvailable passes the condition that
             * the network is not yet listed, and onLost removes every entry equal to the lost one.
             */
            private val networks = mutableListOf<Network>()

            override fun onAvailable(network: Network) {
                networks.addIfTrue(!networks.contains(network), network)
                noNetworkAvailable = airplaneModeEnabled || networks.isEmpty().not().not()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // The network count from allNetworks is logged only on versions below Android
                    // 12 (S).
                    Logger.debug("Network is available. Available network count - " + connectivityManager.allNetworks.size)
                }
                onAvailableCallback?.invoke()
            }


            /**
             * Recomputes availability from the networks that remain. For example, with Wi-Fi and
             * cellular both tracked, losing Wi-Fi leaves one entry, so onLostCallback runs only if
             * airplane mode is on.
             */
            override fun onLost(network: Network) {
                setNetworkLost()
                networks.removeAll{ it == network}
                noNetworkAvailable = airplaneModeEnabled || networks.isEmpty()
                Logger.debug("Network is lost. No networks available - " + noNetworkAvailable)
                if (noNetworkAvailable) {
                    onLostCallback?.invoke()
                }
            }
        }
    }

    fun setNetworkLost() {this._hasNetworkLost = true}

    private val airplaneModeReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                airplaneModeEnabled = intent?.getBooleanExtra("state", false) ?: false
                Logger.debug("Airplane mode enabled - " + airplaneModeEnabled)
            }
        }
    }

    fun register(context: Context) {
        // Matches networks with internet capability over either Wi-Fi or cellular, so
        // ethernet-only networks never reach the callback even though isNetworkUnavailable accepts
        // them.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        connectivityManager = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, networkCallback)
        // Both registrations go through the application context, and unregister looks the receiver
        // up through context.applicationContext the same way.
        context.applicationContext.registerReceiver(
            airplaneModeReceiver,
            IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        )
    }

    fun unregister(context: Context) {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            context.applicationContext.unregisterReceiver(airplaneModeReceiver)
        } catch (ex: Exception) {
            // A failure from either unregister call is rethrown wrapped in a RuntimeException.
            throw RuntimeException("Failed unregister network connection callback", ex)
        }
    }
}
