/*
 * Adds a nested PIIFieldInfo, domain, to a PIIFieldInfo subclass and parcels the inherited fields
 * before it, in the writer and the reader alike.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class CompanyDomainField() : PIIFieldInfo() {

    var domain: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        domain = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeParcelable(domain, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDomainField> =
            creator(CompanyDomainField::class.java) { parcel -> CompanyDomainField(parcel) }
    }

}
