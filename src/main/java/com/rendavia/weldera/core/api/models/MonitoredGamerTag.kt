/*
 * Models a monitored gamer tag, serialized under the JSON key "tag" and parcelled for Android. The
 * Parcel constructor reads id, tag and primary flag in the order writeToParcel writes them, so
 * adding a field means changing both in step.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredGamerTag(override var id: String? = null,
                        @SerialName("tag")
                        val gamerTag: String? = null,
                        @SerialName("isPrimary")
                        override var isPrimary: Boolean? = false) : Parcelable, MonitoredItem {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readBooleanX()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(gamerTag)
        writeBooleanX(isPrimary)
    }

    override fun describeContents() = 0

    companion object {
        const val TAG = "tag"
        /**
         * JvmField makes CREATOR a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR = creator(MonitoredGamerTag::class.java, ::MonitoredGamerTag)
    }
}
