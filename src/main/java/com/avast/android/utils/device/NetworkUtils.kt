package com.avast.android.utils.device

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.avast.android.utils.LH
import com.avast.android.utils.permission.PermissionUtils
import java.util.regex.Pattern

/**
 * Utils with common use cases for network classes ([ConnectivityManager], [WifiManager], etc):
 * validating network state, obtaining SSID, etc.
 *
 */
object NetworkUtils {

    private const val WIFI = "wifi"
    private const val MOBILE = "mobile"
    private const val FAST = "fast"
    private const val SLOW = "slow"
    private const val ONLINE = "online"
    private const val OFFLINE = "offline"

    const val VPN_INTERAFACE_PATH = "/sys/class/net/tun0"

    private const val UNKNOWN_SSID = "<unknown ssid>"

    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun getNetworkInfo(context: Context): NetworkInfo? {
        // Null when there is no default network or no ConnectivityManager.
        return getConnectivityManager(context)?.activeNetworkInfo
    }

    /**
     * Returns `true` if the active network is currently marked as both connected and available.
     *
     * Requires `ACCESS_NETWORK_STATE` permission.
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun isConnected(context: Context): Boolean {
        // No active network, or no ConnectivityManager, gives false.
        return getNetworkInfo(context)?.run { isAvailable && isConnected } ?: false
    }

    /**
     * Requires `ACCESS_NETWORK_STATE` permission.
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun isWifiConnected(context: Context) =
        isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_WIFI), connecting = false)

    /**
     * Requires `ACCESS_NETWORK_STATE` permission.
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun isWifiConnectedOrConnecting(context: Context) =
        isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_WIFI), connecting = true)

    /**
     * Requires `ACCESS_NETWORK_STATE` permission.
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun isMobileDataConnected(context: Context) =
        isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_MOBILE), connecting = false)

    /**
     * Requires `ACCESS_NETWORK_STATE` permission.
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun isMobileDataConnectedOrConnecting(context: Context) =
        isNetworkConnectedOrConnecting(getNetworksForType(context, ConnectivityManager.TYPE_MOBILE), connecting = true)

    /**
     * Any one network of the type is enough. Without `connecting`, only fully connected networks
     * count; with it, connecting ones count too. An empty array gives false.
     */
    private fun isNetworkConnectedOrConnecting(infos: Array<NetworkInfo>, connecting: Boolean): Boolean {
        infos.forEach {
            if (connecting && it.isConnectedOrConnecting) {
                return true
            }
            if (it.isConnected) {
                return true
            }
        }
        return false
    }

    /**
     * @return `true` if the current network is considered as "fast" (next generation mobile connection types or Wi-Fi),
     * `false` otherwise
     */
    @JvmStatic
    fun isConnectedFast(context: Context): Boolean = run {
        val networkInfo = getNetworkInfo(context)
        // Elvis binds tighter than &&, so a null networkInfo makes the left side false and the
        // `!!` is never reached.
        return networkInfo?.isConnected ?: false && isConnectionFast(networkInfo!!.type, networkInfo.subtype)
    }

