/*
 * Models network connectivity as a closed hierarchy: Connected, split into WiFi, Cellular and
 * Other, or Disconnected, with each case giving a readable toString.
 */
package com.avast.android.utils.device

sealed class ConnectivityState {
    /**
     * True for every Connected subtype, and false only for Disconnected.
     */
    val isConnected get() = this is Connected

    sealed class Connected : ConnectivityState() {

        data class WiFi(
            val ssid: String?,
            val bssid: String?
        ) : Connected() {
            override fun toString() = "Connected - WiFi ($ssid - $bssid)"
        }

        object Cellular : Connected() {
            override fun toString() = "Connected - Cellular"
        }

        object Other : Connected() {
            override fun toString() = "Connected - Other"
        }
    }

    object Disconnected : ConnectivityState() {
        override fun toString() = "Disconnected"
    }
}
