package com.rendavia.weldera.core.api.models

import android.os.Parcelable

/**
 * Holds an entries list and a maximum count; both may be null.
 */
interface MonitoredInterface<T> : Parcelable {
    var entries: List<T>?
    var maxCount: Int?
}
