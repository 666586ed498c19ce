package com.weldera.memberapp.businesslogic.domain.dwm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so this can be passed in a Bundle; every property must
 * remain a type the plugin can write.
 */
@Parcelize
data class DWMResultViewModel(
    /**
     * [first] - the status icon
     * [second] - status text
     * [third] - detail text
     */
    val details: List<Triple<String, Int, Int>>,

    /**
     * [totalBreaches] - total number of breaches
     */
    val totalBreaches: Int,

    /**
     * [breachError] - no breach could be found or retrieved
     */
    val breachError: Boolean,

    /**
     * [first] - datetime string
     * [second] - description string
     * [third] - displayed flag
     */
    val alertList: List<Triple<String, String, Boolean>>,

    /**
     * monitored email
     */
    val email: String,

    /**
     * support URL
     */
    val supportUrl: String
): Parcelable