    /**
     * @return `true` if the connection type is considered as "fast" (next generation mobile connection types or Wi-Fi),
     * `false` otherwise or if the connection type (or subtype) is not recognized
     */
    @JvmStatic
    fun isConnectionFast(type: Int, subType: Int): Boolean {
        // Only mobile subtypes are graded; any subtype not listed counts as slow.
        return if (type == ConnectivityManager.TYPE_MOBILE) {
            when (subType) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> false
                TelephonyManager.NETWORK_TYPE_CDMA -> false
                TelephonyManager.NETWORK_TYPE_EDGE -> false
                TelephonyManager.NETWORK_TYPE_HSPA -> true
                TelephonyManager.NETWORK_TYPE_IDEN -> false
                TelephonyManager.NETWORK_TYPE_HSDPA -> true
                TelephonyManager.NETWORK_TYPE_HSPAP -> true
                TelephonyManager.NETWORK_TYPE_EHRPD -> true
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> true
                TelephonyManager.NETWORK_TYPE_EVDO_A -> true
                TelephonyManager.NETWORK_TYPE_EVDO_B -> true
                TelephonyManager.NETWORK_TYPE_HSUPA -> true
                TelephonyManager.NETWORK_TYPE_UMTS -> true
                TelephonyManager.NETWORK_TYPE_LTE -> true
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> true
                TelephonyManager.NETWORK_TYPE_IWLAN -> true
                else -> false
            }
        } else {
            // Every type other than mobile or Wi-Fi counts as slow.
            type == ConnectivityManager.TYPE_WIFI
        }
    }

    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun getNetworksForType(context: Context, type: Int): Array<NetworkInfo> = getConnectivityManager(context)?.run {
        // A null network array from the platform yields an empty result, as does a missing
        // ConnectivityManager.
        allNetworks.orEmpty().filterNotNull()
            .map {
                // A network can vanish or throw between listing and lookup; such failures are
                // logged and dropped so the other networks are still returned.
                runCatching { getNetworkInfo(it) }
                    .onFailure { LH.utils.w(it, "Failed to obtain network info") }
                    .getOrNull()
            }
            .filterNotNull()
            .filter { it.type == type }
            .toTypedArray()
    } ?: arrayOf()


    /**
     * @return SSID of currently connected Wifi without any delimiters or `null` if Wifi isn't connected or SSID
     * can't be read.
     *
     * Requires `ACCESS_WIFI_STATE` permission
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_WIFI_STATE")
    fun getConnectedWifiSsid(context: Context): String? {
        val wifiInfo = getWifiInfo(context) ?: return null
        return parseSsid(wifiInfo)
    }

    private fun getWifiInfo(context: Context): WifiInfo? {
        // The SSID is read only while a Wi-Fi network is connected, so connection info from a
        // disconnected adapter is never parsed.
        if (!isWifiConnected(context)) {
            return null
        }

        val wifiManager = getWifiManager(context)
        if (wifiManager == null) {
            LH.utils.v("Wifi is connected but WifiManager is null")
            return null
        }

        return wifiManager.connectionInfo
    }

    /**
     * @return SSID of the supplied [WifiInfo] without any delimiters or `null` if the SSID can't be read.
     */
    @JvmStatic
    fun parseSsid(wifiInfo: WifiInfo): String? {
        val ssid = wifiInfo.ssid ?: return null
        // Android reports this placeholder when the SSID cannot be read, so it is treated like a
        // missing SSID.
        if (UNKNOWN_SSID.equals(ssid)) {
            return null
        }

        // Drops one optional double quote at each end, so "\"Home\"" and "Home" both give Home;
        // the lazy group leaves a trailing quote to the optional part.
        val matcher = Pattern.compile("""^\"?(.*?)\"?$""").matcher(ssid)
        return if (matcher.find() && matcher.groupCount() == 1) {
            matcher.group(1)
        } else null
    }

    /**
     * Checks whether device supports telephony
     */
    @JvmStatic
    fun isTelephonyFeaturePresent(context: Context): Boolean {
        // Any one of the three telephony features is enough.
        val hasSystemFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val hasGsmSystemFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM)
        val hasCdmaSystemFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
        return hasSystemFeature || hasGsmSystemFeature || hasCdmaSystemFeature
    }


    /**
     * @return `true` if any VPN is considered active, `false` otherwise or if `ACCESS_NETWORK_STATE` is missing
     */
    @JvmStatic
    @RequiresPermission(conditional = true, value = "android.permission.ACCESS_NETWORK_STATE")
    fun isAnyVpnActive(context: Context): Boolean {
        // Without the permission this returns false before the ConnectivityManager is queried.
        if (!PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            LH.utils.d("Unable to determine VPN connection state due to missing permission, " +
                "returning VPN not connected as a default.")
            return false
        }

        val connectivityManager = getConnectivityManager(context) ?: return false

        val networks = connectivityManager.allNetworks
        for (network in networks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Capabilities can be null for a network that has gone away; `== true` treats that as
            // no VPN.
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                return true
            }
        }

        return false
    }


    /**
     * Turns on wifi.
     */
    @JvmStatic
    @RequiresPermission(value = "android.permission.CHANGE_WIFI_STATE")
    fun enableWifi(context: Context) {
        // Does nothing when no WifiManager is available.
        getWifiManager(context)?.let { it.isWifiEnabled = true }
    }

    /**
     * @return [ConnectivityManager] or `null` if it's not available for given [Context]
     */

    @JvmStatic
    fun getConnectivityManager(context: Context): ConnectivityManager? {
        // The manager is always looked up from the application context, not the caller's context.
        return getSystemServiceForClass(context.applicationContext, ConnectivityManager::class.java)
    }

    @JvmStatic
    fun getWifiManager(context: Context): WifiManager? {
        // Unlike getConnectivityManager, this uses the supplied context as is.
        return getSystemServiceForClass(context, WifiManager::class.java)
    }

    private fun <T> getSystemServiceForClass(context: Context, serviceClass: Class<T>): T? {
        return ContextCompat.getSystemService(context, serviceClass)
    }

    /**
     * @return a string composed of '-' separated tags dependent on current connectivity status: state
     * (online/offline), networkType (fast/slow), types of connected networks (wifi and/or mobile, concatenated)
     */
    @JvmStatic
    fun getConnectivityString(context: Context): String =
        if (!isConnected(context)) {
            // Offline carries no speed or type tags.
            OFFLINE
        } else {
            val isConnectedFast = isConnectedFast(context)
            val wifiConnected = isWifiConnected(context)
            val mobileConnected = isMobileDataConnected(context)
            "$ONLINE-${if (isConnectedFast) FAST else SLOW}-${if (wifiConnected) WIFI else ""}${if (mobileConnected) MOBILE else ""}"
        }

}
