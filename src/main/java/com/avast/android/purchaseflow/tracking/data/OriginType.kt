/*
 * Enum of event origins, each with a stable integer id, made parcelable through the Parcelize
 * plugin.
 */
package com.avast.android.purchaseflow.tracking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OriginType(private val intValue: Int) : Parcelable {
    NOTIFICATION(1),
    OVERLAY(2),
    FEED(3),
    OTHER(4),
    UNDEFINED(0);

    val id: Int get() = intValue

    companion object {
        @JvmStatic
        fun fromId(id: Int): OriginType {
            // Linear scan; any id not listed, e.g. 9, yields UNDEFINED.
            return values().firstOrNull { it.intValue == id } ?: UNDEFINED
        }
    }
}
