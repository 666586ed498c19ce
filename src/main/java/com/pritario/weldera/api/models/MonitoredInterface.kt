/*
 * Describes a parcelable collection of entries with an optional size limit.
 */
package com.pritario.weldera.api.models

import android.os.Parcelable

interface MonitoredInterface<T> : Parcelable {
    var maxCount: Int?
    var entries: List<T>?
}
