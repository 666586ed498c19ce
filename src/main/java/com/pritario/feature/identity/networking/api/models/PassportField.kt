/*
 * Passport field description that adds a nested passportNumber field to the base one.
 * writeToParcel writes the base data first and the nested field after it. The Parcel constructor
 * reads them back in that same order.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
class PassportField : PIIFieldInfo {
    var passportNumber: PIIFieldInfo? = null

    // Parcelable
    constructor() : super()

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        passportNumber = parcel.readParcelable<PIIFieldInfo>(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(passportNumber, flags)
    }

    companion object {
        @JvmField
        val CREATOR = creator(::PassportField)
    }
}
