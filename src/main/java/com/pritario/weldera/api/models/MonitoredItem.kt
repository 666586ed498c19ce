/*
 * Gives each monitored record a common id and primary flag.
 */
package com.pritario.weldera.api.models

import android.os.Parcelable

interface MonitoredItem : Parcelable {
    var isPrimary: Boolean?
    var id: String?
}
