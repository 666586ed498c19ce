/*
 * Reports whether device location is usable, meaning the network provider or the GPS provider is
 * enabled.
 */
package com.avast.android.utils.device

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationUtils {

    fun isLocationServiceAvailable(context: Context): Boolean {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        // A missing LocationManager, or any exception from the provider checks, yields false.
        return locationManager?.run {
            try {
                isProviderEnabled(LocationManager.NETWORK_PROVIDER) || isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
                false
            }
        } ?: false
    }
}
