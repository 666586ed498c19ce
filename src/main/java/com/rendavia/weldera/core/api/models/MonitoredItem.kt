package com.rendavia.weldera.core.api.models

import android.os.Parcelable

/**
 * isPrimary is nullable, so null is a third state besides true and false.
 */
interface MonitoredItem : Parcelable {
    var id: String?
    var isPrimary: Boolean?
}
