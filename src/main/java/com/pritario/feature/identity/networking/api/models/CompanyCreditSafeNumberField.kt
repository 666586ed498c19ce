/*
 * Adds a nested PIIFieldInfo, creditSafeNumber, to a PIIFieldInfo subclass and parcels both:
 * inherited fields first, nested value second, in the writer and the reader alike.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class CompanyCreditSafeNumberField() : PIIFieldInfo() {

    var creditSafeNumber: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        // Read after initWithParcel to match the order writeToParcel uses; a null value that was
        // written reads back as null.
        creditSafeNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeParcelable(creditSafeNumber, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyCreditSafeNumberField> =
            creator(CompanyCreditSafeNumberField::class.java) { parcel -> CompanyCreditSafeNumberField(parcel) }
    }

}
